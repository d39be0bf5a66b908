/*
 * Shows one row per entry of a product's model list, with the model name, the price rounded to two
 * places, the row's getAmount value, the shared fencheng text and an editable count. The count is
 * never changed here. The minus icon, the plus icon and the count dialog only work out a new
 * number and pass it, with the row position and a type string, to the OnEditClickListener. The
 * shown count follows only once the listener's owner changes num in the list given to the
 * constructor and the row binds again. removeData edits that same list in place.
 */
package com.lannofen.wann.xumutangdailishang.ui.medicine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.ProductDetailResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.view.dialog.EditTextDialog;

import java.math.BigDecimal;
import java.util.List;

public class CaigouGuigeAdapter extends RecyclerView.Adapter<CaigouGuigeAdapter.MyViewHolder> {
    private View headerView;
    private Context context;

    private List<ProductDetailResponse.DetailBean.ModelListBean> data;
    /**
     * One string for the whole adapter, shown unchanged in every row.
     */
    private String fencheng = "";

    private OnItemClickListener mOnItemClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;
    private OnOneGoodsClickListener mOnOneGoodsClickListener;
    private OnOnAllTypeCheckedClickListener mOnAllTypeCheckedClickListener;
    private OnEditClickListener mOnEditClickListener;
    private OnResfreshListener mOnResfreshListener;

    /**
     * The list is kept by reference, so changes the caller makes to it and those removeData makes
     * act on the same list.
     */
    public CaigouGuigeAdapter(Context context, List<ProductDetailResponse.DetailBean.ModelListBean> data, String
            fencheng) {
        this.context = context;
        this.data = data;
        this.fencheng = fencheng;

    }

    @Override
    public CaigouGuigeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_caigou_guige, parent, false);
        return new MyViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(final CaigouGuigeAdapter.MyViewHolder holder, final int position) {

        // An empty model name sets blank text, so a recycled holder does not keep the name it
        // showed before.
        if (!DataUtil.isEmpty(data.get(position).getModel_name())) {
            holder.tvShopCartClothName.setText(data.get(position).getModel_name());
        } else {
            holder.tvShopCartClothName.setText("");
        }

        if (!DataUtil.isEmpty(data.get(position).getPrice())) {
            // The price is parsed as a decimal and rounded half up to two places, so "12.345"
            // gives "12.35" and "8" gives "8.00", before DataUtil.strs is applied.
            String price = new BigDecimal(data.get(position).getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).toString();

            holder.tvShopCartClothPrice.setText(DataUtil.strs(price));
        } else {
            holder.tvShopCartClothPrice.setText("");
        }

        // num is an int, so the count always shows a number, 0 included.
        holder.etShopCartClothNum.setText(data.get(position).getNum() + "");

        if (!DataUtil.isEmpty(data.get(position).getAmount())) {
            holder.tvShopCartClothKucun.setText(data.get(position).getAmount() + "");
        }
        holder.tv_item_shopcart_market_fencheng.setText(fencheng + "");
        // Each listener reads data.get(position) when clicked, not at bind time, so it sees the
        // current num and getAmount for that index.
        holder.etShopCartClothNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final EditTextDialog countDialog = new EditTextDialog(context).builder();


                countDialog.setPositiveButton(data.get(position).getNum() + "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a network connection the typed value is dropped and only the
                        // connection toast appears, so the stock check is never reached.
                        if (DataUtil.isNetworkAvailable(context)) {
                            int kucun = data.get(position).getAmount();
                            // A typed value is accepted from 0 up to the stock, as + allows. A
                            // larger value gets the low-stock toast, and a negative value is
                            // silently ignored.
                            if (Integer.parseInt(countDialog.getEditText()) <= kucun) {
                                if (Integer.parseInt(countDialog.getEditText()) >= 0) {
                                    if (mOnEditClickListener != null) {
                                        mOnEditClickListener.onEditClick(position, Integer.parseInt(countDialog.getEditText()), "2");
                                    }
                                }
                            } else {
                                BToast.error(context).text("库存不足！").show();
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

                // Minus acts only from 1 upward, so the lowest count it asks for is 0. For
                // example, num 3 sends 2, while num 0 sends nothing and shows no toast.
                if (data.get(position).getNum() >= 1) {
                    int num = data.get(position).getNum();
                    num = num - 1;
                    if (mOnEditClickListener != null) {
                        mOnEditClickListener.onEditClick(position, num, "2");
                    }
                }
            }
        });

        holder.ivShopCartClothAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus acts only while num is below getAmount. With amount 5, num 4 sends 5, and
                // num 5 shows the low-stock toast instead.
                if (data.get(position).getNum() < data.get(position).getAmount()) {
                    int num = data.get(position).getNum();
                    num = num + 1;
                    if (mOnEditClickListener != null) {
                        mOnEditClickListener.onEditClick(position, num, "1");
                    }
                } else {
                    BToast.error(context).text("库存不足！").show();
                }


            }
        });


    }


    @Override
    public int getItemCount() {

        // A null list counts as empty, and a non-null headerView adds one more to the count.
        int count = (data == null ? 0 : data.size());
        if (headerView != null) {
            count++;
        }
        return count;
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Each row view is looked up once when the row is inflated, so binding only sets text and
     * listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvShopCartClothName;
        private TextView tvShopCartClothPrice;
        private TextView tvShopCartClothFencheng;
        private TextView tvShopCartClothKucun;
        private TextView etShopCartClothNum;
        private TextView tv_item_shopcart_market_fencheng;
        private ImageView ivShopCartClothMinus, ivShopCartClothAdd, delete;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_item_shopcart_market_fencheng = itemView.findViewById(R.id
                    .tv_item_shopcart_market_fencheng);
            tvShopCartClothName = itemView.findViewById(R.id.tv_item_shopcart_clothname);
            tvShopCartClothPrice = itemView.findViewById(R.id.tv_item_shopcart_cloth_price);
            tvShopCartClothFencheng = itemView.findViewById(R.id.tv_item_shopcart_market_fencheng);
            tvShopCartClothKucun = itemView.findViewById(R.id.tv_kucun);
            etShopCartClothNum = itemView.findViewById(R.id.et_item_shopcart_cloth_num);
            ivShopCartClothMinus = itemView.findViewById(R.id.iv_item_shopcart_cloth_minus);
            ivShopCartClothAdd = itemView.findViewById(R.id.iv_item_shopcart_cloth_add);
            delete = itemView.findViewById(R.id.iv_delete);


        }
    }


    //定义回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View view, int position, String choseState);
    }

    public interface OnOneGoodsClickListener {
        void onOneGoodsClick(int position, String shopId, String choseState);
    }

    public interface OnOnAllTypeCheckedClickListener {
        void onOnAllTypeCheckedClick(int position, String shopId, String choseState, String choseSecondState);
    }

    public interface OnEditClickListener {
        /**
         * number is the requested new count for the row at position. type is "1" from the plus
         * icon and "2" from the minus icon and the count dialog.
         */
        void onEditClick(int position, int number, String type);
    }

    public interface OnResfreshListener {
        void onResfresh(boolean isResfresh);
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener mOnDeleteClickListener) {
        this.mOnDeleteClickListener = mOnDeleteClickListener;
    }

    public void setOneGoodsClickListener(OnOneGoodsClickListener mOnOneGoodsClickListener) {
        this.mOnOneGoodsClickListener = mOnOneGoodsClickListener;
    }

    public void setOnAllTypeCheckedClickListener(OnOnAllTypeCheckedClickListener mOnAllTypeCheckedClickListener) {
        this.mOnAllTypeCheckedClickListener = mOnAllTypeCheckedClickListener;
    }

    public void setOnEditClickListener(OnEditClickListener mOnEditClickListener) {
        this.mOnEditClickListener = mOnEditClickListener;
    }

    public void setResfreshListener(OnResfreshListener mOnResfreshListener) {
        this.mOnResfreshListener = mOnResfreshListener;
    }

    /**
     * The row is removed from the shared list and animated out.
     */
    public void removeData(int position) {
        data.remove(position);
        // With 5 rows and position 1, the list holds 4 after removal, so the range below covers
        // positions 1 to 3, a count of 3.
        notifyItemRemoved(position);
        // The rows below move up one; they bind again so their listeners hold their new positions.
        notifyItemRangeChanged(position, data.size() - position);
    }
}
