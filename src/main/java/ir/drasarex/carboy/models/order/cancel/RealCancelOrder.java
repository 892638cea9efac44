package ir.drasarex.carboy.models.order.cancel;

import com.google.gson.annotations.SerializedName;

/**
 * Cancel result filled by Gson; message is the text shown to the user.
 */
public class RealCancelOrder implements CancelOrder {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
