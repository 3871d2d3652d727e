/*
 * Sends one row's status as plain text through the system share action, with a fixed promotional
 * line appended after a blank line.
 */
package app.status.list;

import android.content.Intent;
import android.view.View;

public class ShareClickListener2 implements View.OnClickListener {
    public final StatusAdapter2 adapter;
    public final int position;

    public ShareClickListener2(StatusAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The status comes first, then two newlines and the fixed text, so receivers see the
        // status on its own at the top.
        shareIntent.putExtra(Intent.EXTRA_TEXT, adapter.statuses.get(position)+"\n\nडाउनलोड करे सबसे ब\u095cा हिंदी स्टेटस,सुविचार,संदेश,जोक्स ,शायरी, मुहावरे,उखाना संग्रह यहाँ क्लिक करे : - https://play.google.com/store/apps/details?id=com.example.statusapp");
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(shareIntent);
    }
}
