/*
 * Click handler for a permission dialog: the positive button re-runs the parent helper's
 * permission check, and the negative button reports the outcome to the parent's callback, choosing
 * between full denial and partial grant.
 */
package app.listeners;

import android.content.DialogInterface;
import android.util.Log;

import app.hindi.status.listeners.PermissionHelper;

import java.util.ArrayList;

public class PermissionDialogListener implements DialogInterface.OnClickListener {

    public final ArrayList requested;
    public final PermissionHelper parent;

    public PermissionDialogListener(PermissionHelper parent, ArrayList requested) {
        this.parent = parent;
        this.requested = requested;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (i) {
            case DialogInterface.BUTTON_POSITIVE:
                // Asks again for the same permission set, dialog text and request code held by the
                // parent helper.
                parent.checkPermission(
                        parent.permissionList,
                        parent.dialogContent,
                        parent.requestCode
                );
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                Log.i("permisson", "not fully given");
                // When requested is as long as the parent's permission list the request counts as
                // fully denied; e.g. sizes 3 and 3 call onPermissionDenied, while 3 and 1 call
                // onPermissionPartiallyGranted with the one-item list.
                if (parent.permissionList.size() == requested.size()) {
                    parent.callback.onPermissionDenied(parent.requestCode);
                } else {
                    parent.callback.onPermissionPartiallyGranted(parent.requestCode, requested);
                }
                break;
        }
    }
}
