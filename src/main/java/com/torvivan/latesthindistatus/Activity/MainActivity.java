/*
 * Hosts the main screen: a drawer, a toolbar and a tab bar bound to a ViewPager, plus push
 * notification setup, banner and interstitial ads, runtime permission requests and one in-app
 * product, "noads.hindistatus". Ownership of that product is read through the static billing
 * object in three places: a background thread started in onCreate that decides whether ads load,
 * onCreateOptionsMenu that decides whether the no-ads icon appears, and that icon's click
 * listener. A purchase starts in noAdsMenuListener with request code 32459 and ends in
 * onActivityResult. On success, either path finishes and restarts this activity so that onCreate
 * and the menu read ownership again. The chosen tab index is kept in the static selectedTab, which
 * StatusList reads.
 */
package com.torvivan.latesthindistatus.Activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import b.v.v;

import app.listeners.DismissClickListener;
import app.listeners.FinishOnClickListener;
import app.listeners.PermissionDialogListener;
import app.hindi.status.listeners.PermissionHelper;
import app.status.list.StatusPagerAdapter;

import c.b.a.a.a.c_2;
import c.b.a.a.a.g_2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.onesignal.OneSignal;
import com.torvivan.latesthindistatus.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Implements c_2.c_3 so that this activity can be passed as the last argument when billing is
 * created in onCreate.
 */
public class MainActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, PermissionHelper.PermissionCallback, NavigationView.OnNavigationItemSelectedListener, c_2.c_3 {
    public ViewPager viewPager;
    public Thread adThread;
    public StatusPagerAdapter pagerAdapter;
    public PermissionHelper permissionHelper;
    /**
     * The three permissions requested together in onCreate under request code 1.
     */
    public ArrayList<String> permissions = new ArrayList<>();
    public TabLayout tabLayout;
    public FrameLayout adContainer;
    public AdView adView;
    public InterstitialAd interstitialAd;


    /**
     * Position of the tab the user last selected. It stays 0 until a selection happens, and it is
     * static so StatusList can read it without a reference to this activity.
     */
    public static int selectedTab;
    /**
     * Created in each onCreate, so every new MainActivity, including one restarted after a
     * purchase, replaces it.
     */
    public static c_2 billing;

    /**
     * Click handler for the no-ads icon; onCreateOptionsMenu adds that icon only while the product
     * key is absent.
     */
    public MenuItem.OnMenuItemClickListener noAdsMenuListener = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            c.b.a.a.a.b_2 ownedProducts = billing.e;
            ownedProducts.j();
            // A purchase is attempted only when the key is missing from the b map of billing.e;
            // otherwise the item is hidden.
            if (!ownedProducts.b.containsKey("noads.hindistatus")) {
                // Start the in-app purchase flow for the "no ads" product
                c_2 processor = billing;
                Activity activity = MainActivity.this;
                // Nothing is requested when processor.b is null; the item then simply stays
                // visible.
                if (processor.b != null && !TextUtils.isEmpty("noads.hindistatus")
                        && !TextUtils.isEmpty("inapp")) {
                    try {
                        // The payload is "inapp:noads.hindistatus:" followed by a random UUID, so
                        // each attempt gets a distinct value. It is passed to processor.m before
                        // the request and also sent with J5.
                        String payload = "inapp:noads.hindistatus:" + UUID.randomUUID().toString();
                        processor.m(payload);
                        Bundle bundle = processor.b.J5(3, processor.c_4, "noads.hindistatus", "inapp", payload);
                        if (bundle != null) {
                            int response = bundle.getInt("RESPONSE_CODE");
                            // Response code 0 carries a PendingIntent under BUY_INTENT. Launching
                            // it with request code 32459 routes the outcome to onActivityResult.
                            // Without an activity or an intent, code 103 is reported instead.
                            if (response == 0) {
                                PendingIntent buyIntent = (PendingIntent) bundle.getParcelable("BUY_INTENT");
                                if (activity != null && buyIntent != null) {
                                    activity.startIntentSenderForResult(buyIntent.getIntentSender(), 32459,
                                            new Intent(), 0, 0, 0);
                                } else {
                                    processor.l(103, null);
                                }
                            } else if (response == 7) {
                                // Item already owned
                                c.b.a.a.a.b_2 products = processor.e;
                                // Checks the e map and then the f map; processor.j runs only when
                                // the key is in neither.
                                products.j();
                                if (!products.b.containsKey("noads.hindistatus")) {
                                    c.b.a.a.a.b_2 subscriptions = processor.f;
                                    subscriptions.j();
                                    if (!subscriptions.b.containsKey("noads.hindistatus")) {
                                        processor.j();
                                    }
                                }
                                // details is looked up in the e map. When processor.h rejects it,
                                // code 104 is reported and nothing is restarted.
                                g_2 details = processor.i("noads.hindistatus", processor.e);
                                if (!processor.h(details)) {
                                    Log.i("iabv3", "Invalid or tampered merchant id!");
                                    processor.l(104, null);
                                } else if (processor.g != null) {
                                    if (details == null) {
                                        processor.i("noads.hindistatus", processor.f);
                                    }
                                    // Restarting reruns onCreate and onCreateOptionsMenu, so ads
                                    // and the no-ads icon follow the new ownership state. The cast
                                    // requires processor.g to be a MainActivity.
                                    Activity handler = (MainActivity) processor.g;
                                    handler.finish();
                                    handler.startActivity(new Intent(handler, MainActivity.class));
                                }
                            } else {
                                // Any other response code is reported as 101.
                                processor.l(101, null);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from the request is logged and reported as 110 together
                        // with the exception.
                        Log.e("iabv3", "Error in purchase", e);
                        processor.l(110, e);
                    }
                }
                // The item stays visible after an attempt; the outcome arrives later, through
                // onActivityResult or the restart.
                item.setVisible(true);
            } else {
                item.setVisible(false);
            }

            // Returning true consumes the click.
            return true;
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Use the toolbar as the support action bar
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's home icon to opening and closing the drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Sync the drawer indicator with the current drawer state
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        OneSignal.Builder builder = OneSignal.startInit(this);
        // The builder's fields are set directly. If the builder already stored in
        // OneSignal.mInitBuilder has mDisplayOptionCarryOver set, its display option replaces the
        // new one before the new builder is stored.
        builder.mDisplayOptionCarryOver = false;
        builder.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
        builder.mUnsubscribeWhenNotificationsAreDisabled = true;
        // Initialise OneSignal from the manifest meta-data
        OneSignal.Builder current = OneSignal.mInitBuilder;
        if (current.mDisplayOptionCarryOver) {
            builder.mDisplayOption = current.mDisplayOption;
        }
        OneSignal.mInitBuilder = builder;
        Context context = builder.mContext;
        // The context is taken out of the builder and cleared from it, so the statically stored
        // builder keeps no reference to this activity.
        builder.mContext = null;
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // A project number longer than four characters loses its first four, for example
            // "abcd1234" becomes "1234". Shorter or null values are passed unchanged.
            OneSignal.init(context, projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber,
                    metaData.getString("onesignal_app_id"), OneSignal.mInitBuilder.mNotificationOpenedHandler, OneSignal.mInitBuilder.mNotificationReceivedHandler);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // The completion callback does nothing, and ad loading below does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });


        adContainer = findViewById(R.id.adView_container);
        // The banner view is created and added now, but it gets its size and request only in
        // loadBanner. The ad thread calls loadBanner only when the product is not owned.
        adView = new AdView(this);
        adView.setAdUnitId(this.getString(R.string.banner_ad));
        this.adContainer.addView(this.adView);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));

        billing = new c_2(this, "YOUR_LICENSE_KEY", this);
        // billing.g runs before the ad thread reads ownership one second later.
        billing.g();

        adThread = new Thread(){
            @Override
            public void run() {
                try {
                    // Waits one second on the thread's own monitor before reading ownership; an
                    // interrupt just ends the wait early.
                    synchronized (this) {
                        wait(1000);
                    }
                } catch (InterruptedException e) {
                }
                c.b.a.a.a.b_2 ownedProducts = billing.e;
                ownedProducts.j();
                // Ownership is read off the UI thread. Only when the key is absent are loadBanner
                // and the first interstitial load posted back to the UI thread, because views must
                // be touched there.
                if (ownedProducts.b.containsKey("noads.hindistatus")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            loadBanner(MainActivity.this);
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                }
            }
        };
        adThread.start();


        permissionHelper = new PermissionHelper(this);
        permissions.add(CAMERA);
        permissions.add(WRITE_EXTERNAL_STORAGE);
        permissions.add(READ_EXTERNAL_STORAGE);
        // Request code 1 here is the only code that onRequestPermissionsResult handles.
        permissionHelper.checkPermission(permissions, "Need camera permission", 1);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new StatusPagerAdapter(this, getSupportFragmentManager());

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Only selection matters: the position goes into selectedTab, which StatusList reads to
        // choose its data source.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        c.b.a.a.a.b_2 ownedProducts = billing.e;
        ownedProducts.j();
        // The no-ads icon is added with an empty title only while the product key is absent, so
        // after a purchase and restart it no longer appears.
        if (!ownedProducts.b.containsKey("noads.hindistatus")) {
            menu.add("")
                    .setIcon(R.drawable.noads)
                    .setOnMenuItemClickListener(noAdsMenuListener)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHelper helper = this.permissionHelper;
        // Only request code 1 with a non-empty result is handled. An empty result array, as for an
        // interrupted request, does nothing.
        if (requestCode == 1 && grantResults.length > 0) {
            HashMap<String, Integer> results = new HashMap<>();
            // Maps each returned permission to its grant result. Each entry of
            // helper.permissionList is then looked up here, so every entry must be among the
            // returned permissions.
            for (int k = 0; k < permissions.length; k++) {
                results.put(permissions[k], grantResults[k]);
            }
            ArrayList<String> pending = new ArrayList<>();
            for (int k = 0; k < helper.permissionList.size(); k++) {
                if (results.get(helper.permissionList.get(k)).intValue() != PackageManager.PERMISSION_GRANTED) {
                    // A denied permission for which no rationale should be shown stops the whole
                    // check. The never-ask-again callback runs, a toast points to settings, and no
                    // dialog follows, even if other permissions were merely denied.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(helper.activity, helper.permissionList.get(k))) {
                        Log.i("Go to settings", "and enable permissions");
                        helper.callback.onPermissionNeverAskAgain(helper.requestCode);
                        Toast.makeText(helper.activity, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        return;
                    }
                    pending.add(helper.permissionList.get(k));
                }
            }
            // For example, with CAMERA granted and both storage permissions denied but still
            // askable, pending holds the two storage permissions. A dialog then shows
            // helper.dialogContent, and both of its buttons go to a PermissionDialogListener
            // holding pending. onPermissionGranted runs only when nothing is pending.
            if (pending.size() > 0) {
                String message = helper.dialogContent;
                PermissionDialogListener listener = new PermissionDialogListener(helper, pending);
                AlertDialog.Builder builder = new AlertDialog.Builder(helper.activity);
                builder.setMessage(message);
                builder.setPositiveButton("Ok", listener);
                builder.setNegativeButton("Cancel", listener);
                builder.create().show();
            } else {
                Log.i("all", "permissions granted");
                Log.i("proceed", "to next step");
                helper.callback.onPermissionGranted(helper.requestCode);
            }
        }
    }

    /**
     * These permission callbacks only log, so the screen behaves the same whatever the outcome.
     */
    @Override
    public void onPermissionDenied(int requestCode) {
        Log.i("PERMISSION", "DENIED");

    }

    @Override
    public void onPermissionNeverAskAgain(int requestCode) {
        Log.i("PERMISSION", "NEVER ASK AGAIN");


    }

    @Override
    public void onPermissionGranted(int requestCode) {
        Log.i("PERMISSION", "GRANTED");


    }

    @Override
    public void onPermissionPartiallyGranted(int requestCode, ArrayList<String> grantedPermissions) {
        Log.i("PERMISSION PARTIALLY", "GRANTED");


    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the favourite item opens another screen. Every item closes the drawer, and
        // returning true marks it as selected.
        if (item.getItemId() == R.id.nav_favourite) {
            startActivity(new Intent(this, Favourite.class));
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer. Otherwise it shows a loaded interstitial, or asks
        // directly in Hindi whether to close the app: the yes button finishes through
        // FinishOnClickListener and the no button goes to DismissClickListener.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.app_name);
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setMessage("क्या आप इस ऐप को बंद करना चाहते हैं?");
                builder.setPositiveButton("हाँ", new FinishOnClickListener(MainActivity.this));
                builder.setNegativeButton("नहीं", new DismissClickListener(MainActivity.this));
                builder.show();
            }

            // The listener is replaced on every back press. When the interstitial closes, it shows
            // the same exit question and loads a fresh interstitial, so a later back press can
            // show an ad again.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle(R.string.app_name);
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setMessage("क्या आप इस ऐप को बंद करना चाहते हैं?");
                    builder.setPositiveButton("हाँ", new FinishOnClickListener(MainActivity.this));
                    builder.setNegativeButton("नहीं", new DismissClickListener(MainActivity.this));
                    builder.show();
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        c_2 processor = billing;
        boolean handled = false;
        // Handle the result of the in-app purchase flow
        if (requestCode == 32459) {
            if (intent == null) {
                Log.e("iabv3", "handleActivityResult: data is null!");
            } else {
                // RESPONSE_CODE defaults to 0 when absent, so in that case resultCode decides
                // alone.
                int responseCode = intent.getIntExtra("RESPONSE_CODE", 0);
                Log.d("iabv3",
                        String.format("resultCode = %d, responseCode = %d", Integer.valueOf(resultCode),
                        Integer.valueOf(responseCode)));
                // -1 is Activity.RESULT_OK. A cancelled flow returns resultCode 0, so only
                // processor.l(responseCode) runs.
                if (resultCode == -1 && responseCode == 0) {
                    String purchaseData = intent.getStringExtra("INAPP_PURCHASE_DATA");
                    String signature = intent.getStringExtra("INAPP_DATA_SIGNATURE");
                    try {
                        JSONObject purchase = new JSONObject(purchaseData);
                        String productId = purchase.getString("productId");
                        boolean verified = false;
                        try {
                            // The purchase counts as verified when processor.d is empty or v.h0
                            // returns true. An exception from the check leaves it unverified.
                            if (TextUtils.isEmpty(processor.d) || v.h0(productId, processor.d, purchaseData, signature)) {
                                verified = true;
                            }
                        } catch (Exception e) {
                        }
                        if (verified) {
                            String lastPayload = processor.c(processor.b() + ".purchase.last.v2_6", null);
                            // && binds tighter than ||, so the purchase goes to the f map when the
                            // stored value starts with "subs" or the JSON has autoRenewing. JSON
                            // without autoRenewing, such as {"productId":"noads.hindistatus"},
                            // plus a stored value starting "inapp", goes to e.
                            boolean isSubscription = !TextUtils.isEmpty(lastPayload) && lastPayload.startsWith("subs")
                                    || purchase.has("autoRenewing");
                            c.b.a.a.a.b_2 cache = isSubscription ? processor.f : processor.e;
                            cache.i(productId, purchaseData, signature);
                            // As in the owned branch of noAdsMenuListener, a non-null processor.g
                            // is cast to MainActivity, finished and restarted.
                            if (processor.g != null) {
                                c_2.c_3 handler = processor.g;
                                String purchaseDetail = new c.b.a.a.a.e_2(purchaseData, signature).e.e;
                                Activity activity = (MainActivity) handler;
                                activity.finish();
                                activity.startActivity(new Intent(activity, MainActivity.class));
                            }
                        } else {
                            Log.e("iabv3", "Public key signature doesn't match!");
                            processor.l(102, null);
                        }
                    } catch (Exception e) {
                        // Malformed purchase JSON or a missing productId is reported as 110.
                        Log.e("iabv3", "Error in handleActivityResult", e);
                        processor.l(110, e);
                    }
                    // processor.m gets null after every RESULT_OK result with response 0, whether
                    // or not verification passed.
                    processor.m(null);
                } else {
                    processor.l(responseCode, null);
                }
                handled = true;
            }
        }
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    // Loads an adaptive banner sized to the screen width
    public static void loadBanner(MainActivity activity) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = requestBuilder.build();
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // The width in dp is widthPixels divided by density, truncated: 1080 px at density 2.75
        // gives 392 dp. The ad size follows the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density));
        // The AdView needs its size set before loadAd; the ad thread posts this call to the UI
        // thread.
        activity.adView.setAdSize(adSize);
        activity.adView.loadAd(adRequest);
    }
}
