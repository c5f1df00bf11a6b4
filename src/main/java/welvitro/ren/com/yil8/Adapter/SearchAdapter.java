/*
 * Turns a list of search hits into rows of the collection layout. Each row shows the hit's image,
 * or the default cover when it has none, and its title and content rendered from HTML. The list is
 * kept by reference, so the count and the rows follow whatever it holds each time the list view
 * asks. Item ids are positions.
 */
package welvitro.ren.com.yil8.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.xutils.x;

import welvitro.ren.com.yil8.R;
import welvitro.ren.com.yil8.entity.SearchBean;

/**
 * Lists search results in the shared collection row layout: image, title and content.
 */
public class SearchAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<SearchBean.Yi18Bean> yi18BeanList;

    public SearchAdapter(Context context, List<SearchBean.Yi18Bean> yi18BeanList) {
        inflater = LayoutInflater.from(context);
        this.yi18BeanList = yi18BeanList;
    }

    @Override
    public int getCount() {
        return yi18BeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is made even for a recycled row; in that case it is swapped for the one
        // stored in the row's tag.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.collection_item, null);
            holder.img = (ImageView) convertView.findViewById(R.id.Collection_img);
            holder.title = (TextView) convertView.findViewById(R.id.Collection_title);
            holder.content = (TextView) convertView.findViewById(R.id.Collection_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null path means the entry has no picture, so the bundled cover is set. Otherwise the
        // relative path is appended to the fixed image host and xUtils loads it, which needs App
        // to have run x.Ext.init.
        if (yi18BeanList.get(position).getImg() == null) {
            holder.img.setImageResource(R.mipmap.defaultcovers);
        } else {
            String imgPath = "http://www.1ccf.com/" + yi18BeanList.get(position).getImg();
            x.image().bind(holder.img, imgPath);
        }
        holder.title.setText(Html.fromHtml(yi18BeanList.get(position).getTitle()));
        holder.content.setText(Html.fromHtml(yi18BeanList.get(position).getContent()));
        return convertView;
    }

    class ViewHolder {
        private TextView title, content;
        private ImageView img;
    }
}
