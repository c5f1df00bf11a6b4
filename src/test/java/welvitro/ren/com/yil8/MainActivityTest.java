/*
 * Tests the start screen under Robolectric. start launches MainActivity through the package's
 * launch intent, tab taps a tab found by its tag, and row builds a row straight from the adapter.
 * The cases check the first tab's rows, each other tab's caption and value, and the path from a
 * tapped entry through DetailsActivity to the collection tab.
 */
package welvitro.ren.com.yil8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import welvitro.ren.com.yil8.entity.CollectionBean;

public class MainActivityTest extends WithStubApi {
    private MainActivity activity;
    private ListView list;

    /** Starts the launcher as the system would and waits for the first tab's rows. */
    private void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("welvitro.ren.com.yil8");
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Also confirms that the package's launch intent names MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        list = (ListView) activity.findViewById(R.id.main_listview);
        waitFor(() -> list.getAdapter() != null);
    }

    private View row(int position) {
        // Builds a new row with no recycled view, so any position can be checked, not only visible
        // ones.
        return list.getAdapter().getView(position, null, list);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a tab and waits until its first row shows the given title. */
    private View tab(String number, String title) throws Exception {
        activity.getWindow().getDecorView().findViewWithTag(number).performClick();
        // The wait is for the given title, not just for any rows, because the earlier tab's
        // adapter keeps its rows until the new reply is set. Tab 8 rows use the collection
        // layout's title id.
        waitFor(() -> list.getAdapter().getCount() > 0 && text(row(0), number.equals("8") ? R.id.Collection_title : R.id.tab1_title).equals(title));
        return row(0);
    }

    @Test
    public void launcherShowsFirstTab() throws Exception {
        start();
        assertEquals(3, list.getAdapter().getCount());
        View row = row(0);
        assertEquals("感冒了怎么办", text(row, R.id.tab1_title));
        assertEquals("120", text(row, R.id.tab1_cishu));
        assertEquals("常识", text(row, R.id.tab1_fenlei));
        assertEquals("2016-03-01", text(row, R.id.tab1_time));
        ImageView img = (ImageView) row.findViewById(R.id.tab1_img);
        // The first entry has no image, so its cover is the default drawable from resources. The
        // second loads one over the network, so the test only waits for a drawable to appear.
        assertEquals(R.mipmap.defaultcovers, shadowOf(img.getDrawable()).getCreatedFromResId());
        ImageView loaded = (ImageView) row(1).findViewById(R.id.tab1_img);
        waitFor(() -> loaded.getDrawable() != null);
    }

    @Test
    public void tabsShowTheirRowsAndCaptions() throws Exception {
        start();
        String[][] tabs = {
                {"2", "医保新政发布", "分类:", "政策"},
                {"3", "板蓝根颗粒", "功效:", "清热解毒"},
                {"4", "山药粥", "菜类:", "粥类"},
                {"5", "高血压", "部位:", "心脏"},
                {"6", "血常规", "检查类型:", "血液检查"},
                {"7", "市第一人民医院", "医院等级:", "三级甲等"},
        };
        for (String[] tab : tabs) {
            View row = tab(tab[0], tab[1]);
            assertEquals(tab[2], text(row, R.id.fen));
            // Every tab's row shows its value in tab1_fenlei and the caption before it in fen.
            assertEquals(tab[3], text(row, R.id.tab1_fenlei));
        }
        // After the loop the list holds tab 7, so row 0 is the hospital row with its range and
        // address.
        View hospital = row(0);
        assertEquals("附近范围:", text(hospital, R.id.cishu));
        assertEquals("500米", text(hospital, R.id.tab1_cishu));
        assertEquals("人民路1号", text(hospital, R.id.tab1_time));
    }

    @Test
    public void entryOpensDetailsAndCollectListsIt() throws Exception {
        // The collection is a static list, so it is emptied first to make the collected entry row
        // 0 of tab 8.
        CollectionBean.data.clear();
        start();
        tab("5", "高血压");
        // Clicking position 0 runs the listener MainActivity set. Robolectric records the started
        // intent instead of opening the screen.
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("41", intent.getStringExtra("id"));
        assertEquals("5", intent.getStringExtra("tab"));

        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        TextView title = (TextView) details.findViewById(R.id.d_title);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("高血压", title.getText().toString());
        String content = ((TextView) details.findViewById(R.id.d_content)).getText().toString();
        assertTrue(content, content.contains("血压持续高于正常值。") && content.contains("遗传、饮食偏咸。"));
        details.findViewById(R.id.d_collect).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // The tab 5 entry's source is the sources item at index 4, shown under Collection_name.
        assertEquals("病症", text(tab("8", "高血压"), R.id.Collection_name));
    }
}
