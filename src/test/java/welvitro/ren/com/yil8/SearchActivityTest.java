/*
 * Tests SearchActivity under Robolectric. search types a keyword, taps the search button and
 * returns the list once it has an adapter. The cases check the hits and what a tapped hit opens,
 * that a blank keyword lists nothing, and that an empty body or a reply without yi18 leaves an
 * empty list.
 */
package welvitro.ren.com.yil8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchActivityTest extends WithStubApi {
    private ListView search(SearchActivity activity, String keyword) throws Exception {
        ((TextView) activity.findViewById(R.id.s_content)).setText(keyword);
        activity.findViewById(R.id.s_search).performClick();
        ListView list = (ListView) activity.findViewById(R.id.s_listview);
        // Only the presence of an adapter is awaited, so a caller whose list already had one must
        // wait for a change of adapter itself.
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void keywordListsMatchesAndTapOpensDetails() throws Exception {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        ListView list = search(activity, "感冒");
        assertEquals(2, list.getAdapter().getCount());
        TextView title = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.Collection_title);
        assertEquals("预防流感", title.getText().toString());

        // Row 1 is the second hit. Its intent carries tab "8", so DetailsActivity shows the extras
        // without making a request.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("8", intent.getStringExtra("tab"));
        assertEquals("img/lore2.png", intent.getStringExtra("imgpath"));

        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertEquals("预防流感", ((TextView) details.findViewById(R.id.d_title)).getText().toString());
        assertEquals("流感季节勤洗手，接种疫苗可预防感冒并发症", ((TextView) details.findViewById(R.id.d_content)).getText().toString());
        ImageView img = (ImageView) details.findViewById(R.id.d_img);
        waitFor(() -> img.getDrawable() != null);
    }

    @Test
    public void blankKeywordListsNothing() throws Exception {
        assertEquals(0, search(Robolectric.setupActivity(SearchActivity.class), " ").getAdapter().getCount());
    }

    @Test
    public void replyWithoutResultsClearsTheList() throws Exception {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        ListView list = search(activity, "感冒");
        // The current proxy port is saved so that finally can restore it.
        String port = System.getProperty("http.proxyPort");
        for (String reply : new String[]{"", "{}"}) {
            // Port 0 asks the system for a free loopback port, read back later through getAddress.
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                // For the empty reply, -1 declares a body of no length. For "{}", the string
                // length of 2 is also its byte count.
                exchange.sendResponseHeaders(200, reply.isEmpty() ? -1 : reply.length());
                exchange.getResponseBody().write(reply.getBytes());
                exchange.close();
            });
            server.start();
            // Pointing http.proxyPort at this server sends the next search here.
            System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
            try {
                Object shown = list.getAdapter();
                activity.findViewById(R.id.s_search).performClick();
                // shown holds the adapter from the earlier search; the wait ends only when a new
                // adapter replaces it.
                waitFor(() -> list.getAdapter() != shown);
                assertEquals(0, list.getAdapter().getCount());
            } finally {
                System.setProperty("http.proxyPort", port);
                server.stop(0);
            }
        }
    }
}
