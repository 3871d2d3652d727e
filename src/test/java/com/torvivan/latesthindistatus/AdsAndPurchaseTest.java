/*
 * Drives MainActivity, its quotes tab and StatusList through Robolectric to check the no-ads item
 * and the ads. Each test starts the main screen with Ui.startMain and then works directly on
 * public fields of the billing object, the ad views and the adapters. Where an ad must count as
 * loaded, the test swaps in LoadedAd and calls its listener's onAdClosed itself. Tests that reach
 * StatusList go through statusList, which sets the static MainActivity.selectedTab before it
 * builds the list.
 */
package com.torvivan.latesthindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvivan.latesthindistatus.Activity.MainActivity;
import com.torvivan.latesthindistatus.Activity.StatusList;
import com.torvivan.latesthindistatus.Activity.ViewStatus;

import app.fragment.QuotesFragment;
import app.status.list.CategoryAdapter;
import app.status.list.StatusAdapter2;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The no-ads purchase against the unpaid billing stand-in, and the ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndPurchaseTest {
    /**
     * Product id of the no-ads item; the expected payload prefix and the purchase data JSON below
     * are built from it.
     */
    private static final String NO_ADS = "noads.hindistatus";

    /** An interstitial that is loaded, as the ads service would hand one. */
    static class LoadedAd extends InterstitialAd {
        /**
         * Number of show() calls; nothing is drawn.
         */
        int shown;

        LoadedAd(Context context) {
            super(context);
        }

        /**
         * Reporting loaded makes every interstitial check in the app take its show branch.
         */
        @Override
        public boolean isLoaded() {
            return true;
        }

        /**
         * Only counts the call, so no screen opens until the test fires onAdClosed on the ad's
         * listener.
         */
        @Override
        public void show() {
            shown++;
        }
    }

    /**
     * While the item is unpaid, the toolbar menu holds the no-ads item as its only entry; once the
     * item is owned, the menu is empty.
     */
    private static Menu toolbarMenu(MainActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /**
     * Tapping the item starts a purchase and keeps the item visible. A result that returns code 0
     * and purchase data naming NO_ADS, but carries the given signature string, must still leave
     * NO_ADS out of billing.e.b and must not finish the activity.
     */
    @Test
    public void noAdsItemRunsUnpaidPurchaseAndRefusesUnsignedResult() throws Exception {
        MainActivity activity = Ui.startMain();
        Menu menu = toolbarMenu(activity);
        assertEquals(1, menu.size());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertTrue(menu.getItem(0).isVisible());
        String payload = MainActivity.billing.c(MainActivity.billing.b() + ".purchase.last.v2_6", null);
        // The payload must begin with inapp:, then the product id, then a colon; the rest of the
        // payload is not pinned.
        assertTrue(payload.startsWith("inapp:" + NO_ADS + ":"));
        assertFalse(MainActivity.billing.e.b.containsKey(NO_ADS));

        Intent result = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + NO_ADS + "\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl");
        activity.onActivityResult(32459, Activity.RESULT_OK, result);
        assertFalse(MainActivity.billing.e.b.containsKey(NO_ADS));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void purchaseAnsweredAsOwnedRestartsMain() throws Exception {
        MainActivity activity = Ui.startMain();
        // Replaces billing.b with a lambda that answers every purchase request with response code
        // 7, the Play billing code for an item already owned. The tap must then finish the
        // activity and start MainActivity again.
        MainActivity.billing.b = (api, packageName, productId, type, payload) -> {
            Bundle answer = new Bundle();
            answer.putInt("RESPONSE_CODE", 7);
            return answer;
        };
        Menu menu = toolbarMenu(activity);
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownedNoAdsHidesItemAndLoadsNoAd() throws Exception {
        Ui.startMain();
        // Records NO_ADS with its purchase data through billing.e.i. A second MainActivity is then
        // started, and it must pick up that state during its setup.
        MainActivity.billing.e.i(NO_ADS, "{\"productId\":\"" + NO_ADS + "\"}", "c2lnbmF0dXJl");
        MainActivity activity = Ui.startMain();
        // When the item is owned, there is no menu item and neither the banner nor the
        // interstitial gets a request.
        assertEquals(0, toolbarMenu(activity).size());
        assertNull(activity.adView.request);
        assertNull(activity.interstitialAd.request);
        StatusList list = statusList(1, 0);
        StatusAdapter2 statuses = (StatusAdapter2) list.recyclerView.getAdapter();
        // Creating a holder of the view type at position 11 must not build an adLoader while the
        // item is owned, and the status interstitial must not get a request.
        statuses.onCreateViewHolder(list.recyclerView, statuses.getItemViewType(11));
        assertNull(statuses.adLoader);
        assertNull(statuses.interstitialAd.request);
    }

    /**
     * When the item is unpaid, the banner is the first child of adContainer with a positive width.
     * The main, category and status interstitials each get a request, and a native-ad holder is
     * built.
     */
    @Test
    public void unpaidLoadsBannerInterstitialsAndNativeAds() throws Exception {
        MainActivity activity = Ui.startMain();
        assertSame(activity.adView, activity.adContainer.getChildAt(0));
        assertNotNull(activity.adView.request);
        assertTrue(activity.adView.adSize.width > 0);
        assertNotNull(activity.interstitialAd.request);

        CategoryAdapter categories = quotes(activity).adapter;
        assertNotNull(categories.ad.request);
        RecyclerView categoryList = quotes(activity).recyclerView;
        // With no loaded ad, each of three taps on row 0 opens StatusList at once.
        for (int tap = 1; tap <= 3; tap++) {
            Ui.row(categoryList, 0).performClick();
            assertEquals(StatusList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        StatusList list = statusList(1, 0);
        StatusAdapter2 statuses = (StatusAdapter2) list.recyclerView.getAdapter();
        assertNotNull(statuses.interstitialAd.request);
        // The ViewStatus starts are read from the application's shadow rather than from the
        // activity's shadow.
        for (int open = 1; open <= 7; open++) {
            new app.status.list.OpenStatusListener(statuses, 0).onClick(null);
            assertEquals(ViewStatus.class.getName(), shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
        // Position 10 must have view type 1. A holder created for the type at position 11 must set
        // adLoader and keep its fl_adplaceholder view as adContainer.
        assertEquals(1, statuses.getItemViewType(10));
        RecyclerView.ViewHolder adRow = statuses.onCreateViewHolder(list.recyclerView, statuses.getItemViewType(11));
        assertNotNull(statuses.adLoader);
        assertSame(adRow.itemView.findViewById(R.id.fl_adplaceholder), statuses.adContainer);
    }

    /**
     * The first three taps on row 2 run before LoadedAd is set, and taps four and five are not
     * checked. The starts they made are cleared, so the sixth tap stands alone. That tap must show
     * the ad once, set clicks back to 0 and start nothing yet.
     */
    @Test
    public void loadedInterstitialShowsBeforeTheScreenOpens() throws Exception {
        MainActivity activity = Ui.startMain();
        LoadedAd categoryAd = new LoadedAd(activity);
        CategoryAdapter categories = quotes(activity).adapter;
        RecyclerView categoryList = quotes(activity).recyclerView;
        for (int tap = 1; tap <= 3; tap++) {
            Ui.row(categoryList, 2).performClick();
        }
        categories.ad = categoryAd;
        Ui.row(categoryList, 2).performClick();
        Ui.row(categoryList, 2).performClick();
        shadowOf(activity).clearNextStartedActivities();
        Ui.row(categoryList, 2).performClick();
        assertEquals(1, categoryAd.shown);
        assertEquals(0, categories.clicks);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Closing the ad is what opens StatusList with catpos 2, and it also requests the next
        // interstitial.
        categoryAd.listener.onAdClosed();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("catpos", -1));
        assertNotNull(categoryAd.request);

        StatusAdapter2 statuses = (StatusAdapter2) statusList(1, 0).recyclerView.getAdapter();
        LoadedAd statusAd = new LoadedAd(activity);
        statuses.interstitialAd = statusAd;
        // With clickCount at 6, the next open shows the ad. onAdClosed then starts ViewStatus with
        // the status at index 1.
        statuses.clickCount = 6;
        new app.status.list.OpenStatusListener(statuses, 1).onClick(null);
        assertEquals(1, statusAd.shown);
        statusAd.listener.onAdClosed();
        assertEquals(statuses.statuses.get(1), shadowOf(activity.getApplication()).getNextStartedActivity().getStringExtra("status"));

        LoadedAd exitAd = new LoadedAd(activity);
        // Back on the main screen shows the exit interstitial. Once onAdClosed runs, the exit
        // dialog is showing and a new ad request has been made.
        activity.interstitialAd = exitAd;
        activity.onBackPressed();
        assertEquals(1, exitAd.shown);
        exitAd.listener.onAdClosed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(exitAd.request);
    }

    /**
     * Selects tab 1 and idles the main looper so the pager can attach QuotesFragment, then
     * searches the fragment manager for it. The test fails if the fragment is absent.
     */
    private static QuotesFragment quotes(MainActivity activity) {
        activity.tabLayout.getTabAt(1).select();
        Ui.idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QuotesFragment) {
                return (QuotesFragment) fragment;
            }
        }
        throw new AssertionError("no quotes tab");
    }

    /**
     * Sets the static selectedTab before building StatusList and passes the category index as the
     * catpos extra; tab and category together choose what the list reads.
     */
    static StatusList statusList(int tab, int category) {
        MainActivity.selectedTab = tab;
        return Robolectric.buildActivity(StatusList.class, new Intent().putExtra("catpos", category)).setup().get();
    }
}
