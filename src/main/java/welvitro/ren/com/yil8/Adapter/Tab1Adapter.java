/*
 * Shows Tab1Bean entries in tab1_list_item rows, one per element of the list given at
 * construction. getView builds or recycles a row, keeps its child views in a ViewHolder tag, and
 * fills image, count, title, tag and time for the asked position; the caption views in the layout
 * keep their XML text.
 */
package welvitro.ren.com.yil8.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.xutils.x;

import welvitro.ren.com.yil8.R;
import welvitro.ren.com.yil8.entity.Tab1Bean;

public class Tab1Adapter extends BaseAdapter{
    private LayoutInflater inflater;
    private List<Tab1Bean.Yi18Bean> yi18BeanList;

    public Tab1Adapter( Context context, List<Tab1Bean.Yi18Bean> yi18BeanList) {
        inflater=LayoutInflater.from(context);
        this.yi18BeanList= yi18BeanList;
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
        // A new holder is made on every call but is replaced by the tagged one when a view is
        // recycled, so only freshly inflated rows use it.
        ViewHolder holder=new ViewHolder();
        if (convertView==null){
            convertView=inflater.inflate(R.layout.tab1_list_item,null);
            holder.img=(ImageView) convertView.findViewById(R.id.tab1_img);
            holder.cishu=(TextView) convertView.findViewById(R.id.tab1_cishu);
            holder.fenlei=(TextView) convertView.findViewById(R.id.tab1_fenlei);
            holder.time=(TextView) convertView.findViewById(R.id.tab1_time);
            holder.title=(TextView) convertView.findViewById(R.id.tab1_title);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder) convertView.getTag();
        }
        // A null image path shows the default cover; any other is loaded asynchronously from the
        // site prefix plus the path. Both branches set the image so a recycled row never keeps
        // another entry's picture.
        if (yi18BeanList.get(position).getImg()==null){
            holder.img.setImageResource(R.mipmap.defaultcovers);
        }else {
            String imgPath = "http://www.1ccf.com/" + yi18BeanList.get(position).getImg();
            x.image().bind(holder.img, imgPath);
        }
        // Appending an empty string turns the count into text, e.g. 42 becomes "42".
        holder.cishu.setText(yi18BeanList.get(position).getCount()+"");
        holder.title.setText(yi18BeanList.get(position).getTitle());
        holder.fenlei.setText(yi18BeanList.get(position).getTag());
        holder.time.setText(yi18BeanList.get(position).getTime());
        return convertView;
    }
    class ViewHolder{
        private TextView cishu,fenlei,time,title;
        private ImageView img;
    }
}
