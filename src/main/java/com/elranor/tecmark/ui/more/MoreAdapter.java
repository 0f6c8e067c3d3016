/*
 * Renders the "more" menu: each MoreItem becomes an item_more row with a title, a Glide-loaded
 * icon, an optional tint and a click handler on the row container. The adapter keeps the list it
 * was given rather than a copy, so the count and each bind read whatever the owner's list holds at
 * that moment.
 */
package com.elranor.tecmark.ui.more;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elranor.tecmark.R;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.MoreViewHolder> {

    /**
     * Resolves the gray disabled-text color and serves as the Glide load context.
     */
    private Context context;
    private List<MoreItem> items;

    public MoreAdapter(
            Context context,
            List<MoreItem> items) {

        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_more, parent, false);

        return new MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreViewHolder holder, int position) {
        final MoreItem item = items.get(position);

        holder.itemTitle.setText(item.getTitle());

        // A disabled row gets a gray title and a disabled container. setOnClickListener below
        // makes the view clickable again, but the disabled state still keeps clicks from reaching
        // the listener. The listener may also be null.
        if (!item.isEnabled()) {
            holder.grpItem.setClickable(false);
            holder.grpItem.setEnabled(false);

            //TODO: move color to theme?
            holder.itemTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_9d));
        }

        holder.grpItem.setOnClickListener(item.getClickListener());
        Glide.with(context).load(item.getIcon()).into(holder.itemIcon);

        // The tint is a color string for Color.parseColor, which throws IllegalArgumentException
        // on an unparsable value. A null tint leaves the icon untinted.
        if (item.getIconTint() != null) {
            holder.itemIcon.setColorFilter(Color.parseColor(item.getIconTint()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the three views looked up once per inflated row, so binding does not repeat
     * findViewById.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemIcon;
        private TextView itemTitle;
        private LinearLayout grpItem;

        MoreViewHolder(View view) {
            super(view);

            itemIcon = view.findViewById(R.id.iv_icon);
            itemTitle = view.findViewById(R.id.txt_title);
            grpItem = view.findViewById(R.id.grp_item);
        }
    }
}
