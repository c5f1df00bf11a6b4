/*
 * Shows one entry's title, image and HTML text, taking the intent extra "tab" with either "id" or
 * the ready title, image path and content. Tab "8" shows those extras at once. Any other tab looks
 * up its kind in MainActivity.KINDS, fetches that id from the API's show call, parses the reply
 * with Gson and joins its text parts before show fills the views. show also keeps the title and
 * image path, which collect turns into a collection entry labelled with the tab's source.
 */
package welvitro.ren.com.yil8;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import welvitro.ren.com.yil8.entity.CollectionBean;
import welvitro.ren.com.yil8.entity.Details;

/**
 * Details of one entry. A search result (tab "8") shows what it was handed; an entry of tabs 1 to
 * 7 is fetched from the web API by its id.
 */
public class DetailsActivity extends Activity {
    private TextView title, content;
    private ImageView img;
    /**
     * titleText and imgPath stay null until show has run; collect reads them.
     */
    private String tab, titleText, imgPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_main);
        title = (TextView) findViewById(R.id.d_title);
        img = (ImageView) findViewById(R.id.d_img);
        content = (TextView) findViewById(R.id.d_content);
        tab = getIntent().getStringExtra("tab");
        if ("8".equals(tab)) {
            show(getIntent().getStringExtra("title"), getIntent().getStringExtra("imgpath"), getIntent().getStringExtra("content"));
            return;
        }
        // Tab numbers start at 1 while KINDS starts at 0, so tab "5" asks for disease/show. A
        // missing or non-numeric tab makes parseInt throw.
        RequestParams requestParams = new RequestParams("http://api.1ccf.com/" + MainActivity.KINDS[Integer.parseInt(tab) - 1] + "/show");
        requestParams.addQueryStringParameter("id", getIntent().getStringExtra("id"));
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Details.Yi18Bean bean = new Gson().fromJson(result, Details.class).getYi18();
                String text = "";
                // Each part that is present is followed by a break tag, so a bean with only
                // summary and causeText gives "summary<br>cause<br>". Null parts are skipped, and
                // the rest keep this order.
                for (String part : new String[]{bean.summary, bean.message, bean.detailText, bean.causeText}) {
                    if (part != null) {
                        text += part + "<br>";
                    }
                }
                show(bean.title != null ? bean.title : bean.name, bean.image, text);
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

    private void show(String titleText, String imgPath, String text) {
        this.titleText = titleText;
        this.imgPath = imgPath;
        title.setText(Html.fromHtml(titleText));
        content.setText(Html.fromHtml(text));
        if (imgPath == null) {
            img.setImageResource(R.mipmap.defaultcovers);
        } else {
            x.image().bind(img, "http://www.1ccf.com/" + imgPath);
        }
        // The collect button is enabled here, once the entry's views have been filled.
        findViewById(R.id.d_collect).setEnabled(true);
    }

    /** Click handler of the collect button, wired from the layout. */
    public void collect(View v) {
        // The source label is the tab's item in the sources array, again at tab minus one: tab "5"
        // reads index 4 and tab "8" reads index 7.
        String source = getResources().getStringArray(R.array.sources)[Integer.parseInt(tab) - 1];
        CollectionBean.data.add(new CollectionBean.DataBean(titleText, imgPath, source));
        Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
    }
}
