/*
 * Checks that the package manager resolves the launcher intent to Splash. It then waits in real
 * time until Splash finishes and starts MainActivity. Finally, it builds that MainActivity from
 * the same intent to check that its pager has an adapter.
 */
package com.torvivan.latesthindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.torvivan.latesthindistatus.Activity.MainActivity;
import com.torvivan.latesthindistatus.Activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The launcher's Splash shows its text, then after 3 s opens MainActivity and finishes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainActivityAfterThreeSeconds() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(Splash.class.getName(), found.get(0).activityInfo.name);

        Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
        assertEquals(splash.getString(R.string.loading), splash.loadingText.getText().toString());
        assertTrue(!splash.getSupportActionBar().isShowing());
        // Polls every 100 ms for at most 50 rounds, 5 s in all, which covers the 3 s delay; the
        // loop ends early once Splash is finishing.
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the tasks queued on the main looper so that work posted during setup is done before
        // the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.viewPager.getAdapter());
    }
}
