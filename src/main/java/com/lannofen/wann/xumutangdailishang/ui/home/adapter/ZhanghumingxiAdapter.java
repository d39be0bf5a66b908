/*
 * Groups account entries into monthly sections for a sticky-header list. addData buckets each
 * Entity.Row under its formatted month in an insertion-ordered map, and the section and row
 * callbacks find entries by position in that map. Each row view shows the entry's time, source,
 * amount and destination, plus an icon picked by its type; tapping a row opens
 * MingxiDetailActivity with that type. The map is the only state the callbacks share, and nothing
 * here ever removes entries from it.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.wallet.MingxiDetailActivity;
import com.lannofen.wann.xumutangdailishang.view.Entity;
import com.lannofen.wann.xumutangdailishang.view.StickyHeaderAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class ZhanghumingxiAdapter extends StickyHeaderAdapter {

    /**
     * Month key to that month's rows. Insertion order makes section n the n-th month first seen in
     * the data.
     */
    private LinkedHashMap<String, List<Entity.Row>> map = new LinkedHashMap<>();
    private Context mContext;
    private List<Entity.Row> entityRows;
    /**
     * Produces the section keys. getSectionHeaderView depends on this pattern containing a hyphen.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年-MM月", Locale.getDefault());
    SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public ZhanghumingxiAdapter(Context context, List<Entity.Row> data) {
        this.mContext = context;
        this.entityRows=data;
        addData(entityRows);
    }


    /**
     * Appends rows to the existing sections. A row whose month already has a section joins it,
     * even across separate calls, and duplicate rows are kept.
     */
    public void addData(List<Entity.Row> data) {

        for (Entity.Row row : data) {
            // timestamp is in seconds, so 1 becomes 1000 ms. The long literal makes the product a
            // long.
            String key = sdf.format(new Date(row.timestamp*1000l));
            if (map.get(key) == null) {
                List<Entity.Row> rows = new ArrayList<>();
                rows.add(row);
                map.put(key, rows);
            } else {
                map.get(key).add(row);

            }

        }

        notifyDataSetChanged();
    }

    @Override
    public int sectionCounts() {

        // One section per distinct month key.
        return map.keySet().toArray().length;
    }

    @Override
    public int rowCounts(int section) {
        // A negative section has no rows.
        if (section < 0) {
            return 0;
        }
        return map.get(map.keySet().toArray()[section]).size();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getRowView(int section, int row, View convertView, ViewGroup parent) {
        final View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_row, null);
        // Finds the section by position, the same way rowCounts and getRowItem do.
        String key = (String) map.keySet().toArray()[section];
        final Entity.Row item = map.get(key).get(row);
        ((TextView) itemView.findViewById(R.id.tv_time)).setText("审核完成时间："+timeFormat.format(new Date(item.timestamp*1000l)));
        ((TextView) itemView.findViewById(R.id.tv_id)).setText("问诊单ID:"+(item.src));
        ((TextView) itemView.findViewById(R.id.tv_price)).setText(""+item.amount);
        ((TextView) itemView.findViewById(R.id.tv_type)).setText(""+item.dest);
        // Only types "1" to "4" set an icon; any other type leaves the image as the layout defines
        // it.
        if (item.type.equals("1")) {
            ((ImageView) itemView.findViewById(R.id.iv_img)).setImageDrawable(mContext.getDrawable(R.mipmap.zhmx_qb_srtb));
        } else if (item.type.equals("2")) {
            ((ImageView) itemView.findViewById(R.id.iv_img)).setImageDrawable(mContext.getDrawable(R.mipmap.zhmx_qb_jltb));
        } else if (item.type.equals("3")) {
            ((ImageView) itemView.findViewById(R.id.iv_img)).setImageDrawable(mContext.getDrawable(R.mipmap.zhmx_qb_txtb));
        }else if (item.type.equals("4")) {
            ((ImageView) itemView.findViewById(R.id.iv_img)).setImageDrawable(mContext.getDrawable(R.mipmap.zhmx_qb_shtb));
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(mContext,MingxiDetailActivity.class);
                // Only the entry's type is passed to the detail screen.
                intent.putExtra("type",item.type);
                mContext.startActivity(intent);
            }
        });
        return itemView;
    }

    @Override
    public Object getRowItem(int section, int row) {
        if (section < 0) {
            return null;
        }
        return map.get(map.keySet().toArray()[section]).get(row);
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_header, null);
        // Splitting the key on the hyphen and taking index 1 leaves only the month part, with its
        // suffix.
        String key = (String) map.keySet().toArray()[section];
        ((TextView) view.findViewById(R.id.month)).setText(key.split("-")[1]);
        ((TextView) view.findViewById(R.id.tv_price)).setText("收入￥4652 奖励￥500 提现￥200");
        return view;
    }

    @Override
    public boolean hasSectionHeaderView(int section) {
        // Every month section gets a header.
        return true;
    }


}
