/*
 * Popup listing a product's models with editable counts, running totals and a 采购 button. The
 * adapter reports each count edit, the window writes it into the shared model list, recomputes the
 * totals and redraws. 采购 then reads that same list, keeps models with a count and posts them as an
 * event rather than calling the server itself.
 */
package com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.enums.PageTypeEnum;
import com.lannofen.wann.xumutangdailishang.bean.event.PageChangeEvent;
import com.lannofen.wann.xumutangdailishang.bean.response.ProductDetailResponse;
import com.lannofen.wann.xumutangdailishang.tools.DataUtil;
import com.lannofen.wann.xumutangdailishang.ui.medicine.adapter.CaigouGuigeAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Spec chooser of the product detail: one row per model with its count, the totals, and 采购,
 * which posts TIANJIACAIGOUDAN with the chosen models. Closing it undims the activity.
 */
public class SkuPopWindow extends PopupWindow {

    private final Activity activity;
    /**
     * The caller's list, shared with the adapter and changed in place through setNum, so chosen
     * counts stay on the caller's beans after the popup closes.
     */
    private final List<ProductDetailResponse.DetailBean.ModelListBean> modelListBeans;
    private final CaigouGuigeAdapter caigouGuigeAdapter;
    private final TextView tvAllPrice, tvAllNum;

    public SkuPopWindow(Activity activity, WindowManager windowManager, String fencheng,
                        List<ProductDetailResponse.DetailBean.ModelListBean> modelListBeans,
                        String imageUrl, String title, String price) {
        // The focusable flag lets the popup take key input and the back key; the constructor's
        // WRAP_CONTENT height is replaced below.
        super(LayoutInflater.from(activity).inflate(R.layout.medicine_pop_sku, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.modelListBeans = modelListBeans;
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Multiplying before dividing keeps the integer result exact: a 1920 px tall screen gives
        // 1920 * 3 / 5 = 1152 px.
        setHeight(metrics.heightPixels * 3 / 5);
        setOutsideTouchable(true);
        // A background drawable is what lets outside touches and the back key close a PopupWindow
        // on older platforms; transparent keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getContentView();
        if (!DataUtil.isEmpty(imageUrl)) {
            Glide.with(activity).load(imageUrl).into((ImageView) view.findViewById(R.id.iv_sku_img));
        }
        ((TextView) view.findViewById(R.id.tv_sku_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_sku_price)).setText("￥" + price);
        tvAllPrice = view.findViewById(R.id.tv_all_price);
        tvAllNum = view.findViewById(R.id.tv_all_num);
        caigouGuigeAdapter = new CaigouGuigeAdapter(activity, modelListBeans, fencheng);
        RecyclerView rvSku = view.findViewById(R.id.rv_sku);
        rvSku.setLayoutManager(new LinearLayoutManager(activity));
        rvSku.setAdapter(caigouGuigeAdapter);
        caigouGuigeAdapter.setOnEditClickListener(new CaigouGuigeAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int position, int number, String type) {
                // position indexes the shared list directly, so the adapter must report positions
                // in that list's order.
                SkuPopWindow.this.modelListBeans.get(position).setNum(number);
                showTotals();
                caigouGuigeAdapter.notifyDataSetChanged();
            }
        });
        view.findViewById(R.id.tv_sku_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_caigou).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caigou();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = SkuPopWindow.this.activity.getWindow().getAttributes();
                lp.alpha = 1f;
                SkuPopWindow.this.activity.getWindow().setAttributes(lp);
                SkuPopWindow.this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        });
    }

    /**
     * Sums price times count over every model with BigDecimal: models at 12.5 with count 2 and 4
     * with count 1 give 29 before DataUtil.strs formats it, and a count of 3.
     */
    private void showTotals() {
        BigDecimal allPrice = BigDecimal.ZERO;
        int allNum = 0;
        for (ProductDetailResponse.DetailBean.ModelListBean bean : modelListBeans) {
            allPrice = allPrice.add(new BigDecimal(bean.getPrice()).multiply(new BigDecimal(bean.getNum())));
            allNum += bean.getNum();
        }
        tvAllPrice.setText("￥" + DataUtil.strs(allPrice.toPlainString()));
        tvAllNum.setText(allNum + "");
    }

    /**
     * Param as the server reads it: "{modelList: [{"count":"3","modelId":"12"}]}", models with a
     * count only.
     */
    private void caigou() {
        // The check reads the count text that showTotals writes, so it blocks 采购 when the last
        // computed count is 0.
        if (tvAllNum.getText().toString().equals("0")) {
            BToast.error(activity).text("请选择购买商品！").show();
        } else if (!DataUtil.isNetworkAvailable(activity)) {
            BToast.error(activity).text("请检查网络连接").show();
        } else {
            List<Map<String, String>> childBeans = new ArrayList<>();
            for (ProductDetailResponse.DetailBean.ModelListBean bean : modelListBeans) {
                // Zero-count models are left out: counts 3, 0 and 1 give two maps.
                if (bean.getNum() != 0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("modelId", "" + bean.getModel_id());
                    map.put("count", "" + bean.getNum());
                    childBeans.add(map);
                }
            }
            // Ids and counts go out as strings. The popup stays open after posting, so whoever
            // handles TIANJIACAIGOUDAN decides what happens next.
            EventBus.getDefault().post(new PageChangeEvent(PageTypeEnum.TIANJIACAIGOUDAN, "{modelList: " + JSON.toJSONString(childBeans) + "}"));
        }
    }
}
