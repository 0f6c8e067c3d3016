/*
 * Shows advertisements in a RecyclerView, one data-bound row per item. The adapter keeps its own
 * copy of the items and two callbacks from its creator. On each bind it gives the load-error
 * callback to the advertisement itself and passes the click callback to the row holder, which
 * calls it with the item's external URL when the image is tapped.
 */
package com.elranor.tecmark.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elranor.tecmark.api.models.Advertisement;
import com.elranor.tecmark.databinding.ItemAdvertisementBinding;

import java.util.ArrayList;
import java.util.List;

public class AdvertisementsAdapter extends RecyclerView.Adapter<AdvertisementsAdapter.AdvertisementsViewHolder> {

    /**
     * Receives the external URL of a tapped advertisement image; the host decides how to open it.
     */
    interface InteractionListener {
        void onUrlButtonClicked(String url);
    }

    /**
     * The caller's items are copied in with addAll, so later adds or removes on the caller's list
     * do not change what the adapter shows.
     */
    private final List<Advertisement> advertisements = new ArrayList<>();
    private InteractionListener listener;
    private OnLoadErrorListener errorListener;

    public AdvertisementsAdapter(
            List<Advertisement> advertisements,
            InteractionListener listener,
            OnLoadErrorListener errorListener) {
        this.listener = listener;
        // A null list leaves the adapter empty, so getItemCount returns 0.
        if (advertisements != null) {
            this.advertisements.addAll(advertisements);
        }
        this.errorListener = errorListener;
    }

    @NonNull
    @Override
    public AdvertisementsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAdvertisementBinding itemAdvertisementBinding = ItemAdvertisementBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AdvertisementsViewHolder(itemAdvertisementBinding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull AdvertisementsViewHolder holder, int position) {
        Advertisement advertisement = advertisements.get(position);
        // The error callback is attached again on every bind, so each shown advertisement reports
        // load failures to the host.
        advertisement.setCallback(errorListener);
        holder.displayAdvertisement(advertisement, listener);
    }

    @Override
    public int getItemCount() {
        return advertisements.size();
    }

    /**
     * Called by an advertisement when its content fails to load; the host counts these calls.
     */
    public interface OnLoadErrorListener {

        void onLoadError();
    }

    public static class AdvertisementsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Held as the base binding type and cast to the item binding when the image view is
         * needed.
         */
        private final ViewDataBinding binding;

        public AdvertisementsViewHolder(ViewDataBinding binding, InteractionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void displayAdvertisement(Advertisement advertisement, InteractionListener listener) {
            // 1 is the generated binding id of the advertisement variable
            binding.setVariable(1, advertisement);
            ((ItemAdvertisementBinding) binding).ivAdvertisement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onUrlButtonClicked(advertisement.getExternalUrl());
                }
            });

            // Applies the new variable at once instead of on the next frame, so a recycled row
            // does not briefly show its previous item.
            binding.executePendingBindings();
        }
    }
}
