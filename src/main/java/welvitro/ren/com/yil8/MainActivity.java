/*
 * Shows one list under a row of tabs and remembers in current the tab last chosen. show(n) sets
 * current, then either puts the in-memory collection into the list (tab 8) or requests that kind's
 * list from the web API (tabs 1 to 7). Each reply is parsed twice with Gson: into the tab's own
 * bean to build its adapter, and into SearchBean to get the entry ids. Tapping a row then starts
 * DetailsActivity with that id and the tab number. The search and settings buttons each start
 * their own screen.
 */
package welvitro.ren.com.yil8;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.google.gson.Gson;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import welvitro.ren.com.yil8.Adapter.CollectionAdapter;
import welvitro.ren.com.yil8.Adapter.HospitalAdapter;
import welvitro.ren.com.yil8.Adapter.Tab1Adapter;
import welvitro.ren.com.yil8.Adapter.Tab2Adapter;
import welvitro.ren.com.yil8.Adapter.Tab3Adapter;
import welvitro.ren.com.yil8.Adapter.Tab4Adapter;
import welvitro.ren.com.yil8.Adapter.Tab5Adapter;
import welvitro.ren.com.yil8.Adapter.Tab6Adapter;
import welvitro.ren.com.yil8.entity.HospitalBean;
import welvitro.ren.com.yil8.entity.SearchBean;
import welvitro.ren.com.yil8.entity.Tab1Bean;
import welvitro.ren.com.yil8.entity.Tab2Bean;
import welvitro.ren.com.yil8.entity.Tab3Bean;
import welvitro.ren.com.yil8.entity.Tab4Bean;
import welvitro.ren.com.yil8.entity.Tab5Bean;
import welvitro.ren.com.yil8.entity.Tab6Bean;

/**
 * Start screen: a row of tabs over one list, and the ways to search and settings. Tabs 1 to 7 list
 * what the web API returns for their kind; tab 8 lists the collection.
 */
public class MainActivity extends Activity {
    /** The web API's name for the list of each tab, tab 1 first. */
    static final String[] KINDS = {"lore", "news", "drug", "cook", "disease", "check", "hospital"};
    private ListView listView;
    /**
     * The tab most recently passed to show; each reply callback compares its own tab against this.
     */
    private int current;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = (ListView) findViewById(R.id.main_listview);
        // Tab 1 loads when the screen is created, so the list fills without a tap.
        show(1);
    }

    /** Click handler of the tabs, wired from the layout; each tab's tag is its number. */
    public void tab(View v) {
        // A tag that is not a number string makes parseInt throw. show handles tags 1 to 8.
        show(Integer.parseInt((String) v.getTag()));
    }

    public void search(View v) {
        startActivity(new Intent(this, SearchActivity.class));
    }

    public void setting(View v) {
        startActivity(new Intent(this, SettingActivity.class));
    }

    private void show(final int tab) {
        current = tab;
        // The collection needs no request. The click listener is removed, so rows of this tab open
        // nothing.
        if (tab == 8) {
            listView.setOnItemClickListener(null);
            listView.setAdapter(new CollectionAdapter(this));
            return;
        }
        // tab is final so the callback can read it. KINDS[tab - 1] turns tab 7 into hospital/list.
        x.http().get(new RequestParams("http://api.1ccf.com/" + KINDS[tab - 1] + "/list"), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A reply for a tab that is no longer shown is dropped.
                if (tab != current) {
                    return;
                }
                Gson gson = new Gson();
                BaseAdapter adapter;
                switch (tab) {
                    case 1:
                        adapter = new Tab1Adapter(MainActivity.this, gson.fromJson(result, Tab1Bean.class).getYi18());
                        break;
                    case 2:
                        adapter = new Tab2Adapter(MainActivity.this, gson.fromJson(result, Tab2Bean.class).getYi18());
                        break;
                    case 3:
                        adapter = new Tab3Adapter(MainActivity.this, gson.fromJson(result, Tab3Bean.class).getYi18());
                        break;
                    case 4:
                        adapter = new Tab4Adapter(MainActivity.this, gson.fromJson(result, Tab4Bean.class).getYi18());
                        break;
                    case 5:
                        adapter = new Tab5Adapter(MainActivity.this, gson.fromJson(result, Tab5Bean.class).getYi18());
                        break;
                    case 6:
                        adapter = new Tab6Adapter(MainActivity.this, gson.fromJson(result, Tab6Bean.class).getYi18());
                        break;
                    // Only tab 7 gets here, since a larger number already fails at KINDS[tab - 1].
                    default:
                        adapter = new HospitalAdapter(MainActivity.this, gson.fromJson(result, HospitalBean.class).getYi18());
                }
                // Every list's entries carry their id as search results do.
                final List<SearchBean.Yi18Bean> list = gson.fromJson(result, SearchBean.class).getYi18();
                // The new adapter and listener both replace those left by the tab shown before.
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(MainActivity.this, DetailsActivity.class);
                        // Both extras are sent as strings, for example id 41 becomes "41" and tab
                        // 5 becomes "5", and DetailsActivity parses the tab back with
                        // Integer.parseInt.
                        intent.putExtra("id", list.get(position).getId() + "");
                        intent.putExtra("tab", tab + "");
                        startActivity(intent);
                    }
                });
            }

            // A failed or cancelled request changes nothing, so the list keeps showing the earlier
            // tab's rows.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
