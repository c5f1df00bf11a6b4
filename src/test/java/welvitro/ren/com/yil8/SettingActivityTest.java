/*
 * Tests SettingActivity under Robolectric. It checks how the first toggle sets a label colour, its
 * own background and whether the clear-cache row takes taps. It also checks that the image cache
 * folder and xUtils' http cache database are deleted only while that toggle is on, and the texts
 * of the update and about dialogs.
 */
package welvitro.ren.com.yil8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts with a fresh activity.
     */
    private final SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
    private final ToggleButton one = (ToggleButton) activity.findViewById(R.id.tbuttn);
    private final View qing = activity.findViewById(R.id.qing);

    /** A finger's tap, which a row that is not clickable ignores. */
    private void tap(View view) {
        // A down and an up at one point form a tap. Idling the main looper then runs the click the
        // view posts on the up.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertToggleOne(boolean on) {
        TextView label = (TextView) activity.findViewById(R.id.HuanCun);
        // On expects the hei colour, the pic_mode background and a clickable clear-cache row. Off
        // expects hui, list_mode and a row that ignores taps.
        assertEquals(activity.getResources().getColor(on ? R.color.hei : R.color.hui), label.getCurrentTextColor());
        assertEquals(on ? R.mipmap.pic_mode : R.mipmap.list_mode, shadowOf(one.getBackground()).getCreatedFromResId());
        assertEquals(on, qing.isClickable());
    }

    @Test
    public void toggleOneStartsOffAndEnablesTheClearCacheRow() {
        assertToggleOne(false);
        one.performClick();
        assertToggleOne(true);
        one.performClick();
        assertToggleOne(false);
    }

    @Test
    public void clearCacheOnlyWhileToggleOneIsOn() throws Exception {
        File file = new File(activity.getCacheDir(), "images/cover.png");
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        // The database file is created where getDatabasePath resolves it, so its deletion can be
        // seen.
        File db = activity.getDatabasePath("xUtils_http_cache.db");
        db.getParentFile().mkdirs();
        assertTrue(db.createNewFile());

        // With the toggle off the tap is ignored, so both files remain.
        tap(qing);
        assertTrue(file.exists());
        assertTrue(db.exists());

        one.performClick();
        tap(qing);
        assertFalse(file.exists());
        assertFalse(db.exists());
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateAndAboutDialogsShowTheirMessages() {
        activity.findViewById(R.id.shengji).performClick();
        assertEquals("您的软件已是最新版本，不需要升级", message());
        // The about entry is taken as the last child of the layout's root view rather than by id.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(root.getChildCount() - 1).performClick();
        assertTrue(message().startsWith("    健康小艾"));
    }

    private String message() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
