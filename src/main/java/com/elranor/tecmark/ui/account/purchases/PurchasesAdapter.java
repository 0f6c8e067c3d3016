/*
 * Shows a list of Transaction rows plus at most one trailing progress row. The adapter keeps its
 * own copy of the list: addPage appends to it and setLoadingFooter toggles the extra row, and each
 * sends RecyclerView a change notice at the matching positions. getItemViewType tells the two row
 * kinds apart by position alone, so the footer always sits at index purchases.size().
 */
package com.elranor.tecmark.ui.account.purchases;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elranor.tecmark.R;
import com.elranor.tecmark.api.models.Transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Purchase history rows (item_purchase), with an optional progress row at the end while the next
 * page loads. Points are shown only for points-based programs.
 */
public class PurchasesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any position past the last purchase gets the footer type.
     */
    private static final int TYPE_PURCHASE = 0;
    private static final int TYPE_LOADING_FOOTER = 1;

    private final Context context;
    private final List<Transaction> purchases = new ArrayList<>();
    private final boolean isPointBased;
    /**
     * Adds one to getItemCount while true; it starts false, so a new adapter shows no footer.
     */
    private boolean hasLoadingFooter = false;

    public PurchasesAdapter(Context context, List<Transaction> purchases, boolean isPointBased) {
        this.context = context;
        // The rows are copied into this adapter's own list, so later changes to the caller's list
        // do not show here.
        this.purchases.addAll(purchases);
        this.isPointBased = isPointBased;
    }

    public void addPage(List<Transaction> page) {
        // New rows go after the last purchase and before the footer if it shows; e.g. 20 rows plus
        // a page of 10 inserts positions 20 to 29, and the footer moves to 30.
        int start = purchases.size();
        purchases.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    public void setLoadingFooter(boolean shouldShow) {
        // A repeated call with the same value sends no notice, which keeps the count RecyclerView
        // has seen in step with getItemCount.
        if (shouldShow != hasLoadingFooter) {
            hasLoadingFooter = shouldShow;
            if (shouldShow) {
                // The footer's position is purchases.size(), e.g. 20 for 20 purchases;
                // hasLoadingFooter is already updated, so getItemCount agrees with the notice.
                notifyItemInserted(purchases.size());
            } else {
                notifyItemRemoved(purchases.size());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position < purchases.size() ? TYPE_PURCHASE : TYPE_LOADING_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING_FOOTER) {
            // A bare ProgressBar needs no layout, and an anonymous holder is enough because
            // onBindViewHolder binds nothing to it.
            return new RecyclerView.ViewHolder(new ProgressBar(parent.getContext())) { };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase, parent, false);
        return new PurchaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders carry no data; returning early also keeps purchases.get from being called
        // with the footer's position, which is past the list's end.
        if (!(holder instanceof PurchaseViewHolder)) {
            return;
        }
        PurchaseViewHolder purchaseHolder = (PurchaseViewHolder) holder;
        Transaction purchase = purchases.get(position);
        purchaseHolder.txtDate.setText(purchase.getTransactionDate());
        purchaseHolder.txtDetails.setText(purchase.getTransactionDetails());
        purchaseHolder.txtAmountSpent.setText(String.format(context.getString(R.string.purchase_amount_spent), purchase.getAmountSpent()));
        purchaseHolder.txtPointsEarned.setVisibility(isPointBased ? View.VISIBLE : View.GONE);
        // The text is set even when hidden, so a recycled row never keeps another purchase's
        // points.
        purchaseHolder.txtPointsEarned.setText(String.format(context.getString(R.string.purchase_points_earned), purchase.getPointsEarned()));
    }

    @Override
    public int getItemCount() {
        return purchases.size() + (hasLoadingFooter ? 1 : 0);
    }

    class PurchaseViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtDate;
        private final TextView txtDetails;
        private final TextView txtAmountSpent;
        private final TextView txtPointsEarned;

        PurchaseViewHolder(View view) {
            super(view);
            txtDate = view.findViewById(R.id.txt_transaction_date);
            txtDetails = view.findViewById(R.id.txt_transaction_details);
            txtAmountSpent = view.findViewById(R.id.txt_amount_spent);
            txtPointsEarned = view.findViewById(R.id.txt_points_earned);
        }
    }
}
