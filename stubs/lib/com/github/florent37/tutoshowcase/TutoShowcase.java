// Stand-in for the TutoShowcase library (com.github.florent37.tutoshowcase), which no registry
// here serves: only what the app calls.
package com.github.florent37.tutoshowcase;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A tutorial overlay: a dimmed full-screen view over the activity, with the given layout inflated
 * in it and holes (optionally bordered) around the highlighted views. A tap dismisses it.
 */
public final class TutoShowcase {
    private static final String PREFERENCES = "tuto_showcase";

    private final Activity activity;
    private final Overlay overlay;
    private Listener listener;
    private boolean shown;

    public interface Listener {
        void onDismissed();
    }

    private TutoShowcase(Activity activity) {
        this.activity = activity;
        this.overlay = new Overlay(activity);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static TutoShowcase from(Activity activity) {
        return new TutoShowcase(activity);
    }

    public TutoShowcase setContentView(int layoutRes) {
        LayoutInflater.from(activity).inflate(layoutRes, overlay, true);
        return this;
    }

    /**
     * Highlights the activity's view with this id, or else the one in the inflated content.
     */
    public ViewActions on(int viewId) {
        View view = activity.findViewById(viewId);
        return new ViewActions(view != null ? view : overlay.findViewById(viewId));
    }

    public TutoShowcase setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    private TutoShowcase show() {
        if (!shown) {
            shown = true;
            ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            overlay.startSwipes();
        }
        return this;
    }

    private TutoShowcase showOnce(String key) {
        SharedPreferences preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (!preferences.getBoolean(key, false)) {
            preferences.edit().putBoolean(key, true).apply();
            show();
        }
        return this;
    }

    private void dismiss() {
        if (shown && overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            if (listener != null) {
                listener.onDismissed();
            }
        }
    }

    /**
     * What to show on one highlighted view.
     */
    public final class ViewActions {
        private final View view;

        private ViewActions(View view) {
            this.view = view;
        }

        public ShapeViewActionsEditor addCircle() {
            return addShape(true);
        }

        public ShapeViewActionsEditor addRoundRect() {
            return addShape(false);
        }

        private ShapeViewActionsEditor addShape(boolean circle) {
            Shape shape = new Shape(view, circle);
            overlay.shapes.add(shape);
            return new ShapeViewActionsEditor(shape);
        }

        /**
         * The swipe hint here is a white dot that slides left and fades, while the library
         * animates a hand image across the view.
         */
        public ActionViewActionsEditor displaySwipableLeft() {
            overlay.swipeTargets.add(view);
            return new ActionViewActionsEditor();
        }
    }

    public class ViewActionsEditor {

        private ViewActionsEditor() {
        }

        public TutoShowcase show() {
            return TutoShowcase.this.show();
        }

        public TutoShowcase showOnce(String key) {
            return TutoShowcase.this.showOnce(key);
        }
    }

    public final class ShapeViewActionsEditor extends ViewActionsEditor {
        private final Shape shape;

        private ShapeViewActionsEditor(Shape shape) {
            this.shape = shape;
        }

        public ShapeViewActionsEditor withBorder() {
            shape.border = true;
            overlay.invalidate();
            return this;
        }
    }

    public final class ActionViewActionsEditor extends ViewActionsEditor {

        private ActionViewActionsEditor() {
        }
    }

    private static final class Shape {
        final View view;
        final boolean circle;
        boolean border;

        Shape(View view, boolean circle) {
            this.view = view;
            this.circle = circle;
        }
    }

    private static final class Overlay extends FrameLayout {
        private static final int DIM_COLOR = 0xC0000000;

        final List<Shape> shapes = new ArrayList<>();
        final List<View> swipeTargets = new ArrayList<>();
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint swipePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float density;
        private final RectF rect = new RectF();
        private final int[] location = new int[2];
        private ValueAnimator swipeAnimator;
        private float swipeFraction;

        Overlay(Context context) {
            super(context);
            density = context.getResources().getDisplayMetrics().density;
            setWillNotDraw(false);
            setClickable(true);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStrokeWidth(2 * density);
            swipePaint.setColor(Color.WHITE);
        }

        void startSwipes() {
            if (swipeTargets.isEmpty()) {
                return;
            }
            swipeAnimator = ValueAnimator.ofFloat(0f, 1f);
            swipeAnimator.setDuration(1200);
            swipeAnimator.setRepeatCount(ValueAnimator.INFINITE);
            swipeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    swipeFraction = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            swipeAnimator.start();
        }

        void stopSwipes() {
            if (swipeAnimator != null) {
                swipeAnimator.cancel();
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            stopSwipes();
            super.onDetachedFromWindow();
        }

        /**
         * Sets rect to the bounds of the view, relative to this overlay; false if it has none.
         */
        private boolean boundsOf(View view) {
            if (view == null || !view.isShown()) {
                return false;
            }
            getLocationInWindow(location);
            int left = -location[0];
            int top = -location[1];
            view.getLocationInWindow(location);
            left += location[0];
            top += location[1];
            rect.set(left, top, left + view.getWidth(), top + view.getHeight());
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(DIM_COLOR);
            float padding = 4 * density;
            for (Shape shape : shapes) {
                if (!boundsOf(shape.view)) {
                    continue;
                }
                rect.inset(-padding, -padding);
                drawShape(canvas, shape, clearPaint);
            }
            canvas.restoreToCount(layer);
            for (Shape shape : shapes) {
                if (shape.border && boundsOf(shape.view)) {
                    rect.inset(-padding, -padding);
                    drawShape(canvas, shape, borderPaint);
                }
            }
            // A dot sliding leftwards across each swipable view, fading as it goes.
            for (View view : swipeTargets) {
                if (!boundsOf(view)) {
                    continue;
                }
                float startX = rect.centerX() + rect.width() / 4;
                float x = startX - swipeFraction * rect.width() / 2;
                swipePaint.setAlpha((int) (255 * (1 - swipeFraction)));
                canvas.drawCircle(x, rect.centerY(), 12 * density, swipePaint);
            }
        }

        private void drawShape(Canvas canvas, Shape shape, Paint paint) {
            if (shape.circle) {
                float radius = Math.max(rect.width(), rect.height()) / 2;
                canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
            } else {
                float corner = 8 * density;
                canvas.drawRoundRect(rect, corner, corner, paint);
            }
        }
    }
}
