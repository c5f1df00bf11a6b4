/*
 * Binds a list of Tab4Bean.Yi18Bean records to rows built from the tab1_list_item layout. The list
 * widget calls getCount to size itself and then getView for each visible position. getView
 * inflates a row only when no recycled one is passed in, and keeps the row's child views in a
 * ViewHolder stored as the row's tag. Each row shows the record's image, count, name, tag and
 * food, with two fixed labels.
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
import welvitro.ren.com.yil8.entity.Tab4Bean;

public class Tab4Adapter extends BaseAdapter {

    /**
     * The list is stored as passed in, not copied, and must be non-null because getCount calls
     * size on it.
     */
    private List<Tab4Bean.Yi18Bean> yi18BeanList;
    private LayoutInflater inflater;

    public Tab4Adapter(Context context, List<Tab4Bean.Yi18Bean> yi18BeanList) {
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
            // Inflating with a null parent means the layout params on the XML root are not
            // applied.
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

        // A recycled row keeps its last picture, so a null image sets the placeholder explicitly.
        if (yi18BeanList.get(position).getImg() == null){
            holder.img.setImageResource(R.mipmap.defaultcovers);
        }else {
            String imgPath = "http://www.1ccf.com/"+yi18BeanList.get(position).getImg();
            // The xUtils loader fetches the picture at the fixed host prefix plus the record's
            // relative path and fills the view.
            x.image().bind(holder.img, imgPath);
        }
        holder.fen.setText("菜类:");
        holder.times.setText("材料:");
        // Appending an empty string turns the count into text; a bare int passed to setText would
        // be read as a resource id.
        holder.cishu.setText(yi18BeanList.get(position).getCount()+"");
        holder.title.setText(yi18BeanList.get(position).getName());
        holder.fenlei.setText(yi18BeanList.get(position).getTag());
        holder.time.setText(yi18BeanList.get(position).getFood());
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
