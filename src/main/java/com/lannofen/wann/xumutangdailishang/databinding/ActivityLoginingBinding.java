/*
 * Holds typed references to the views of the activity_logining layout: phone and password inputs,
 * buttons, three linear sections and several text views. The inflate overloads build that layout,
 * and the bind overloads attach to a view already inflated from it. Each overload without a
 * component inserts DataBindingUtil's default component and forwards to the overload that takes
 * one. A concrete subclass supplies the resolved views to the protected constructor, which assigns
 * each final field exactly once.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.view.DeletableEditText;

public abstract class ActivityLoginingBinding extends ViewDataBinding {
    @NonNull
    public final TextView btPassLogin;
    @NonNull
    public final Button btPswLogin;
    @NonNull
    public final TextView btYjLogin;
    @NonNull
    public final DeletableEditText etPhone;
    @NonNull
    public final DeletableEditText etPsw;
    @NonNull
    public final LinearLayout llPassLogin;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llYjLogin;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvXieyi;
    @NonNull
    public final TextView tvYinsixieyi;
    @NonNull
    public final TextView tvYjLogin;
    @NonNull
    public final TextView tvYjPhone;
    /**
     * Fourteen views arrive in a fixed parameter order and are stored unchanged. Many of them
     * share the TextView or LinearLayout type, so a misordered argument still compiles but fills
     * the wrong field.
     */
    protected ActivityLoginingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView btPassLogin, Button btPswLogin, TextView btYjLogin, DeletableEditText etPhone,
        DeletableEditText etPsw, LinearLayout llPassLogin, LinearLayout llTop, LinearLayout llYjLogin,
        TextView tvBottom, TextView tvCode, TextView tvXieyi, TextView tvYinsixieyi, TextView tvYjLogin,
        TextView tvYjPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPassLogin = btPassLogin;
        this.btPswLogin = btPswLogin;
        this.btYjLogin = btYjLogin;
        this.etPhone = etPhone;
        this.etPsw = etPsw;
        this.llPassLogin = llPassLogin;
        this.llTop = llTop;
        this.llYjLogin = llYjLogin;
        this.tvBottom = tvBottom;
        this.tvCode = tvCode;
        this.tvXieyi = tvXieyi;
        this.tvYinsixieyi = tvYinsixieyi;
        this.tvYjLogin = tvYjLogin;
        this.tvYjPhone = tvYjPhone;
    }
    @NonNull
    public static ActivityLoginingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates R.layout.activity_logining; it is attached to root only if attachToRoot is
        // true.
        return (ActivityLoginingBinding)DataBindingUtil.<ActivityLoginingBinding>inflate(inflater, R.layout.activity_logining, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginingBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component, no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Null parent and no attaching: the caller must add getRoot() to a container.
        return (ActivityLoginingBinding)DataBindingUtil.<ActivityLoginingBinding>inflate(inflater, R.layout.activity_logining, null, false, component);
    }
    public static ActivityLoginingBinding bind(@NonNull View view) {
        // The view must come from activity_logining, since the binding is matched against that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only if the binding for R.layout.activity_logining is of this class.
        return (ActivityLoginingBinding)bind(component, view, R.layout.activity_logining);
    }
}
