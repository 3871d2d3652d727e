/*
 * Click handler that copies the status at its position from the adapter's items onto the system
 * clipboard, replacing what was there, and confirms with a short toast.
 */
package app.status.list;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class CopyClickListener implements View.OnClickListener {

    public final StatusAdapter adapter;
    public final int position;

    public CopyClickListener(StatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the plain-text setter, so only the text is stored, with no clip label.
        clipboardManager.setText(adapter.items.get(position));
        Toast.makeText(adapter.context, "Copied to clipboard",Toast.LENGTH_SHORT).show();
    }
}
