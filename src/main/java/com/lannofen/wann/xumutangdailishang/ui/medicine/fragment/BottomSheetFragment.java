/*
 * Shows a bottom sheet listing a product's models, where the user sets a count for each model and
 * then submits them as a purchase list. getInstance hands in the models and the host's bottom bar.
 * onCreateView sizes the sheet from that bar, onViewCreated zeroes every count and wires the
 * adapter, and setListener connects the count edits and the submit button. Each edit writes its
 * count back into the shared model list and recomputes the totals shown. On submit, if the count
 * total text is not "0" and the network is up, the nonzero models are posted as an event on the
 * default EventBus.
 */
package com.lannofen.wann.xumutangdailishang.ui.medicine.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.SwipeDismissBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bravin.btoast.BToast;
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

@SuppressLint("ValidFragment")
public class BottomSheetFragment extends BottomSheetDialogFragment {
    private Context mContext;
    /**
     * The host's bottom bar; its width and height give the sheet's size and peek height.
     */
    private LinearLayout mll_bottom;
    private CoordinatorLayout ll_bottom_sheet;
    private SwipeDismissBehavior swipeDismissBehavior;
    BottomSheetBehavior bottomSheetBehavior;
    private CaigouGuigeAdapter caigouGuigeAdapter;
    private TextView tv_all_price, tv_all_num, tv_caigou;
    /**
     * These are the caller's own model objects, not copies, so setNum calls made here change the
     * counts the caller sees too.
     */
    private List<ProductDetailResponse.DetailBean.ModelListBean> modelListBeans;

    /** For the framework, which re-creates a showing sheet with no models and no bar. */
    public BottomSheetFragment() {
    }

    /**
     * Keeps the list reference as given, without copying it.
     */
    @SuppressLint("ValidFragment")
    public BottomSheetFragment(List<ProductDetailResponse.DetailBean.ModelListBean> modelListBeans) {
        this.modelListBeans = modelListBeans;
    }

    /**
     * Stores the context and bottom bar in the new sheet. onCreateView reads that bar's size, so
     * call this only after the bar has been laid out; before layout its width and height are 0.
     */
    public static BottomSheetFragment getInstance(Context mContext, LinearLayout ll_bottom, List<ProductDetailResponse.DetailBean.ModelListBean> modelListBeans) {
        BottomSheetFragment fragment = new BottomSheetFragment(modelListBeans);
        fragment.mContext = mContext;
        fragment.mll_bottom = ll_bottom;
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is built, and the dialog is built after
        // onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
        // A sheet that the framework re-created has lost its models: it closes instead of showing.
        if (modelListBeans == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This matches the null check in onCreate: with no models no view is built and the bar is
        // never read.
        if (modelListBeans == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        view.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ll_bottom_sheet = view.findViewById(R.id.ll_bottom_sheet);
        LinearLayout ll_bom = view.findViewById(R.id.ll_bom);
        int width = mll_bottom.getWidth();
        int height = mll_bottom.getHeight();
        // A single params object is built from the bar's size and given to both the sheet
        // container and ll_bom, so the behavior set on it below applies to both views.
        CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(width, height);

        // 设置列表展示的最小高度-Behavior的peekHeight属性
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // The peek height is the bar's height less 60 pixels; for example, a 160 px bar gives a
        // 100 px peek.
        behavior.setPeekHeight(height - 60);
        // 是否允许下滑隐藏
        behavior.setHideable(true);

        ll_bom.setLayoutParams(layoutParams);
        layoutParams.setBehavior(behavior);
        ll_bottom_sheet.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Counts are reset because the list belongs to the caller and may still hold counts from
        // an earlier sheet.
        for (int i = 0; i < modelListBeans.size(); i++) {
            modelListBeans.get(i).setNum(0);
        }
        // The adapter holds the same list, so the rows and the totals read the same counts.
        caigouGuigeAdapter = new CaigouGuigeAdapter(getActivity(), modelListBeans, "0.00");
        RecyclerView rv_test = view.findViewById(R.id.rv_test);
        rv_test.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_test.setAdapter(caigouGuigeAdapter);
        tv_all_price = view.findViewById(R.id.tv_all_price);
        tv_all_num = view.findViewById(R.id.tv_all_num);
        tv_caigou = view.findViewById(R.id.tv_caigou);
        // setListener registers on the adapter, so it must run after the adapter is created above.
        setListener();
    }

    private void setListener() {
        tv_caigou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count total text decides: "0" means nothing is chosen. Only models with a
                // nonzero count go into the request.
                if (!tv_all_num.getText().toString().equals("0")) {
                    if (DataUtil.isNetworkAvailable(getActivity())) {
                        List<Map<String,String>> childBeans = new ArrayList<>();
                        for (int i = 0; i < modelListBeans.size(); i++) {
                            if (modelListBeans.get(i).getNum()!=0) {
                                Map<String,String> map = new HashMap<>();
                                map.put("modelId","" + modelListBeans.get(i).getModel_id());
                                map.put("count","" + modelListBeans.get(i).getNum());
                                childBeans.add(map);
                            }
                        }
                        // Wraps the maps under modelList, with every value as a string; a model
                        // with id 7 and count 2 becomes an entry with modelId "7" and count "2".
                        String param="{modelList: "+ JSON.toJSONString(childBeans)+"}";
                        PageChangeEvent pageChangeEvent = new PageChangeEvent();
                        pageChangeEvent.pageTypeEnum = PageTypeEnum.TIANJIACAIGOUDAN;
                        pageChangeEvent.param = param;
                        // The sheet stays open after posting; the TIANJIACAIGOUDAN page is left to
                        // whoever receives the event.
                        EventBus.getDefault().post(pageChangeEvent);
                    } else {
                        BToast.error(getActivity()).text("请检查网络连接").show();
                    }
                } else {
                    BToast.error(getActivity()).text("请选择购买商品！").show();
                }
            }
        });

        caigouGuigeAdapter.setOnEditClickListener(new CaigouGuigeAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int position, int count, String price) {
                // Stores the new count, then recomputes both totals over every model. Prices are
                // summed as decimals, so a non-numeric price throws NumberFormatException. Prices
                // "12.5"×3 plus "2"×1 show as "￥39.5".
                modelListBeans.get(position).setNum(count);
                BigDecimal all_price = BigDecimal.ZERO;
                int all_num = 0;
                for (int i = 0; i < modelListBeans.size(); i++) {
                    all_price = all_price.add(new BigDecimal(modelListBeans.get(i).getPrice()).multiply(new BigDecimal(modelListBeans.get(i).getNum())));
                    all_num = all_num + modelListBeans.get(i).getNum();
                }
                tv_all_price.setText("￥" + all_price);
                tv_all_num.setText(all_num + "");
                // Rebinds every row after the count is stored, so each row shows the new value.
                caigouGuigeAdapter.notifyDataSetChanged();
            }
        });
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };
}
