package app.listeners;

import android.content.DialogInterface;
import android.util.Log;

import java.util.ArrayList;

public class PermissionDialogListener implements DialogInterface.OnClickListener {

    public final ArrayList requested;
    public final PermissionDialog parent;

    public PermissionDialogListener(PermissionDialog parent, ArrayList requested) {
        this.parent = parent;
        this.requested = requested;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only the positive and negative buttons are handled; a neutral button press falls through
        // and does nothing.
        switch (i) {
            case DialogInterface.BUTTON_POSITIVE:
                // Asks again for the same permission set, request code and index held by the
                // parent dialog.
                parent.request(
                        parent.permissions,
                        parent.requestCode,
                        parent.index
                );
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                Log.i("permisson", "not fully given");
                // Equal sizes mean every permission asked for is still outstanding, so this counts
                // as a full denial rather than a partial grant.
                if (parent.permissions.size() == requested.size()) {
                    parent.helper.onDenied(parent.index);
                } else {
                    parent.helper.onPartiallyGranted(parent.index, requested);
                }
                break;
        }
    }
}
