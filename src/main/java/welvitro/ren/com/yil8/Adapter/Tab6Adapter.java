/*
 * Binds a list of Tab6Bean.Yi18Bean records to rows inflated from the shared tab1_list_item
 * layout. getCount sizes the list, and the widget then calls getView for each visible position. A
 * row is inflated only when no recycled view is supplied, and its child views are cached in a
 * ViewHolder set as the row's tag. Each row shows image, count, name and the record's menu value
 * under a fixed label, and the two time views are hidden.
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
import welvitro.ren.com.yil8.entity.Tab6Bean;

public class Tab6Adapter extends BaseAdapter {

    /**
     * The list is held by reference and must be non-null since getCount calls size.
     */
    private List<Tab6Bean.Yi18Bean> yi18BeanList;
    private LayoutInflater inflater;

    public Tab6Adapter(Context context, List<Tab6Bean.Yi18Bean> yi18BeanList) {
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
        ViewHolder holder = new ViewHolder();
        if (convertView == null){
            // With a null parent, the root layout params from the XML are ignored.
            convertView = inflater.inflate(R.layout.tab1_list_item,null);
            holder.img = (ImageView) convertView.findViewById(R.id.tab1_img);
            holder.cishu = (TextView) convertView.findViewById(R.id.tab1_cishu);
            holder.fenlei = (TextView) convertView.findViewById(R.id.tab1_fenlei);
            holder.time = (TextView) convertView.findViewById(R.id.tab1_time);
            holder.title = (TextView) convertView.findViewById(R.id.tab1_title);
            holder.ci = (TextView) convertView.findViewById(R.id.cishu);
            holder.fen = (TextView) convertView.findViewById(R.id.fen);
            holder.times = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The placeholder is set on null so that a reused row does not show an earlier record's
        // image.
        if (yi18BeanList.get(position).getImg() == null){
            holder.img.setImageResource(R.mipmap.defaultcovers);
        }else {
            String imgPath = "http://www.1ccf.com/"+yi18BeanList.get(position).getImg();
            x.image().bind(holder.img, imgPath);
        }
        holder.fen.setText("检查类型:");
        // Rows here have only one labelled field, so both time views are set to GONE and take no
        // space.
        holder.times.setVisibility(View.GONE);
        holder.time.setVisibility(View.GONE);
        // String concatenation keeps setText from reading the int count as a resource id.
        holder.cishu.setText(yi18BeanList.get(position).getCount()+"");
        holder.title.setText(yi18BeanList.get(position).getName());
        // The menu value fills the field under the fixed label set above.
        holder.fenlei.setText(yi18BeanList.get(position).getMenu());
        return convertView;
    }

    class ViewHolder{
        private ImageView img;
        private TextView cishu;
        private TextView fen;
        private TextView fenlei;
        private TextView time;
        private TextView times;
        private TextView title;
        private TextView ci;
    }
}
