/*
 * Shows a shop cart in a RecyclerView, one row per cart entry, with rows of the same shopId kept
 * side by side as one shop group. Each bind first walks the whole list to mark the last row of
 * every group and to store that group's selected totals on it. It then shows a shop header on a
 * group's first row and a totals footer on its last row. Quantity, selection and delete taps only
 * call the registered listeners with the row's position and id; the adapter changes no counts or
 * selection itself. The caller must update the list and notify the adapter for the screen to
 * change.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.bean.ShopCartBean;
import com.lannofen.wann.xumutangdailishang.view.dialog.EditTextDialog;

import java.text.DecimalFormat;
import java.util.List;

public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.MyViewHolder> {

    private Context context;
    private List<ShopCartBean.CartlistBean> data;
    private OnItemClickListener mOnItemClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;
    private OnResfreshListener mOnResfreshListener;
    private OnOneGoodsClickListener mOnOneGoodsClickListener;
    private OnOnAllTypeCheckedClickListener mOnAllTypeCheckedClickListener;
    private OnEditClickListener mOnEditClickListener;

    private View headerView;

    /**
     * Formats each group's total with exactly two decimals, for example 20.5 becomes "20.50".
     */
    DecimalFormat df = new DecimalFormat("0.00");

    public ShopCartAdapter(Context context, List<ShopCartBean.CartlistBean> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shopcart, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //判断每个店铺的最后一个itemview
        for (int i = 0; i < data.size(); i++) {
            // Traced for shopIds A, A, B: at i=1 the ids match and it is not the end, so rows 0
            // and 1 get false. At i=2 the ids differ, so row 1 gets true, and row 2 gets true as
            // the end. Only the last row of each run of equal ids ends up true, so a shop split
            // into two runs makes two groups.
            if (i > 0) {
                if (data.get(i).getShopId().equals(data.get(i - 1).getShopId())) {
                    if (i == data.size() - 1) {
                        data.get(i).setShow(true);
                    } else {
                        data.get(i).setShow(false);
                        data.get(i - 1).setShow(false);
                    }
                } else {
                    data.get(i - 1).setShow(true);
                    if (i == data.size() - 1) {
                        data.get(i).setShow(true);
                    } else {
                        data.get(i).setShow(false);
                    }
                }
            } else {
                // The first row is also the last only when the list holds a single row.
                if (data.size() == 1) {
                    data.get(i).setShow(true);
                } else {
                    data.get(i).setShow(false);
                }
            }
        }

        //统计每个店铺选中商品的种类数、件数和总价，记在店铺的最后一个item上
        int goodCount = 0;
        int allGoodCount = 0;
        double prices = 0;


        // The sums run across the rows of a group and are written only onto the row flagged as
        // last, then reset, so that row gets totals even when it is unselected itself. Example
        // group: 10.0 x 2 selected, then 5.0 x 3 unselected and last, stores 1 kind, 2 pieces and
        // "20.00". Rows not flagged last keep whatever totals they held before, but their footer
        // is hidden below.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIsSelect()) {
                if (data.get(i).isShow()) {
                    goodCount += 1;
                    allGoodCount += data.get(i).getCount();
                    prices += data.get(i).getPrice() * data.get(i).getCount();
                    data.get(i).setGoodCount(goodCount);
                    data.get(i).setGoodAllCount(allGoodCount);
                    data.get(i).setGoodPrice(df.format(prices));
                    goodCount = 0;
                    allGoodCount = 0;
                    prices = 0;
                } else {
                    goodCount += 1;
                    allGoodCount += data.get(i).getCount();
                    prices += data.get(i).getPrice() * data.get(i).getCount();
                }
            } else {
                if (data.get(i).isShow()) {
                    data.get(i).setGoodCount(goodCount);
                    data.get(i).setGoodAllCount(allGoodCount);
                    data.get(i).setGoodPrice(df.format(prices));
                    goodCount = 0;
                    allGoodCount = 0;
                    prices = 0;
                }
            }
        }

        // The kind and piece counts are written only when non-empty; with no else branch, a
        // recycled view keeps its earlier text, while the total price is cleared instead.
        if (!DataUtil.isEmpty(data.get(position).getGoodCount())) {
            holder.tv_num_zhonglei.setText("" + data.get(position).getGoodCount());
        }

        if (!DataUtil.isEmpty(data.get(position).getGoodAllCount())) {
            holder.tv_num_jian.setText("" + data.get(position).getGoodAllCount());
        }

        if (!DataUtil.isEmpty(data.get(position).getGoodPrice())) {
            holder.tv_shopcart_totalprice.setText(data.get(position).getGoodPrice());
        } else {
            holder.tv_shopcart_totalprice.setText("");
        }

        if (!DataUtil.isEmpty(data.get(position).getDefaultPic())) {
            holder.ivShopCartClothPic.setImageURI(Uri.parse(data.get(position).getDefaultPic()));
        } else {
            holder.ivShopCartClothPic.setImageURI(Uri.parse("res://com.lannofen.wann.animalhusbandrytg/2131558420"));
        }

        if (!DataUtil.isEmpty(data.get(position).getCreate_time())) {
            holder.tv_item_shopcart_time.setText(data.get(position).getCreate_time());
        } else {
            holder.tv_item_shopcart_time.setText("");
        }

        // A header appears on the first row and wherever the shopId differs from the row above,
        // matching the grouping worked out above.
        if (position > 0) {
            if (data.get(position).getShopId().equals(data.get(position - 1).getShopId())) {
                holder.llShopCartHeader.setVisibility(View.GONE);
            } else {
                holder.llShopCartHeader.setVisibility(View.VISIBLE);
            }
        } else {
            holder.llShopCartHeader.setVisibility(View.VISIBLE);
        }

        // The totals footer appears only on the row flagged as last of its group.
        if (data.get(position).isShow()) {
            holder.llShopCartEnd.setVisibility(View.VISIBLE);
        } else {
            holder.llShopCartEnd.setVisibility(View.GONE);
        }


        if (!DataUtil.isEmpty(data.get(position).getProductName())) {
            holder.tvShopCartClothName.setText(data.get(position).getProductName());
        } else {
            holder.tvShopCartClothName.setText("");
        }

        if (!DataUtil.isEmpty(data.get(position).getShopName())) {
            holder.tvShopCartShopName.setText(data.get(position).getShopName());
        } else {
            holder.tvShopCartShopName.setText("");
        }

        // The unit text is always hidden.
        holder.tv_item_shopcart_danwei.setVisibility(View.GONE);

        if (!DataUtil.isEmpty(data.get(position).getPrice())) {
            holder.tvShopCartClothPrice.setText(data.get(position).getPrice() + "");
        }

        if (!DataUtil.isEmpty(data.get(position).getCount())) {
            holder.tvShopCartClothNum.setText(data.get(position).getCount() + "");
        }

        // The listener gets true only if every row is selected; the loop stops at the first
        // unselected row and reports false. It fires on every row bind, not once per list change.
        if (mOnResfreshListener != null) {
            boolean resfreshAllCheck = false;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsSelect()) {
                    resfreshAllCheck = true;
                } else {
                    resfreshAllCheck = false;
                    break;
                }
            }
            mOnResfreshListener.onResfresh(resfreshAllCheck);
        }

        // The row icon follows the row's own selection flag, and the shop icon follows the shop
        // selection flag stored on the same row.
        if (data.get(position).getIsSelect()) {
            holder.ivShopCartClothSel.setImageDrawable(context.getResources().getDrawable(R.mipmap.shopcart_selected));
        } else {
            holder.ivShopCartClothSel.setImageDrawable(context.getResources().getDrawable(R.mipmap.shopcart_unselected));
        }

        if (data.get(position).getIsShopSelect()) {
            holder.ivShopCartShopSel.setImageDrawable(context.getResources().getDrawable(R.mipmap.shopcart_selected));
        } else {
            holder.ivShopCartShopSel.setImageDrawable(context.getResources().getDrawable(R.mipmap.shopcart_unselected));
        }

        holder.tvShopCartClothNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current count is passed to the dialog together with the confirm handler; the
                // handler reads the typed text as an int when confirmed.
                final EditTextDialog countDialog = new EditTextDialog(context).builder();
                countDialog.setPositiveButton("" + data.get(position).getCount(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (DataUtil.isNetworkAvailable(context)) {
                            // Only counts of 1 or more reach the listener, with states "2";
                            // smaller values are dropped without a message.
                            if (Integer.parseInt(countDialog.getEditText()) >= 1) {
                                if (mOnEditClickListener != null) {
                                    mOnEditClickListener.onEditClick(position, data.get(position).getId(), Integer.parseInt(countDialog.getEditText()), "2");
                                }
                            }
                        } else {
                            BToast.error(context).text("请检查网络连接").show();
                        }
                    }
                }).show();

            }
        });

        holder.ivShopCartClothMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1: for count 3 it asks for 2 with states "2", and for count 1
                // nothing is sent.
                if (data.get(position).getCount() > 1) {
                    int count = data.get(position).getCount() - 1;
                    if (mOnEditClickListener != null) {
                        mOnEditClickListener.onEditClick(position, data.get(position).getId(), count, "2");
                    }
                }
            }
        });

        holder.ivShopCartClothAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus asks for count + 1 with states "1", for example 3 becomes 4, with no upper
                // limit here.
                int count = data.get(position).getCount() + 1;
                if (mOnEditClickListener != null) {
                    mOnEditClickListener.onEditClick(position, data.get(position).getId(), count, "1");
                }
            }
        });


        holder.ivShopCartClothSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnOneGoodsClickListener != null) {
                    // The state sent is the opposite of the current one: "0" to clear a selected
                    // row, "1" to select an unselected one.
                    if (data.get(position).getIsSelect()) {
                        mOnOneGoodsClickListener.onOneGoodsClick(position, data.get(position).getId(), "0");
                    } else {
                        mOnOneGoodsClickListener.onOneGoodsClick(position, data.get(position).getId(), "1");
                    }
                }
            }
        });

        holder.ivShopCartShopSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shop-wide selection reacts only on rows whose isFirst value is 1. It sends the
                // shop type and prescription id with "0" or "1", the opposite of the current shop
                // flag.
                if (data.get(position).getIsFirst() == 1) {
                    if (mOnAllTypeCheckedClickListener != null) {
                        if (data.get(position).getIsShopSelect()) {
                            mOnAllTypeCheckedClickListener.onOnAllTypeCheckedClick(position, data.get(position).getShopType(), "0", data.get(position).getPrescriptionId());
                        } else {
                            mOnAllTypeCheckedClickListener.onOnAllTypeCheckedClick(position, data.get(position).getShopType(), "1", data.get(position).getPrescriptionId());
                        }
                    }
                }
            }
        });

        holder.layout_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDeleteClick(v, position);
            }
        });
    }

    /**
     * Sends the tapped view, the bound position and the row's cart id; the caller then removes the
     * row, for example through removeData.
     */
    private void notifyDeleteClick(View v, int position) {
        if (mOnDeleteClickListener != null) {
            mOnDeleteClickListener.onDeleteClick(v, position, data.get(position).getId());
        }
    }

    /**
     * The header view counts as one extra row on top of the data rows.
     */
    @Override
    public int getItemCount() {
        int count = (data == null) ? 0 : data.size();//如果data为null 就返回0
        if (headerView != null) {
            count++;//如果有头部加一
        }
        return count;
    }

    public View getHeaderView() {
        return headerView;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives the cart id of the row whose delete icon was tapped.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position, String id);
    }

    /**
     * Receives whether every row in the list is currently selected.
     */
    public interface OnResfreshListener {
        void onResfresh(boolean resfreshAllCheck);
    }

    /**
     * The states value is "1" to select the row and "0" to clear it.
     */
    public interface OnOneGoodsClickListener {
        void onOneGoodsClick(int position, String id, String states);
    }

    /**
     * The states value is "1" to select the shop's rows and "0" to clear them.
     */
    public interface OnOnAllTypeCheckedClickListener {
        void onOnAllTypeCheckedClick(int position, String shopType, String states, String prescriptionId);
    }


    /**
     * Here nums is the requested new quantity; states is "1" for the plus button and "2" for minus
     * or a typed value.
     */
    public interface OnEditClickListener {
        void onEditClick(int position, String cartId, int nums, String states);
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteCallBackListener) {
        this.mOnDeleteClickListener = onDeleteCallBackListener;
    }

    public void setOneGoodsClickListener(OnOneGoodsClickListener onOneGoodsClickListener) {
        this.mOnOneGoodsClickListener = onOneGoodsClickListener;
    }

    public void setOnAllTypeCheckedClickListener(OnOnAllTypeCheckedClickListener onAllTypeCheckedClickListener) {
        this.mOnAllTypeCheckedClickListener = onAllTypeCheckedClickListener;
    }


    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.mOnEditClickListener = onEditClickListener;
    }

    public void setResfreshListener(OnResfreshListener onResfreshListener) {
        this.mOnResfreshListener = onResfreshListener;
    }

    /**
     * The removed row is animated out; the row before it and the rows after it bind again, for
     * their footer flags and totals and for the positions that their listeners hold.
     */
    public void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        // Example: removing position 3 from six rows leaves five, so from = 2 and rows 2 to 4 bind
        // again. Row 2 may now be the last of its group. Math.max keeps the start at 0 when the
        // first row is removed.
        int from = Math.max(position - 1, 0);
        notifyItemRangeChanged(from, data.size() - from);
    }

    /**
     * Looks up each child view of item_shopcart once, so that onBindViewHolder only sets values
     * and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView delete;
        public RelativeLayout llShopCartEnd, layout_left;
        private LinearLayout llShopCartHeader;
        private ImageView ivShopCartShopSel, ivShopCartClothSel, ivShopCartClothMinus, ivShopCartClothAdd, ivShopCartClothPic;
        private TextView tvShopCartShopName, tvShopCartClothName, tvShopCartClothPrice, tv_item_shopcart_time, tvShopCartClothNum, tv_num_zhonglei, tv_num_jian, tv_shopcart_totalprice, tv_item_shopcart_danwei;

        public MyViewHolder(View view) {
            super(view);
            llShopCartEnd = view.findViewById(R.id.rl_end);
            llShopCartHeader = view.findViewById(R.id.ll_shopcart_header);
            ivShopCartShopSel = view.findViewById(R.id.iv_item_shopcart_shopselect);
            tvShopCartShopName = view.findViewById(R.id.tv_item_shopcart_shopname);
            tvShopCartClothName = view.findViewById(R.id.tv_item_shopcart_clothname);
            tvShopCartClothPrice = view.findViewById(R.id.tv_item_shopcart_cloth_price);
            tv_item_shopcart_time = view.findViewById(R.id.tv_item_shopcart_time);
            tvShopCartClothNum = view.findViewById(R.id.tv_item_shopcart_cloth_num);
            ivShopCartClothSel = view.findViewById(R.id.tv_item_shopcart_clothselect);
            ivShopCartClothMinus = view.findViewById(R.id.iv_item_shopcart_cloth_minus);
            ivShopCartClothAdd = view.findViewById(R.id.iv_item_shopcart_cloth_add);
            ivShopCartClothPic = view.findViewById(R.id.iv_img);
            delete = view.findViewById(R.id.iv_delete);
            layout_left = view.findViewById(R.id.layout_left);
            tv_num_zhonglei = view.findViewById(R.id.tv_num_zhonglei);
            tv_num_jian = view.findViewById(R.id.tv_num_jian);
            tv_shopcart_totalprice = view.findViewById(R.id.tv_shopcart_totalprice);
            tv_item_shopcart_danwei = view.findViewById(R.id.tv_item_shopcart_danwei);
        }
    }

}
