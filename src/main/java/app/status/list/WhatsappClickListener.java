/*
 * Shares one row's status as plain text straight to a single messaging app by naming its package
 * on the send intent, and shows a toast instead when that app is missing.
 */
package app.status.list;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public class WhatsappClickListener implements View.OnClickListener {
    public final StatusAdapter2 adapter;
    public final int position;

    public WhatsappClickListener(StatusAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // With a package set, only that app can handle the intent, so no chooser appears and an
        // absent app raises ActivityNotFoundException.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, adapter.statuses.get(position)+"\n\nडाउनलोड करे सबसे ब\u095cा हिंदी स्टेटस,सुविचार,संदेश,जोक्स ,शायरी, मुहावरे,उखाना संग्रह यहाँ क्लिक करे : - https://play.google.com/store/apps/details?id=com.example.statusapp");
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }catch (ActivityNotFoundException ex){
            Toast.makeText(adapter.context, "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();

        }
    }
}
