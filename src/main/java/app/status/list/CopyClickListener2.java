/*
 * Copies one row's status text to the system clipboard when its copy button is tapped, then shows
 * a short confirmation toast. The row index is fixed when StatusAdapter2 binds the row.
 */
package app.status.list;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class CopyClickListener2 implements View.OnClickListener {
    public final StatusAdapter2 adapter;
    public final int position;

    public CopyClickListener2(StatusAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // setText replaces whatever the clipboard held with this plain status string.
        clipboard.setText(adapter.statuses.get(position));
        Toast.makeText(adapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
