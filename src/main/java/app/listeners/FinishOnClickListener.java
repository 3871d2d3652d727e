/*
 * Dialog button handler that ends the held MainActivity whichever button was pressed, since the
 * which argument is never checked.
 */
package app.listeners;

import android.content.DialogInterface;

import com.torvivan.latesthindistatus.Activity.MainActivity;

public class FinishOnClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public FinishOnClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
