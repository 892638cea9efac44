/*
 * Version filled by Gson from the forceUpdate and url JSON keys, with setters for building one by
 * hand.
 */
package ir.drasarex.carboy.models.version;

import com.google.gson.annotations.SerializedName;

public class RealVersion implements Version
{
    @SerializedName ("forceUpdate")
    private boolean forceUpdate;
    /**
     * Stays null when the url key is missing, unlike the empty string of the fallback version.
     */
    @SerializedName ("url")
    private String url;

    public void setForceUpdate (boolean forceUpdate)
    {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public boolean isForceUpdate ()
    {
        return forceUpdate;
    }

    @Override
    public String getUrl ()
    {
        return url;
    }

    public void setUrl (String url)
    {
        this.url = url;
    }
}
