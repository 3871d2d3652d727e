/*
 * Starts a fresh MainActivity before every test and checks the five tabs, the drawer, the
 * permission flow, the back key and push setup. The permission test passes each kind of answer to
 * onRequestPermissionsResult and reads the outcome from the newest message logged under the
 * PERMISSION or PERMISSION PARTIALLY tag. It drives the rationale dialogs through click, which
 * also runs the main looper so queued dialog listeners finish before the next assert.
 */
package com.torvivan.latesthindistatus;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;
import com.torvivan.latesthindistatus.Activity.Favourite;
import com.torvivan.latesthindistatus.Activity.MainActivity;
import com.torvivan.latesthindistatus.Activity.StatusList;

import app.fragment.JokesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The main screen, its permission request, its back key and push. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order matters: requestedPermissions must match this array element by element, and the
     * grant arrays passed below line up with it by index.
     */
    private static final String[] ASKED = {CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
    private MainActivity activity;

    @Before
    public void start() throws InterruptedException {
        activity = Ui.startMain();
    }

    @Test
    public void tabsSelectAndCategoryOpensStatusList() {
        // The five tab titles are checked in order; tab 3 is the jokes tab used below.
        assertEquals(5, activity.tabLayout.getTabCount());
        String[] titles = {"स्टेटस", "सुविचार", "संदेश", "जोक्स", "शायरी"};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], activity.tabLayout.getTabAt(i).getText().toString());
        }
        activity.tabLayout.getTabAt(3).select();
        // Idling lets the pager create JokesFragment before the fragment list is searched.
        Ui.idle();
        assertEquals(3, MainActivity.selectedTab);
        JokesFragment jokes = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof JokesFragment) {
                jokes = (JokesFragment) fragment;
            }
        }
        // Row 4 of the jokes list must open StatusList with catpos 4, the row's position.
        Ui.row(jokes.recyclerView, 4).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatusList.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("catpos", -1));
    }

    @Test
    public void drawerItemOpensFavourites() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Performing the drawer item must both start Favourite and leave the drawer closed.
        navigation.getMenu().performIdentifierAction(R.id.nav_favourite, 0);
        Ui.settle(drawer);
        assertEquals(Favourite.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void permissionsAreAskedOnStart() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The start asks once, with request code 1 and all three permissions.
        assertEquals(1, request.requestCode);
        assertArrayEquals(ASKED, request.requestedPermissions);
    }

    @Test
    public void eachPermissionAnswerEndsInItsCallback() {
        // All three answers are 0, which means granted, so the outcome logged is GRANTED.
        activity.onRequestPermissionsResult(1, ASKED, new int[]{0, 0, 0});
        assertEquals("GRANTED", lastLog("PERMISSION"));

        // CAMERA is denied while a rationale is available. The positive button must send a new
        // request for the whole list, and the negative button after a second denial logs a partial
        // grant.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        activity.onRequestPermissionsResult(1, ASKED, new int[]{-1, 0, 0});
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        click(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        // A request object different from the earlier one shows that a second request was made.
        assertTrue(again != first);
        assertArrayEquals(ASKED, again.requestedPermissions);
        activity.onRequestPermissionsResult(1, ASKED, new int[]{-1, 0, 0});
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("GRANTED", lastLog("PERMISSION PARTIALLY"));

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true);
        // All three are denied and each has a rationale, so the negative button leads to DENIED.
        activity.onRequestPermissionsResult(1, ASKED, new int[]{-1, -1, -1});
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("DENIED", lastLog("PERMISSION"));

        // Without a rationale for CAMERA, the denial counts as never ask again: it logs that
        // outcome and shows a toast pointing to settings.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, false);
        activity.onRequestPermissionsResult(1, ASKED, new int[]{-1, 0, 0});
        assertEquals("NEVER ASK AGAIN", lastLog("PERMISSION"));
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The first back only closes the open drawer. The second back shows the exit question; its
     * negative button keeps the activity open, and its positive button after a third back finishes
     * it.
     */
    @Test
    public void backClosesDrawerThenAsksBeforeExit() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        activity.onBackPressed();
        Ui.settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        Dialog before = ShadowDialog.getLatestDialog();

        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // A dialog different from the latest one before this back shows that a new exit dialog
        // opened.
        assertTrue(exit != before && exit.isShowing());
        assertEquals("क्या आप इस ऐप को बंद करना चाहते हैं?", ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushStartsWithTheManifestIds() {
        // The push library must hold the app id and project number it was started with.
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
        assertEquals("REMOTE", OneSignal.googleProjectNumber);
    }

    /** Clicks a button of the dialog on screen; its listener runs from the main looper. */
    static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Ui.idle();
    }

    /**
     * Returns the message of the newest log item for the tag, or null when nothing was logged, so
     * a missing log fails as a plain mismatch.
     */
    private static String lastLog(String tag) {
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }
}
