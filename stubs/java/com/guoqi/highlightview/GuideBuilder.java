// Stand-in for the unserved highlightview (com.guoqi) library: configures a guide overlay, written from its callers.
package com.guoqi.highlightview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    private View mTargetView;
    private int mAlpha = 150;
    private OnVisibilityChangedListener mListener;
    private final List<Component> mComponents = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        mTargetView = view;
        return this;
    }

    /**
     * setHighTargetCorner, setHighTargetGraphStyle, setOverlayTarget, the two animation setters
     * and setOutsideTouchable store nothing and have no effect, unlike the library.
     */
    public GuideBuilder setHighTargetCorner(int corner) {
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        mAlpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetGraphStyle(int style) {
        return this;
    }

    public GuideBuilder setOverlayTarget(boolean overlay) {
        return this;
    }

    public GuideBuilder setEnterAnimationId(int id) {
        return this;
    }

    public GuideBuilder setExitAnimationId(int id) {
        return this;
    }

    public GuideBuilder setOutsideTouchable(boolean touchable) {
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        mListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        mComponents.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(mTargetView, mAlpha, mComponents, mListener);
    }
}
