// Stand-in for the unserved com.a863.core library (in-house core): the app-update dialog, written from its callers.
package com.a863.core.appUpdateLibrary;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;

public class SimpleUpdateFragment extends BaseUpdateDialogFragment implements View.OnClickListener {

    public interface OnItemClickDialogListener {
        void onItemClick(View v);
    }

    private OnItemClickDialogListener mListener;
    private Button mLater;

    public void setOnItemClickListener(OnItemClickDialogListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The payload is the app's own Serializable bean: its getters are read by name.
        Serializable info = getArguments().getSerializable(INTENT_KEY);
        boolean mustUp = Boolean.TRUE.equals(read(info, "isMustup"));
        setCancelable(!mustUp);

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(getActivity());
        title.setText(String.valueOf(read(info, "getTitle")));
        title.setTextSize(18);
        root.addView(title);
        TextView content = new TextView(getActivity());
        content.setText(String.valueOf(read(info, "getContent")));
        root.addView(content);
        addButton(root, "立即更新");
        if (!mustUp) {
            mLater = addButton(root, "以后再说");
        }
        return root;
    }

    private Button addButton(LinearLayout root, String text) {
        Button button = new Button(getActivity());
        button.setText(text);
        button.setOnClickListener(this);
        root.addView(button);
        return button;
    }

    // Back or a touch outside an optional update's dialog answers as 以后再说 does.
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onClick(mLater);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onItemClick(v);
        }
    }

    private static Object read(Object bean, String getter) {
        try {
            return bean.getClass().getMethod(getter).invoke(bean);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
