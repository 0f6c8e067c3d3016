/*
 * Declares how an image URL is loaded into an ImageView. The overloads add, in order, an explicit
 * context, an error drawable, a placeholder drawable and a listener for load failures.
 */
package com.elranor.tecmark.util.images;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.elranor.tecmark.ui.home.AdvertisementsAdapter;

public interface ImageLoader {

    void load(Context context, String imageUrl, ImageView imageView);

    void load(String imageUrl, ImageView imageView, @DrawableRes int drawableIdError);

    void load(String imageUrl, ImageView imageView, @DrawableRes int drawableIdError, @DrawableRes int placeholder);

    /**
     * GlideImageLoader's version of this overload hides the view on failure before calling the
     * listener.
     */
    void load(String imageUrl, ImageView imageView, @DrawableRes int drawableIdError,  @DrawableRes int placeholder, AdvertisementsAdapter.OnLoadErrorListener callback);

}
