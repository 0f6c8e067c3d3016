/*
 * Static helpers that hand a URL and ImageView to a new GlideImageLoader, passing
 * placeholder_image as both error and placeholder drawable. The second helper also forwards a
 * load-error listener.
 */
package com.elranor.tecmark.util.images;

import android.widget.ImageView;

import com.elranor.tecmark.R;
import com.elranor.tecmark.ui.home.AdvertisementsAdapter;

public class BindingAdapters {

    public static void loadImage(ImageView view, String imageUrl) {
        new GlideImageLoader().load(imageUrl, view, R.drawable.placeholder_image, R.drawable.placeholder_image);
    }

    public static void loadImageUrlWithCallback(ImageView imageView, String imageUrl, AdvertisementsAdapter.OnLoadErrorListener callback) {
        new GlideImageLoader().load(imageUrl, imageView, R.drawable.placeholder_image, R.drawable.placeholder_image, callback);
    }
}
