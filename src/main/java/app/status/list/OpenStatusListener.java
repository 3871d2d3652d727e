/*
 * Opens the tapped status in ViewStatus. Every seventh tap across all rows tries to show an
 * interstitial ad first and holds back the navigation until the ad is closed. The tap counter
 * lives on StatusAdapter2, so every row of the same adapter shares it.
 */
package app.status.list;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.torvivan.latesthindistatus.Activity.ViewStatus;

public class OpenStatusListener implements View.OnClickListener {

    public final StatusAdapter2 adapter;
    public final int position;

    public OpenStatusListener(StatusAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        //------ ad logic start -------//

        adapter.clickCount++;

        // The count goes back to 0 on every seventh click, whether an ad is ready to show or not.
        if(adapter.clickCount == 7)
        {
            // For example, taps one to six open ViewStatus at once. The seventh shows the ad if it
            // has finished loading, and otherwise opens the status directly.
            if(adapter.interstitialAd.isLoaded())
            {
                adapter.interstitialAd.show();
                adapter.clickCount = 0;
            }
            else
            {
                adapter.clickCount = 0;
                Intent intent = new Intent(adapter.context, ViewStatus.class);
                intent.putExtra("status", adapter.statuses.get(position));
                intent.putExtra("tabPos", 0);
                // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                adapter.context.startActivity(intent);
            }

            // Runs once the ad is dismissed: it opens this row's status, then requests a fresh ad
            // so one can be ready for a later seventh tap.
            adapter.interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed(){
                    Intent intent = new Intent(adapter.context, ViewStatus.class);
                    intent.putExtra("status", adapter.statuses.get(position));
                    intent.putExtra("tabPos", 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    adapter.context.startActivity(intent);

                    adapter.interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }

        else
        {
            Intent intent = new Intent(adapter.context, ViewStatus.class);
            intent.putExtra("status", adapter.statuses.get(position));
            intent.putExtra("tabPos", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            adapter.context.startActivity(intent);
        }

        //------ ad logic end -------//

    }
}
