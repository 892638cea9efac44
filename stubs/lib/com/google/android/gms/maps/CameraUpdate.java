// Stand-in for Google Maps (com.google.android.gms.maps), which needs Google Play services on the
// device: a plain map that runs without them. Only what the app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * A change of the camera, made by CameraUpdateFactory.
 */
public abstract class CameraUpdate {

    CameraUpdate() {
    }

    abstract CameraPosition apply(CameraPosition current);
}
