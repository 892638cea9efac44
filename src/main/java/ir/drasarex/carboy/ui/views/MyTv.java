/*
 * TextView whose text uses the app's medium font while keeping any bold or italic style from its
 * layout attributes; CarBoyToast also builds its message view from this class.
 */
package ir.drasarex.carboy.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import ir.drasarex.carboy.utils.FontFactory;

/**
 * TextView drawn in the app font. The style from android:textStyle is kept.
 */
public class MyTv extends AppCompatTextView {

    public MyTv(Context context) {
        super(context);
        init();
    }

    public MyTv(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTv(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The parent constructor has already applied android:textStyle, so e.g. BOLD is read here;
        // with no typeface yet, NORMAL is used.
        int style = getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL;
        // With the style passed along, TextView fakes bold or italic if the font lacks that face.
        setTypeface(FontFactory.getFont(getContext(), FontFactory.FontKey.IRAN_SANS_MEDIUM), style);
    }
}
