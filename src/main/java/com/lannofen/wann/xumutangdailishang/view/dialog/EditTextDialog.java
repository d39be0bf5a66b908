/*
 * Builds a digits-only input dialog for changing a quantity. builder() creates the field and the
 * dialog, setPositiveButton puts in the start value and wires 确定, and show() displays it. The
 * calls must come in that order, because the other methods use the field and dialog that builder()
 * creates.
 */
package com.lannofen.wann.xumutangdailishang.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

/**
 * Quantity input: setPositiveButton(start value, listener); 确定 closes the dialog and calls the
 * listener when a number was typed, and getEditText() then gives it (1 to 9 digits, so it parses).
 */
public class EditTextDialog {

    private final Context context;
    private AlertDialog dialog;
    private EditText editText;

    public EditTextDialog(Context context) {
        this.context = context;
    }

    public EditTextDialog builder() {
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog = new AlertDialog.Builder(context)
                .setTitle("修改数量")
                .setView(editText)
                .setNegativeButton("取消", null)
                .create();
        return this;
    }

    public EditTextDialog setPositiveButton(String value, final View.OnClickListener listener) {
        editText.setText(value);
        // Puts the cursor after the start value, so typing adds to it instead of in front of it.
        editText.setSelection(editText.length());
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // The dialog closes on 确定 even when the input is rejected and the listener is not
                // called.
                dialog.dismiss();
                // TYPE_CLASS_NUMBER keeps the field to digits, so at most 9 digits means at most
                // 999999999, which is below Integer.MAX_VALUE (2147483647). The listener receives
                // the positive button as its view.
                if (editText.length() > 0 && editText.length() < 10 && listener != null) {
                    listener.onClick(dialog.getButton(which));
                }
            }
        });
        return this;
    }

    public String getEditText() {
        return editText.getText().toString();
    }

    public void show() {
        dialog.show();
    }
}
