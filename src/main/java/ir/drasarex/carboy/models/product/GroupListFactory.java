/*
 * Parses JSON into a RealGroupList with Gson and returns a NullGroupList when the result is null.
 */
package ir.drasarex.carboy.models.product;

import com.google.gson.Gson;

public class GroupListFactory {

    public static GroupList create(Gson gson, String json) {

        GroupList groupList = gson.fromJson(json, RealGroupList.class);
        if (groupList == null)
            groupList = new NullGroupList();

        return groupList;
    }
}
