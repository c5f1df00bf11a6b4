/*
 * Supplies rows for collected items, reading the count and every row straight from the static list
 * CollectionBean.data rather than keeping its own copy. getView inflates a collection_item row
 * only when no recycled view is passed, caches its three child views in a ViewHolder tag, then
 * fills title, image and source for the asked position.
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

import org.xutils.x;

import welvitro.ren.com.yil8.R;
import welvitro.ren.com.yil8.entity.CollectionBean;

public class CollectionAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    public CollectionAdapter( Context context) {
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // Reads the shared static list on each call, so entries added or removed there show up the
        // next time the list view asks for its count.
        return CollectionBean.data.size();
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
        ViewHolder holder=new ViewHolder();
        if (convertView==null){
            convertView=inflater.inflate(R.layout.collection_item,null);
            holder.img=(ImageView) convertView.findViewById(R.id.Collection_img);
            holder.title=(TextView) convertView.findViewById(R.id.Collection_title);
            holder.name=(TextView) convertView.findViewById(R.id.Collection_name);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder) convertView.getTag();
        }
        // The title is parsed as HTML, so markup and entities in it are rendered as styled text
        // rather than shown literally.
        holder.title.setText(Html.fromHtml(CollectionBean.data.get(position).getTitle()));
        x.image().bind(holder.img,"http://www.1ccf.com/"+CollectionBean.data.get(position).getImgPath());
        holder.name.setText(CollectionBean.data.get(position).getSource());
        return convertView;
    }
    class ViewHolder {
        private TextView title,name;
        private ImageView img;
    }
}
