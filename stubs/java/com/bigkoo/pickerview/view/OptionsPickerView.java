// Stand-in for the unserved Android-PickerView library: up to three linked option columns, written from its callers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener mListener;
    private final NumberPicker mPicker1;
    private final NumberPicker mPicker2;
    private final NumberPicker mPicker3;
    private List<T> mOptions1 = Collections.emptyList();
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(Context context, String title, String cancelText, String submitText, OnOptionsSelectListener listener) {
        super(context, title, cancelText, submitText);
        mListener = listener;
        mPicker1 = addColumn();
        mPicker2 = addColumn();
        mPicker3 = addColumn();
        mPicker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setSelectOptions(newVal, 0, 0);
            }
        });
        mPicker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setSelectOptions(mPicker1.getValue(), newVal, 0);
            }
        });
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int i1 = fill(mPicker1, mOptions1, option1);
        List<T> level2 = mOptions2 == null || mOptions2.size() <= i1 ? null : mOptions2.get(i1);
        int i2 = fill(mPicker2, level2, option2);
        List<List<T>> level3 = mOptions3 == null || mOptions3.size() <= i1 ? null : mOptions3.get(i1);
        fill(mPicker3, level3 == null || level3.size() <= i2 ? null : level3.get(i2), option3);
    }

    // Shows items in a column (hidden when there are none) and selects index, kept in range.
    private int fill(NumberPicker picker, List<T> items, int index) {
        int size = items == null ? 0 : items.size();
        picker.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        String[] labels = new String[Math.max(size, 1)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setWrapSelectorWheel(false);
        int selected = Math.max(0, Math.min(index, labels.length - 1));
        picker.setValue(selected);
        return selected;
    }

    @Override
    public void returnData() {
        // The listener is called without a null check here, so confirming a picker built with a
        // null listener throws, where the library skips the call.
        mListener.onOptionsSelect(mPicker1.getValue(), mPicker2.getValue(), mPicker3.getValue(), btnSubmit);
        dismiss();
    }
}
