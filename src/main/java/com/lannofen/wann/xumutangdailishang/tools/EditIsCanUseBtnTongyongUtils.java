/*
 * To use it, create it with getInstance, add the fields and the button, set texts, colours,
 * backgrounds and the threshold, then call build. build attaches one shared TextWatcher to every
 * field and applies the button state once. After each edit in any field, update re-checks every
 * field through isFull, which subclasses can override per field index, and restyles the button.
 */
package com.lannofen.wann.xumutangdailishang.tools;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables a button, in its "full" text, colour and background, only while every added field holds
 * at least fullSize characters; otherwise the button is disabled in its "null" style.
 */
public class EditIsCanUseBtnTongyongUtils {

    /**
     * Order matters: a field's position in this list is the index isFull receives.
     */
    protected final List<EditText> editTexts = new ArrayList<>();
    private Button button;
    private String text, textNull, textFull;
    private int nullColor, fullColor, nullBackground, fullBackground;
    /**
     * Defaults to 1, so a field counts once it is non-empty. With 0, every field counts and the
     * button stays enabled.
     */
    protected int fullSize = 1;

    /**
     * A new helper for one screen.
     */
    public static EditIsCanUseBtnTongyongUtils getInstance() {
        return new EditIsCanUseBtnTongyongUtils();
    }

    public EditIsCanUseBtnTongyongUtils addEditext(EditText editText) {
        editTexts.add(editText);
        return this;
    }

    public EditIsCanUseBtnTongyongUtils addButton(Button button) {
        this.button = button;
        return this;
    }

    public EditIsCanUseBtnTongyongUtils setText(String text) {
        this.text = text;
        return this;
    }

    public EditIsCanUseBtnTongyongUtils setTextNull(String textNull) {
        this.textNull = textNull;
        return this;
    }

    public EditIsCanUseBtnTongyongUtils setTextFull(String textFull) {
        this.textFull = textFull;
        return this;
    }

    public EditIsCanUseBtnTongyongUtils setNullColor(int nullColor) {
        this.nullColor = nullColor;
        return this;
    }

    public EditIsCanUseBtnTongyongUtils setFullColor(int fullColor) {
        this.fullColor = fullColor;
        return this;
    }

    public EditIsCanUseBtnTongyongUtils setNullbackgroundResource(int nullBackground) {
        this.nullBackground = nullBackground;
        return this;
    }

    public EditIsCanUseBtnTongyongUtils setFullbackgroundResource(int fullBackground) {
        this.fullBackground = fullBackground;
        return this;
    }

    public EditIsCanUseBtnTongyongUtils setFullSize(int fullSize) {
        this.fullSize = fullSize;
        return this;
    }

    /**
     * Starts watching the fields and gives the button its initial state.
     */
    public void build() {
        // Throws NullPointerException unless addButton was called first. The text set here is
        // replaced by textFull or textNull when update runs at the end of build.
        button.setText(text);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update();
            }
        };
        // A field added after build gets no watcher, although the next update still checks it.
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(watcher);
        }
        update();
    }

    /**
     * Whether field number index counts as filled.
     */
    protected boolean isFull(int index, String value) {
        return value.length() >= fullSize;
    }

    private void update() {
        boolean full = true;
        for (int i = 0; i < editTexts.size(); i++) {
            // Every field is checked, with no early exit. With no fields, full stays true and the
            // button is enabled. For example, with fullSize 6, the texts "abc" and "abcdef" give
            // false.
            full &= isFull(i, editTexts.get(i).getText().toString());
        }
        button.setEnabled(full);
        button.setText(full ? textFull : textNull);
        // Colours go to setTextColor as colour values, not resource ids, while backgrounds are
        // resource ids. Any value never set stays 0.
        button.setTextColor(full ? fullColor : nullColor);
        button.setBackgroundResource(full ? fullBackground : nullBackground);
    }
}
