/*
 * Gson target for a JSON object with a "groups" array of RealGroup.
 */
package ir.drasarex.carboy.models.product;

import com.google.gson.annotations.SerializedName;

public class RealGroupList implements GroupList {
    @SerializedName("groups")
    RealGroup[] groups;

    @Override
    public RealGroup[] getGroups() {
        return groups;
    }

    public void setGroups(RealGroup[] groups) {
        this.groups = groups;
    }
}
