package app.listeners;

import android.content.DialogInterface;

import com.torvivan.latesthindistatus.Activity.MainActivity;

/**
 * Dialog button handler that deliberately does nothing, leaving the dialog's own dismissal to
 * close it.
 */
public class DismissClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing to do; the dialog closes on its own.
    }
}
