// Stand-in for Google Maps (com.google.android.gms.maps), which needs Google Play services on the
// device: a plain map that runs without them. Only what the app calls.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a GoogleMap as a plain grid with its markers. Dragging pans the camera (or moves a
 * draggable marker), a tap reports a marker click or a map click at the tapped point.
 */
public class MapView extends FrameLayout {
    private static final int BACKGROUND_COLOR = 0xFFEAE6DD;
    private static final int GRID_COLOR = 0xFFD5D0C5;
    private static final int DEFAULT_PIN_COLOR = 0xFFE53935;

    private final GoogleMap map = new GoogleMap(this);
    private final Map<BitmapDescriptor, Drawable> icons = new HashMap<>();
    private final Paint gridPaint = new Paint();
    private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private boolean destroyed;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean moved;
    private boolean draggingMarker;
    private Marker pressedMarker;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gridPaint.setColor(GRID_COLOR);
        gridPaint.setStrokeWidth(density);
        pinPaint.setColor(DEFAULT_PIN_COLOR);
        setWillNotDraw(false);
    }

    /**
     * Empty here, whereas the real MapView has to receive onCreate, onResume, onPause and the
     * other lifecycle calls from its host to start and run its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        destroyed = true;
        icons.clear();
    }

    public void onLowMemory() {
        icons.clear();
    }

    /**
     * Hands the map to the callback from the main thread, unless the view is destroyed first.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    callback.onMapReady(map);
                }
            }
        });
    }

    private Drawable iconOf(Marker marker) {
        BitmapDescriptor descriptor = marker.getIcon();
        if (descriptor == null) {
            return null;
        }
        Drawable icon = icons.get(descriptor);
        if (icon == null) {
            icon = descriptor.toDrawable(getContext());
            icons.put(descriptor, icon);
        }
        return icon;
    }

    /**
     * Sets the icon bounds so that the marker's point is at the middle of its bottom edge.
     */
    private void placeIcon(Drawable icon, float[] point) {
        int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (32 * density);
        int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (32 * density);
        int left = (int) (point[0] - width / 2f);
        int bottom = (int) point[1];
        icon.setBounds(left, bottom - height, left + width, bottom);
    }

    private Marker markerAt(float x, float y) {
        List<Marker> markers = map.markers;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            float[] point = map.toScreen(marker.getPosition());
            Drawable icon = iconOf(marker);
            if (icon != null) {
                placeIcon(icon, point);
                if (icon.getBounds().contains((int) x, (int) y)) {
                    return marker;
                }
            } else if (Math.hypot(x - point[0], y - point[1] + 12 * density) <= 12 * density) {
                return marker;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A plain grid on a flat background stands in for the map tiles that the real MapView
        // draws.
        canvas.drawColor(BACKGROUND_COLOR);
        float step = 64 * density;
        double[] origin = map.viewOrigin();
        for (float x = (float) (step - ((origin[0] % step) + step) % step); x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (float y = (float) (step - ((origin[1] % step) + step) % step); y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        for (Marker marker : map.markers) {
            float[] point = map.toScreen(marker.getPosition());
            Drawable icon = iconOf(marker);
            if (icon != null) {
                placeIcon(icon, point);
                icon.draw(canvas);
            } else {
                canvas.drawCircle(point[0], point[1] - 12 * density, 12 * density, pinPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only one-finger drags and taps are handled; the real map's pinch, double-tap and rotate
        // gestures do nothing here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                draggingMarker = false;
                pressedMarker = markerAt(x, y);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Unlike the real map, where a marker drag starts with a long press, here any move
                // past the touch slop on a draggable marker starts it.
                if (!moved && Math.hypot(x - downX, y - downY) > touchSlop) {
                    moved = true;
                    if (pressedMarker != null && pressedMarker.isDraggable()) {
                        draggingMarker = true;
                        if (map.onMarkerDragListener != null) {
                            map.onMarkerDragListener.onMarkerDragStart(pressedMarker);
                        }
                    }
                }
                if (draggingMarker) {
                    pressedMarker.setPosition(map.fromScreen(x, y));
                    if (map.onMarkerDragListener != null) {
                        map.onMarkerDragListener.onMarkerDrag(pressedMarker);
                    }
                } else if (moved) {
                    map.panBy(lastX - x, lastY - y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingMarker) {
                    if (map.onMarkerDragListener != null) {
                        map.onMarkerDragListener.onMarkerDragEnd(pressedMarker);
                    }
                } else if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pressedMarker != null) {
                        if (map.onMarkerClickListener != null) {
                            // The listener's return value is ignored; on false, the real map also
                            // centres on the marker and opens its info window.
                            map.onMarkerClickListener.onMarkerClick(pressedMarker);
                        }
                    } else if (map.onMapClickListener != null) {
                        map.onMapClickListener.onMapClick(map.fromScreen(x, y));
                    }
                }
                pressedMarker = null;
                draggingMarker = false;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
