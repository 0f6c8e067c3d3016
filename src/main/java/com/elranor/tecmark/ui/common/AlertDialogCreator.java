/*
 * Builds AlertDialogs with a message and a single OK button, titled by a string resource, by a
 * plain string, or not at all, and with a caller-chosen cancellable flag. In white-label builds
 * that have a branding main color, each variant tints the OK button with that color once the
 * dialog is shown. Callers get the dialog back unshown and must call show() themselves.
 */
package com.elranor.tecmark.ui.common;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;

public class AlertDialogCreator {

    /**
     * The title comes from a string resource. The listener is attached to the OK button.
     * AlertDialog closes the dialog after a button click whether or not a listener is set, so null
     * is accepted, as FAQFragment passes.
     */
    public static AlertDialog create(Context context,
                                     int titleResourceId,
                                     String body,
                                     boolean shouldBeCancellable,
                                     DialogInterface.OnClickListener onClickListener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(titleResourceId)
                .setMessage(body)
                .setPositiveButton(R.string.ok, onClickListener)
                .setCancelable(shouldBeCancellable)
                .create();

        // The tint is applied in an OnShowListener because getButton returns null until the dialog
        // has been shown and its views exist. The color string is read again at show time and
        // passed to Color.parseColor, which throws if it is not a valid color string.
        if (FlavorAppType.TYPE.isWhiteLabel()) {
            if (TecmarkApp.getBrandingAppMainColor() != null) {
                alertDialog.setOnShowListener(dialog -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(Color.parseColor(TecmarkApp.getBrandingAppMainColor())));
            }
        }

        return alertDialog;
    }


    public static AlertDialog create(Context context,
                                     String title,
                                     String body,
                                     boolean shouldBeCancellable,
                                     DialogInterface.OnClickListener onClickListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(R.string.ok, onClickListener)
                .setCancelable(shouldBeCancellable)
                .create();

        if (FlavorAppType.TYPE.isWhiteLabel()) {
            if (TecmarkApp.getBrandingAppMainColor() != null) {
                alertDialog.setOnShowListener(dialog -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(Color.parseColor(TecmarkApp.getBrandingAppMainColor())));
            }
        }

        return alertDialog;
    }

    /**
     * This variant has no title. It is built and tinted the same way as the titled ones.
     */
    public static AlertDialog create(Context context,
                                     String body,
                                     boolean shouldBeCancellable,
                                     DialogInterface.OnClickListener onClickListener) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setMessage(body)
                .setPositiveButton(R.string.ok, onClickListener)
                .setCancelable(shouldBeCancellable)
                .create();

        if (FlavorAppType.TYPE.isWhiteLabel()) {
            if (TecmarkApp.getBrandingAppMainColor() != null) {
                alertDialog.setOnShowListener(dialog -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(Color.parseColor(TecmarkApp.getBrandingAppMainColor())));
            }
        }

        return alertDialog;
    }

    /**
     * Shortcut for the resource-titled variant that always makes the dialog non-cancellable, so
     * the back button and taps outside don't dismiss it.
     */
    public static AlertDialog create(Context context,
                                     int titleResourceId,
                                     String body,
                                     DialogInterface.OnClickListener onClickListener) {

        return create(context, titleResourceId, body, false, onClickListener);
    }

}
