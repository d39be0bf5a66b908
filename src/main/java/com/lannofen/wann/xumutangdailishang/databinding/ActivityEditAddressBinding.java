/*
 * Gives typed, non-null handles to the views of the activity_edit_address layout, so callers reach
 * them without looking each one up by id. The static inflate overloads create the layout through
 * DataBindingUtil, and the bind overloads wrap a view that was already inflated from it. Overloads
 * without a component fill in DataBindingUtil's default component and then delegate. Every path
 * ends in a concrete subclass, which passes each view it found to the protected constructor; the
 * constructor stores each one once in a final field.
 */
package com.lannofen.wann.xumutangdailishang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.view.DeletableEditText;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
    @NonNull
    public final Button btPswLogin;
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final EditText etDetailAddress;
    @NonNull
    public final DeletableEditText etName;
    @NonNull
    public final DeletableEditText etPhone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSystemNotice;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final TextView tvAddress1;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final TextView tvTitle;
    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored as given and
     * never reassigned, so a subclass must pass views already of the declared types.
     */
    protected ActivityEditAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btPswLogin, RelativeLayout content, EditText etDetailAddress, DeletableEditText etName,
        DeletableEditText etPhone, ImageView ivBack, ImageView ivSystemNotice, FrameLayout layoutTop,
        LinearLayout llAddress, TextView tvAddress1, TextView tvArea, TextView tvCity, TextView tvName,
        TextView tvPhone, TextView tvProvince, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPswLogin = btPswLogin;
        this.content = content;
        this.etDetailAddress = etDetailAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.ivSystemNotice = ivSystemNotice;
        this.layoutTop = layoutTop;
        this.llAddress = llAddress;
        this.tvAddress1 = tvAddress1;
        this.tvArea = tvArea;
        this.tvCity = tvCity;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvProvince = tvProvince;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityEditAddressBinding)DataBindingUtil.<ActivityEditAddressBinding>inflate(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityEditAddressBinding)DataBindingUtil.<ActivityEditAddressBinding>inflate(inflater, R.layout.activity_edit_address, null, false, component);
    }
    /**
     * view must come from activity_edit_address, because the two-argument bind matches it against
     * that layout id.
     */
    public static ActivityEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The inherited bind receives the layout id, which decides what binding comes back; the
        // cast assumes that result is this class.
        return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
    }
}
