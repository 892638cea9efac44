// Stand-in for Google Maps (com.google.android.gms.maps), which needs Google Play services on the
// device: a plain map that runs without them. Only what the app calls.
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.List;

/**
 * A marker on a map: made by GoogleMap.addMarker, kept in the map's marker list until removed.
 */
public final class Marker {
    private final List<Marker> owner;
    private final View mapView;
    private final BitmapDescriptor icon;
    private final boolean draggable;
    private LatLng position;

    public Marker(MarkerOptions options, List<Marker> owner, View mapView) {
        this.owner = owner;
        this.mapView = mapView;
        this.icon = options.icon;
        this.draggable = options.draggable;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        mapView.invalidate();
    }

    public boolean isDraggable() {
        return draggable;
    }

    /**
     * The image drawn for this marker; null for the default pin.
     */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void remove() {
        owner.remove(this);
        mapView.invalidate();
    }
}
