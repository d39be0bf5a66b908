// Stand-in for the unserved banner (com.youth) library: the image loader the app subclasses, written from its callers.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

// Serializable so that a picker configuration holding it can travel in an Intent.
public abstract class ImageLoader implements Serializable {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
