/*
 * Click handler for a category card that opens StatusList with the category position in the catpos
 * extra. It uses the adapter's shared counter and interstitial: every third tap shows the ad if
 * loaded, and the ad listener set then opens the list when the ad closes and requests the next ad.
 */
package app.status.list;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.torvivan.latesthindistatus.Activity.StatusList;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.clicks++;
        // The counter goes back to 0 on every third tap, whether an ad is ready to show or not.
        if(adapter.clicks==3){
            if(adapter.ad.isLoaded()){
                adapter.ad.show();
                adapter.clicks = 0;
            }else{
                adapter.clicks = 0;
                Intent intent = new Intent(adapter.context, StatusList.class);
                intent.putExtra("catpos",position);
                // NEW_TASK lets startActivity succeed from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
            }
            adapter.ad.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(adapter.context, StatusList.class);
                    intent.putExtra("catpos",position);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.context.startActivity(intent);
                    adapter.ad.loadAd(new AdRequest.Builder().build());
                }
            });
        }else{
            Intent intent = new Intent(adapter.context, StatusList.class);
            intent.putExtra("catpos",position);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }
    }
}
