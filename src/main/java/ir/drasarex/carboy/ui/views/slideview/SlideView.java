package ir.drasarex.carboy.ui.views.slideview;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * Slide to confirm: a track with a thumb that must be dragged to the end. A drag has to start on
 * the thumb; released before the end, the thumb goes back to the start.
 */
public class SlideView extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    public interface OnSlideCompleteListener {
        void onSlideComplete(SlideView slideView);
    }

    private OnSlideCompleteListener listener;

    public SlideView(Context context) {
        super(context);
        init();
    }

    public SlideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setMax(100);
        setProgress(0);
        setOnSeekBarChangeListener(this);
    }

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getThumb() != null) {
            // The thumb is drawn shifted by the left padding minus the thumb offset.
            Rect bounds = new Rect(getThumb().getBounds());
            bounds.offset(getPaddingLeft() - getThumbOffset(), getPaddingTop());
            if (event.getX() < bounds.left || event.getX() > bounds.right) {
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        boolean complete = getProgress() == getMax();
        setProgress(0);
        if (complete && listener != null) {
            listener.onSlideComplete(this);
        }
    }
}
