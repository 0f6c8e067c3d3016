package com.elranor.tecmark.ui.more;

import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * One row of the More and Social media lists: an icon, a title, an optional icon tint and an
 * optional click listener. A disabled item is shown greyed out by MoreAdapter.
 */
public class MoreItem {

    @DrawableRes
    private final int icon;
    private final String title;
    private final String iconTint;  // hex colour for Color.parseColor, or null for no tint
    private final boolean enabled;
    private final View.OnClickListener clickListener;

    public MoreItem(@DrawableRes int icon, String title, String iconTint, boolean enabled,
                    View.OnClickListener clickListener) {
        this.icon = icon;
        this.title = title;
        this.iconTint = iconTint;
        this.enabled = enabled;
        this.clickListener = clickListener;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getIconTint() {
        return iconTint;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
