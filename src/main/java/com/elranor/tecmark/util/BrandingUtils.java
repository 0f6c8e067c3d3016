package com.elranor.tecmark.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

import com.elranor.tecmark.TecmarkApp;

public class BrandingUtils {

    /**
     * Used to set up custom colors on the toolbar
     *
     * @param mContext The calling Activity; needed for setting task description
     * @param mWindow The window from the calling Activity; needed for setting frame colors
     * @param mSupportActionBar The toolbar ActionBar that needs to be set up
     * @param colorPrimary Color for the toolbar
     * @param colorTextPrimary Color for the toolbar text
     */
    public static void setupToolbar(Activity mContext, Window mWindow, ActionBar mSupportActionBar, String colorPrimary, String colorTextPrimary) {
        // Returns without changing anything if the window, activity or action bar is null, or if
        // colorPrimary is null or empty.
        if ((mWindow == null) || (mContext == null)
                || (mSupportActionBar == null) || (colorPrimary == null) || (colorPrimary.length() < 1)) {
            return;
        }

        // The recents entry uses the app-wide branding color, not colorPrimary. Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        String primaryColor = TecmarkApp.getBrandingAppMainColor();
        int primaryArgb = Color.parseColor(primaryColor);

        mContext.setTaskDescription(new ActivityManager.TaskDescription(null, null, primaryArgb));
        // The status bar color set below only shows while the window draws system bar backgrounds
        // and the status bar is not translucent.
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        mSupportActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(colorPrimary)));

        int colorPrimaryDark = darkenColor(Color.parseColor(colorPrimary));
        mWindow.setStatusBarColor(colorPrimaryDark);

        Spannable spannable = new SpannableString(mSupportActionBar.getTitle());
        int color;
        // Only the exact string "#000000" gives a black title. Anything else, including "#000",
        // gives white.
        if ("#000000".equals(colorTextPrimary)) {
            color = Color.BLACK;
        } else {
            color = Color.WHITE;
        }
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mSupportActionBar.setTitle(spannable);
    }

    /**
     * Scales the HSV value by 0.8 and keeps hue and saturation, so 0xFFFFFF becomes about 0xCCCCCC
     * (255 * 0.8 = 204). HSVToColor returns an opaque color.
     */
    public static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f; // value component
        color = Color.HSVToColor(hsv);
        return color;
    }
}
