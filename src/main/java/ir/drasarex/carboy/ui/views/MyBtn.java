/*
 * Button whose text uses the app's medium font while keeping any bold or italic style from its
 * layout attributes; each constructor runs the same font setup after the parent has read those
 * attributes.
 */
package ir.drasarex.carboy.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import ir.drasarex.carboy.utils.FontFactory;

/**
 * Button drawn in the app font. The style from android:textStyle is kept.
 */
public class MyBtn extends AppCompatButton {

    public MyBtn(Context context) {
        super(context);
        init();
    }

    public MyBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Read after super() so the style from android:textStyle is known; a null typeface counts
        // as NORMAL.
        int style = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;
        // Passing the style lets TextView fake bold or italic when the font file lacks it.
        setTypeface(FontFactory.getFont(getContext(), FontFactory.FontKey.IRAN_SANS_MEDIUM), style);
    }
}
