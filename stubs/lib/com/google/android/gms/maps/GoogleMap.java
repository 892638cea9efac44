// Stand-in for Google Maps (com.google.android.gms.maps), which needs Google Play services on the
// device: a plain map that runs without them. Only what the app calls.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map shown by a MapView: keeps the camera and the markers, and converts between points on
 * the globe and pixels on the view (Web Mercator, 256 dp wide at zoom 0; tilt and bearing are
 * kept but not drawn). Camera changes take effect at once; animated ones report onFinish on the
 * main thread afterwards.
 */
public class GoogleMap {
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    OnMapClickListener onMapClickListener;
    OnMarkerClickListener onMarkerClickListener;
    OnMarkerDragListener onMarkerDragListener;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(camera));
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onFinish();
                }
            });
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * No device location is drawn on this map, so there is nothing to switch.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }

    private void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        view.invalidate();
    }

    /**
     * Moves the camera by the given pixels, as a drag of the map the other way.
     */
    void panBy(float dx, float dy) {
        double[] center = project(camera.target);
        setCamera(new CameraPosition(unproject(center[0] + dx, center[1] + dy),
                camera.zoom, camera.tilt, camera.bearing));
    }

    private double worldSize() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
    }

    /**
     * Pixel position of the point on the whole world map at the current zoom.
     */
    private double[] project(LatLng latLng) {
        double size = worldSize();
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        double x = (latLng.longitude + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private LatLng unproject(double x, double y) {
        double size = worldSize();
        y = Math.max(0, Math.min(size, y));
        double n = Math.PI - 2 * Math.PI * y / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), x / size * 360 - 180);
    }

    /**
     * Pixel on the view (whose centre shows the camera target) of the point.
     */
    float[] toScreen(LatLng latLng) {
        double[] center = project(camera.target);
        double[] point = project(latLng);
        double size = worldSize();
        double dx = point[0] - center[0];
        // The shorter way round the globe.
        if (dx > size / 2) {
            dx -= size;
        } else if (dx < -size / 2) {
            dx += size;
        }
        return new float[]{(float) (view.getWidth() / 2.0 + dx), (float) (view.getHeight() / 2.0 + point[1] - center[1])};
    }

    LatLng fromScreen(float x, float y) {
        double[] center = project(camera.target);
        return unproject(center[0] + x - view.getWidth() / 2.0, center[1] + y - view.getHeight() / 2.0);
    }

    /**
     * Offset of the view's left and top edges on the whole world map, for drawing the grid.
     */
    double[] viewOrigin() {
        double[] center = project(camera.target);
        return new double[]{center[0] - view.getWidth() / 2.0, center[1] - view.getHeight() / 2.0};
    }
}
