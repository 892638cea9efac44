/*
 * Requests runtime permissions and routes the answer back to one waiting callback. checkPermission
 * answers at once if any listed permission is already granted. Otherwise it stores the callback in
 * a static field and asks the system. Later, the static onRequestPermissionsResult takes that
 * field, clears it and calls it.
 */
package ir.drasarex.carboy.helper;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * Asks for runtime permissions. The asked permissions are alternatives (e.g. fine or coarse
 * location): one of them granted is enough. The result reaches the callback through
 * BaseActivity.onRequestPermissionsResult.
 */
public class PermissionHandler {

    private static final int REQUEST_CODE = 1200;
    private static OnPermissionResponse pendingResponse;

    public void checkPermission(Activity activity, String[] permissions, OnPermissionResponse response) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                response.onPermissionGranted();
                return;
            }
        }
        // Only one request can wait at a time. A second call before the answer replaces the first
        // callback, and the first one then gets no reply.
        pendingResponse = response;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pendingResponse == null)
            return;
        OnPermissionResponse response = pendingResponse;
        // Cleared before the callback runs, so a repeated or late result with this code is ignored
        // and the callback cannot be called twice.
        pendingResponse = null;
        // An empty grantResults, which Android delivers when the request is interrupted, falls
        // through to onPermissionDenied.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                response.onPermissionGranted();
                return;
            }
        }
        response.onPermissionDenied();
    }

    public interface OnPermissionResponse {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
