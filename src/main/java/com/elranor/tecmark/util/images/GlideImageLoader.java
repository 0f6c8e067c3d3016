/*
 * Loads image URLs into ImageViews through Glide, with each overload building one request that
 * differs in context source, disk caching, error drawable and placeholder. The first two show a
 * spinning CircularProgressDrawable from getPlaceholder while loading. The third uses caller-given
 * drawables and skips disk caching. The fifth swaps the default target for a ViewTarget that shows
 * or hides the view and reports failures. Every request calls dontAnimate, so images appear
 * without a transition.
 */
package com.elranor.tecmark.util.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;
import com.elranor.tecmark.R;
import com.elranor.tecmark.ui.home.AdvertisementsAdapter;

public class GlideImageLoader implements ImageLoader {

    /**
     * Uses the caller's context rather than the view's, and falls back to R.drawable.logo on
     * error. SOURCE caches the original downloaded data.
     */
    @Override
    public void load(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.logo)
                .placeholder(getPlaceholder(context))
                .dontAnimate()
                .into(imageView);
    }

    @Override
    public void load(String imageUrl, ImageView imageView, @DrawableRes int drawableIdError) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(drawableIdError)
                .placeholder(getPlaceholder(imageView.getContext()))
                .dontAnimate()
                .into(imageView);
    }

    @Override
    public void load(String imageUrl, ImageView imageView, @DrawableRes int drawableIdError, @DrawableRes int placeholder) {
        // With NONE nothing is written to disk, so each call fetches the image again.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(drawableIdError)
                .placeholder(placeholder)
                .dontAnimate()
                .into(imageView);
    }

    @Override
    public void load(String imageUrl, final ImageView imageView, @DrawableRes int drawableIdError, @DrawableRes int placeholder, AdvertisementsAdapter.OnLoadErrorListener callback) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate()
                .into(new ViewTarget<ImageView, GlideDrawable>(imageView) {
                    @Override
                    public void getSize(SizeReadyCallback cb) {
                        // Asks Glide for the image at its full decoded dimensions instead of
                        // waiting for the view's measured size.
                        cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
                    }

                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // Restores visibility that onLoadFailed may have set to GONE on this same
                        // view.
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // The view is hidden on failure, and the listener is called without a null
                        // check, so callers must pass one.
                        imageView.setVisibility(View.GONE);
                        callback.onLoadError();
                    }
                });
    }

    /**
     * Each call builds and starts a new drawable so it animates at once. The stroke width and
     * radius are in pixels.
     */
    private CircularProgressDrawable getPlaceholder(Context context) {
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.start();

        return circularProgressDrawable;
    }
}
