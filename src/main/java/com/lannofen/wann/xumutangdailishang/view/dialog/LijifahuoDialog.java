/*
 * Asks for the express company and tracking number when an order ships. builder() stacks a spinner
 * of the given company names above a text field and creates the dialog with 取消. setPositiveButton
 * wires the confirm button, and the listener then reads both values through getKuaidigongsi and
 * getEditText. builder() must run before the other methods, since they use the spinner, field and
 * dialog it creates.
 */
package com.lannofen.wann.xumutangdailishang.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.List;

import static com.lannofen.wann.xumutangdailishang.view.AlertDialog.closeThen;

/**
 * Ship now: choose the express company (getKuaidigongsi) and type the tracking number
 * (getEditText); the positive button closes the dialog and calls its listener.
 */
public class LijifahuoDialog {

    private final Context context;
    private final List<String> companies;
    private AlertDialog dialog;
    private Spinner spinner;
    private EditText editText;

    public LijifahuoDialog(Context context, List<String> companies) {
        this.context = context;
        this.companies = companies;
    }

    public LijifahuoDialog builder() {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        spinner = new Spinner(context);
        // The spinner shows the companies list passed to the constructor, one entry per name, in
        // list order.
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, companies));
        editText = new EditText(context);
        editText.setHint("请输入快递单号");
        view.addView(spinner);
        view.addView(editText);
        dialog = new AlertDialog.Builder(context)
                .setTitle("立即发货")
                .setView(view)
                .setNegativeButton("取消", null)
                .create();
        return this;
    }

    public LijifahuoDialog setPositiveButton(String text, View.OnClickListener listener) {
        // The click handler comes from the shared closeThen, the same as in the other dialogs
        // here.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, text, closeThen(dialog, listener));
        return this;
    }

    public String getKuaidigongsi() {
        // String.valueOf turns a missing selection (for example an empty company list) into the
        // text "null" rather than returning null.
        return String.valueOf(spinner.getSelectedItem());
    }

    public String getEditText() {
        return editText.getText().toString();
    }

    public void show() {
        dialog.show();
    }
}
