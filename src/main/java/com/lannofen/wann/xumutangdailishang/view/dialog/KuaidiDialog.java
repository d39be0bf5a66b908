/*
 * Shows a package's tracking in a dialog inflated from dialog_kuaidi. builder() inflates the
 * layout and creates the dialog. setTitle fills in the title, the company, the number and the
 * event list. setPositiveButton adds the one button, and show() displays it. builder() must run
 * first, since every other method works on the view and dialog it creates.
 */
package com.lannofen.wann.xumutangdailishang.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.bean.response.KuaidiInfoResponse;
import com.lannofen.wann.xumutangdailishang.ui.home.activity.caigouManage.adapter.KuaidiAdapter;

import java.util.ArrayList;
import java.util.List;

import static com.lannofen.wann.xumutangdailishang.view.AlertDialog.closeThen;

/**
 * A package's tracking: company, number and its events (KuaidiAdapter), with a closing button.
 */
public class KuaidiDialog {

    private final Context context;
    private AlertDialog dialog;
    private View view;

    public KuaidiDialog(Context context) {
        this.context = context;
    }

    public KuaidiDialog builder() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_kuaidi, null);
        dialog = new AlertDialog.Builder(context).setView(view).create();
        return this;
    }

    public KuaidiDialog setPositiveButton(String text, View.OnClickListener listener) {
        // An empty text falls back to 关闭; text must not be null, because isEmpty() is called on
        // it. The click handler comes from the shared closeThen.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text.isEmpty() ? "关闭" : text, closeThen(dialog, listener));
        return this;
    }

    /**
     * Besides the title, this fills the company and number labels and the event list, all in the
     * inflated view.
     */
    public KuaidiDialog setTitle(String title, String expName, String number, List<KuaidiInfoResponse.RMapBean.ResultBean.ListBean> list) {
        dialog.setTitle(title);
        ((TextView) view.findViewById(R.id.tv_kuaidi_company)).setText("快递公司：" + expName);
        ((TextView) view.findViewById(R.id.tv_kuaidi_number)).setText("快递单号：" + number);
        RecyclerView recyclerView = view.findViewById(R.id.rv_kuaidi);
        // A new layout manager and adapter are set on each call, so calling again replaces the
        // list shown.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A null list becomes an empty one, so the adapter always gets a list and the dialog shows
        // no events.
        recyclerView.setAdapter(new KuaidiAdapter(context, list == null ? new ArrayList<KuaidiInfoResponse.RMapBean.ResultBean.ListBean>() : list));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
