/*
 * Wraps Glide behind ImageConfigImpl, so each load or cancel is described by a single config
 * object. loadImage reads the single target view, while clear reads the list of views. One
 * instance is shared through the app component.
 */
package com.jietucar.arms.http.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jietucar.arms.http.imageloader.glide.ImageConfigImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Loads images with Glide.
 */
@Singleton
public class ImageLoader {

    @Inject
    public ImageLoader() {
    }

    /**
     * Loads the config's url into its imageView, showing errorPic when loading fails.
     */
    public void loadImage(Context context, ImageConfigImpl config) {
        // Without a target view there is nothing to load into, so the call returns without
        // starting a request.
        if (config.getImageView() == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // errorPic keeps the builder's default of 0 when it was never set, and 0 here means no
        // error image is applied.
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.getTransformation() != null) {
            options = options.transform(config.getTransformation());
        }
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }

    /**
     * Cancels the requests of the config's imageViews and frees their images.
     */
    public void clear(Context context, ImageConfigImpl config) {
        if (config.getImageViews() == null) {
            return;
        }
        for (ImageView imageView : config.getImageViews()) {
            if (imageView != null) {
                Glide.with(context).clear(imageView);
            }
        }
    }
}
