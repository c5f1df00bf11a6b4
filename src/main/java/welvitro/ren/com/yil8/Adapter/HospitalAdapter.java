/*
 * Shows hospitals from the list given at construction, reusing the tab1_list_item row layout and
 * relabeling its three caption views for hospital data. getView inflates a row only when no
 * recycled view is passed, stores the found child views in a ViewHolder tag, and on every call
 * overwrites image, captions and values for the asked position.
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
import welvitro.ren.com.yil8.entity.HospitalBean;

public class HospitalAdapter extends BaseAdapter {
   private LayoutInflater inflater;
   /**
    * Kept by reference, so later changes the caller makes to this list are seen by getCount and
    * getView.
    */
   private List<HospitalBean.Yi18Bean> yi18BeanList;

    public HospitalAdapter( Context context, List<HospitalBean.Yi18Bean> yi18BeanList) {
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
        ViewHolder holder=new ViewHolder();
        if (convertView==null){
            // Inflating with a null parent means the root layout parameters from the XML are not
            // applied; the list view supplies its own.
            convertView=inflater.inflate(R.layout.tab1_list_item,null);
            holder.img=(ImageView) convertView.findViewById(R.id.tab1_img);
            holder.cishu=(TextView) convertView.findViewById(R.id.tab1_cishu);
            holder.fenlei=(TextView) convertView.findViewById(R.id.tab1_fenlei);
            holder.time=(TextView) convertView.findViewById(R.id.tab1_time);
            holder.title=(TextView) convertView.findViewById(R.id.tab1_title);
            holder.ci=(TextView)convertView.findViewById(R.id.cishu);
            holder.fen=(TextView)convertView.findViewById(R.id.fen);
            holder.times=(TextView)convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder) convertView.getTag();
        }
        // A missing logo falls back to the bundled default cover; otherwise the xUtils image
        // loader fetches the logo path under the fixed site prefix into the view. Both branches
        // set an image because a recycled row still holds the previous row's picture.
        if (yi18BeanList.get(position).getLogo() == null) {
            holder.img.setImageResource(R.mipmap.defaultcovers);
        } else {
            String imgPath = "http://www.1ccf.com/" + yi18BeanList.get(position).getLogo();
            x.image().bind(holder.img, imgPath);
        }
        holder.fen.setText("医院等级:");
        holder.ci.setText("附近范围:");
        holder.times.setText("街道地址:");
        // The area value is joined with the unit text, so an area of 500 shows as "500米".
        holder.cishu.setText(yi18BeanList.get(position).getArea()+"米");
        holder.title.setText(yi18BeanList.get(position).getName());
        holder.fenlei.setText(yi18BeanList.get(position).getLevel());
        holder.time.setText(yi18BeanList.get(position).getAddress());
        return convertView;
    }
    class ViewHolder{
        private TextView cishu,fenlei,time,title,ci,fen,times;
        private ImageView img;
    }


}
