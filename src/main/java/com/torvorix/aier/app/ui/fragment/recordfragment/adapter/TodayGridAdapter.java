/*
 * Builds a grid of six fixed daily summary tiles: wake time, dinner time, water intake, total
 * urine volume, largest daytime urine volume and total night-time urine volume. The list only sets
 * how many tiles there are and what getItem returns. Icon, label and value come from the tile's
 * position in setViewUI, and every value shown is the fixed text "09:00".
 */
package com.torvorix.aier.app.ui.fragment.recordfragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvorix.aier.app.R;

import java.util.List;

public class TodayGridAdapter extends BaseAdapter {

    private List<String> list;
    private Context context;

    public TodayGridAdapter(Context context,List<String> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a new tile and ignores convertView.
        View view = LayoutInflater.from(context).inflate(R.layout.today_time_grid_item, null);
        ImageView img = (ImageView) view.findViewById(R.id.today_grid_image);
        TextView zhongleiTv = (TextView) view.findViewById(R.id.today_jilu_zhonglei_tv);
        TextView timeTv = (TextView) view.findViewById(R.id.today_jilu_zhonglei_time_tv);

        setViewUI(position, img, zhongleiTv, timeTv);
        return view;
    }

    /**
     * 设置UI
     */
    private void setViewUI(int position, ImageView img, TextView zhongleiTv, TextView timeTv) {
        // Positions 0 to 5 each get their own icon and label. A list longer than six leaves the
        // extra tiles with the layout's defaults, and a shorter one shows only the first few of
        // the six.
        switch (position) {
            case 0:
                img.setImageResource(R.drawable.today1);
                zhongleiTv.setText("起床时间");
                timeTv.setText("09:00");
                break;
            case 1:
                img.setImageResource(R.drawable.today2);
                zhongleiTv.setText("晚饭时间");
                timeTv.setText("09:00");
                break;
            case 2:
                img.setImageResource(R.drawable.today3);
                zhongleiTv.setText("饮水");
                timeTv.setText("09:00");
                break;
            case 3:
                img.setImageResource(R.drawable.today4);
                zhongleiTv.setText("总尿量");
                timeTv.setText("09:00");
                break;
            case 4:
                // Position 4 uses the drawable toda5, unlike the today-prefixed names of the other
                // tiles.
                img.setImageResource(R.drawable.toda5);
                zhongleiTv.setText("日间最大尿量");
                timeTv.setText("09:00");
                break;
            case 5:
                img.setImageResource(R.drawable.today6);
                zhongleiTv.setText("夜间总尿量");
                timeTv.setText("09:00");
                break;
            default:
                break;
        }
    }
}
