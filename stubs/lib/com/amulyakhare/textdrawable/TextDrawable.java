// Stand-in for the TextDrawable library (com.amulyakhare.textdrawable), which no registry here
// serves: only what the app calls.
package com.amulyakhare.textdrawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A round badge: a circle filled with a colour, ringed with a border in the text colour, with the
 * text drawn in its centre.
 */
public class TextDrawable extends Drawable {
    private final String text;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float borderWidth;

    private TextDrawable(Builder builder, String text, int color) {
        this.text = text;
        this.borderWidth = builder.borderWidth;
        fillPaint.setColor(color);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        // The ring takes the text colour in this stub, while the library draws its border in a
        // darker shade of the fill colour.
        borderPaint.setColor(builder.textColor);
        textPaint.setColor(builder.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (builder.font != null) {
            textPaint.setTypeface(builder.font);
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float centerX = bounds.exactCenterX();
        float centerY = bounds.exactCenterY();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        if (borderWidth > 0) {
            canvas.drawCircle(centerX, centerY, radius - borderWidth / 2, borderPaint);
        }
        textPaint.setTextSize(radius);
        float baseline = centerY - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(text, centerX, baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        borderPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public interface IBuilder {
        TextDrawable build(String text, int color);
    }

    /**
     * Collects the look of the badges; the border width is given in dp.
     */
    public static class Builder implements IBuilder {
        private final float density;
        private Typeface font;
        private int textColor = 0xFFFFFFFF;
        private float borderWidth;

        private Builder(Context context) {
            density = context.getResources().getDisplayMetrics().density;
        }

        public Builder beginConfig() {
            return this;
        }

        public Builder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder withBorder(int thickness) {
            this.borderWidth = thickness * density;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        /**
         * round() changes nothing here, so the badge is always a circle sized by the smaller side
         * of the bounds, while the library's round shape draws an oval that fills the bounds.
         */
        public IBuilder round() {
            return this;
        }

        @Override
        public TextDrawable build(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
