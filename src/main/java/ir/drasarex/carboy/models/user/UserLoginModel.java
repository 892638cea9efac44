package ir.drasarex.carboy.models.user;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of sign-in and registration: the user's profile under the "user" key.
 */
public class UserLoginModel
{
    @SerializedName ("user")
    private UserModel userModel;

    public UserModel getUserModel ()
    {
        return userModel;
    }
}
