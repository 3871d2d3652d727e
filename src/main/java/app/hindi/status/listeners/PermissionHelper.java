package app.hindi.status.listeners;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Asks for a list of permissions on behalf of an activity that implements PermissionCallback; the
 * activity's onRequestPermissionsResult reads the answer for each permission of the list.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onPermissionGranted(int requestCode);

        void onPermissionPartiallyGranted(int requestCode, ArrayList<String> grantedPermissions);

        void onPermissionDenied(int requestCode);

        void onPermissionNeverAskAgain(int requestCode);
    }

    public final Activity activity;
    public final PermissionCallback callback;
    public ArrayList<String> permissionList = new ArrayList<>();
    public String dialogContent;
    public int requestCode;

    /**
     * The cast throws ClassCastException when the activity does not implement PermissionCallback.
     */
    public PermissionHelper(Activity activity) {
        this.activity = activity;
        this.callback = (PermissionCallback) activity;
    }

    /**
     * Asks for the whole list while any permission of it is not granted, else reports it granted.
     */
    public void checkPermission(ArrayList<String> permissions, String dialogContent, int requestCode) {
        // These are kept on the helper for the activity's onRequestPermissionsResult, which reads
        // the answer for each permission of this list.
        this.permissionList = permissions;
        this.dialogContent = dialogContent;
        this.requestCode = requestCode;
        // One missing permission is enough to ask again for the whole list, granted ones included.
        // The return means onPermissionGranted is not called on that path. An empty list goes
        // straight to granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), requestCode);
                return;
            }
        }
        callback.onPermissionGranted(requestCode);
    }
}
