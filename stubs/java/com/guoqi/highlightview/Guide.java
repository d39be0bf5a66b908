// Stand-in for the unserved highlightview (com.guoqi) library: a dimming overlay with the components below the target, dismissed by a tap, written from its callers.
package com.guoqi.highlightview;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class Guide {
    private final View mTargetView;
    private final int mAlpha;
    private final List<Component> mComponents;
    private final GuideBuilder.OnVisibilityChangedListener mListener;

    Guide(View targetView, int alpha, List<Component> components, GuideBuilder.OnVisibilityChangedListener listener) {
        mTargetView = targetView;
        mAlpha = alpha;
        mComponents = components;
        mListener = listener;
    }

    /**
     * Ignored: the target is always located with getLocationInWindow in show.
     */
    public void setShouldCheckLocInWindow(boolean check) {
    }

    // Components are placed at the target's bottom-left corner plus their offsets in dp (the callers' anchor and fit).
    public void show(Activity activity) {
        final ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        final FrameLayout overlay = new FrameLayout(activity);
        // The dim covers the target as well, unlike the library, which leaves a highlighted
        // cut-out around the target view.
        overlay.setBackgroundColor(Color.argb(mAlpha, 0, 0, 0));
        int[] target = new int[2];
        int[] origin = new int[2];
        mTargetView.getLocationInWindow(target);
        content.getLocationInWindow(origin);
        float density = activity.getResources().getDisplayMetrics().density;
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mComponents) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = target[0] - origin[0] + (int) (component.getXOffset() * density);
            lp.topMargin = target[1] - origin[1] + mTargetView.getHeight() + (int) (component.getYOffset() * density);
            overlay.addView(component.getView(inflater), lp);
        }
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content.removeView(overlay);
                if (mListener != null) {
                    mListener.onDismiss();
                }
            }
        });
        content.addView(overlay, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mListener != null) {
            mListener.onShown();
        }
    }
}
