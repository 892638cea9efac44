// Stand-in for Google Maps (com.google.android.gms.maps), which needs Google Play services on the
// device: a plain map that runs without them. Only what the app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
