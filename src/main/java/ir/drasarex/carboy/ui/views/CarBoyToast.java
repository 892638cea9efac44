package ir.drasarex.carboy.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.Toast;

/**
 * Toast whose message is shown in the app font on a dark box.
 */
public final class CarBoyToast {

    private CarBoyToast() {
    }

    /**
     * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). The caller calls show().
     */
    public static Toast create(Context context, String message, int duration) {
        // makeText keeps the message on the toast itself; the view only changes its look.
        Toast toast = Toast.makeText(context, message, duration);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        MyTv text = new MyTv(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xDD333333);
        text.setPadding(2 * padding, padding, 2 * padding, padding);
        toast.setView(text);
        return toast;
    }
}
