/*
 * Click handler that sends one status as plain text straight to WhatsApp. It builds the same text
 * as the general share handler, the status plus two line breaks and a fixed trailer, but restricts
 * the intent to the com.whatsapp package, and shows a long toast when no such app can receive it.
 */
package app.status.list;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public class WhatsappShareClickListener implements View.OnClickListener {

    public final StatusAdapter adapter;
    public final int position;

    public WhatsappShareClickListener(StatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Only that package is considered; if it is absent, startActivity throws
        // ActivityNotFoundException, which the catch turns into a toast.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT,adapter.items.get(position)+
                "\n\n" +
                "\u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0930\u0947 \u0938\u092c\u0938\u0947 \u092c\u095c\u093e \u0939\u093f\u0902\u0926\u0940 \u0938\u094d\u091f\u0947\u091f\u0938,\u0938\u0941\u0935\u093f\u091a\u093e\u0930,\u0938\u0902\u0926\u0947\u0936,\u091c\u094b\u0915\u094d\u0938 ,\u0936\u093e\u092f\u0930\u0940, \u092e\u0941\u0939\u093e\u0935\u0930\u0947,\u0909\u0916\u093e\u0928\u093e \u0938\u0902\u0917\u094d\u0930\u0939 \u092f\u0939\u093e\u0901 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930\u0947 : - https://play.google.com/store/apps/details?id="+
                "com.example.quotes");


        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }
        catch(ActivityNotFoundException e){
            Toast.makeText(adapter.context, "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
        }
    }
}
