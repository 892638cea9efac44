/*
 * Builds the profile-edit request. It writes api version, then name, family, email, old password
 * and new password as strings in that order.
 */
package ir.drasarex.carboy.models.user;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.network.BaseRequest;

import ir.drasarex.carboy.settings.Settings;

public class UserEditRequest extends BaseRequest
{
    private UserEditRequest (String name, String family, String email, String oldPass, String newPass, ConnectionHandler handler)
    {
        super (handler);
        // Five strings follow the version with no field tags, so swapping two same-typed arguments
        // sends each value in the other's slot without any error.
        writeInt32 (Settings.apiVersion);
        writeString (name);
        writeString (family);
        writeString (email);
        writeString (oldPass);
        writeString (newPass);
    }

    @Override
    public int getCode ()
    {
        return 9567451;
    }

    /**
     * Static factory for the private constructor; its argument order mirrors the payload order.
     */
    public static UserEditRequest getRequest (String name, String family, String email, String oldPass, String newPass, ConnectionHandler handler)
    {
        return new UserEditRequest (name, family, email, oldPass, newPass, handler);
    }
}
