/*
 * Checks that the manifest exports ShareEntryActivity so other apps can start it, and that when
 * started with a view intent it finishes during setup.
 */
package welvitro.ren.com.yil8;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import welvitro.ren.com.yil8.apshare.ShareEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareEntryActivityTest {
    @Test
    public void alipayCallbackStartsAndFinishes() throws Exception {
        ComponentName entry = new ComponentName("welvitro.ren.com.yil8", ShareEntryActivity.class.getName());
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(entry, 0).exported);
        Intent intent = new Intent(Intent.ACTION_VIEW).setComponent(entry);
        // isFinishing is true once finish has been called, here by the time create, start and
        // resume have run.
        assertTrue(Robolectric.buildActivity(ShareEntryActivity.class, intent).setup().get().isFinishing());
    }
}
