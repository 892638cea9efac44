/*
 * Holds the user's profile strings, each with a getter and a setter, plus a login flag. The
 * strings map to JSON keys of the same names. The flag is kept out of serialization, so it
 * reflects only what the device has set.
 */
package ir.drasarex.carboy.models.user;

import com.google.gson.annotations.SerializedName;

/**
 * Profile of the signed-in user, filled by Gson or from the stored preferences. The login flag is
 * set on the device only.
 */
public class UserModel
{
    @SerializedName ("name")
    private String name;
    @SerializedName ("family")
    private String family;
    @SerializedName ("mobile")
    private String mobile;
    @SerializedName ("registerDate")
    private String registerDate;
    @SerializedName ("email")
    private String email;

    /**
     * Marked transient, so Gson neither reads nor writes it, and a freshly parsed profile reports
     * false until setLogin is called.
     */
    private transient boolean login;

    /**
     * Starts with every string null and login false; the setters then fill the fields one at a
     * time, for example when rebuilding the profile from stored values.
     */
    public UserModel ()
    {
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public String getFamily ()
    {
        return family;
    }

    public void setFamily (String family)
    {
        this.family = family;
    }

    public String getMobile ()
    {
        return mobile;
    }

    public void setMobile (String mobile)
    {
        this.mobile = mobile;
    }

    /**
     * Returned as the raw string from the reply; no date parsing happens here.
     */
    public String getRegisterDate ()
    {
        return registerDate;
    }

    public void setRegisterDate (String registerDate)
    {
        this.registerDate = registerDate;
    }

    public String getEmail ()
    {
        return email;
    }

    public void setEmail (String email)
    {
        this.email = email;
    }

    public boolean isLogin ()
    {
        return login;
    }

    public void setLogin (boolean login)
    {
        this.login = login;
    }
}
