/*
 * Reacts to connection outcomes from the network layer. Successful results are ignored. A failure
 * from a blocked user, an invalid authentication key or an invalid session id restarts the app at
 * the mobile verification screen, and every other failure is ignored. The stored context is used
 * to build and start that intent.
 */
package ir.drasarex.carboy.api.network;

import android.content.Context;
import android.content.Intent;

import com.ixdador.mbproto.encryption.encrypt.interfaces.ConnectionHandler;
import com.ixdador.mbproto.encryption.model.Result;
import com.ixdador.mbproto.encryption.network.exceptions.AuthenticationKeyInvalidException;
import com.ixdador.mbproto.encryption.network.exceptions.SessionIdInvalidException;
import com.ixdador.mbproto.encryption.network.exceptions.UserBlockedException;

import ir.drasarex.carboy.ui.pages.user_mobile_verification.UserMobileVerificationActivity;

public class GateHandler implements ConnectionHandler{

    /**
     * Context from the constructor, used to start the activity; the NEW_TASK flag set below also
     * lets a non-activity context start it.
     */
    private Context context;

    public GateHandler(Context context){
        this.context =context;
    }

    /**
     * Does nothing with successful results; only failures are handled here.
     */
    @Override
    public void onResultReceived(Result result) {

    }

    @Override
    public void onRequestFailed(Throwable throwable) {
        // Authentication problems send the user back to mobile verification
        if (throwable instanceof UserBlockedException || throwable instanceof AuthenticationKeyInvalidException
                || throwable instanceof SessionIdInvalidException){
            Intent intent = new Intent(context, UserMobileVerificationActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the current task, so verification becomes
            // the only screen and Back cannot return to screens of the rejected session.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
