/*
 * Sends the text typed in the search box to a search service and lists the matches, each opening a
 * detail screen. onCreate only binds the three views; sou reads the text, posts it as a form
 * field, and on success parses the JSON with Gson and installs a new SearchAdapter plus a click
 * listener that both use the same parsed list. Nothing happens on failure or cancellation, so the
 * previous results stay on screen.
 */
package welvitro.ren.com.yil8;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import welvitro.ren.com.yil8.Adapter.SearchAdapter;
import welvitro.ren.com.yil8.entity.SearchBean;

public class SearchActivity extends Activity {
    private TextView content;
    private ImageView sou;
    private ListView slistView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_main);
        content=(TextView) findViewById(R.id.s_content);
        sou=(ImageView) findViewById(R.id.s_search);
        slistView=(ListView) findViewById(R.id.s_listview);
    }

    /**
     * Each call starts a new request with the text as typed, even when it is empty; the shown list
     * changes only when a response succeeds.
     */
    public void sou(View v){
        RequestParams requestParams=new RequestParams("http://api.1ccf.com/lore/search?");
        String s_content=content.getText().toString();
        requestParams.addBodyParameter("keyword",s_content);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Gson gson=new Gson();
                // Parsing happens on the callback thread, and that thread is the one allowed to
                // touch slistView. An empty response, or one without the result list, lists
                // nothing; one that is not an object makes gson throw, and nothing here catches it.
                final SearchBean bean = gson.fromJson(result, SearchBean.class);
                final List<SearchBean.Yi18Bean> list= bean != null && bean.getYi18() != null ? bean.getYi18() : new ArrayList<SearchBean.Yi18Bean>();

                slistView.setAdapter(new SearchAdapter(SearchActivity.this,list));
                // Each success replaces both adapter and listener, so clicks index the list from
                // the latest response that was shown.
                slistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String imgpath=list.get(position).getImg();
                        String title=list.get(position).getTitle();
                        // This local shadows the content field, so inside the listener the name
                        // means the entry's text, not the search box.
                        String content=list.get(position).getContent();
                        String sid=list.get(position).getId()+"";
                        Intent intent = new Intent();
                        intent.putExtra("id", sid);
                        // The id goes as a string and tab is fixed at "8"; DetailsActivity gets
                        // these together with the image path, title and text.
                        intent.putExtra("tab", "8");
                        intent.putExtra("imgpath", imgpath);
                        intent.putExtra("title",title );
                        intent.putExtra("content",content);
                        intent.setClass(SearchActivity.this, DetailsActivity.class);
                        startActivity(intent);
                    }
                });

            }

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
