// Stand-in for the unserved highlightview (com.guoqi) library: a view shown by a guide next to its target, written from its callers.
package com.guoqi.highlightview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
