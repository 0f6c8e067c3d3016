/*
 * RecyclerView adapter that turns a list of stores into one data-bound row each. Every view holder
 * keeps the binding it was inflated with, and binding a position only replaces the store variable
 * on that binding and runs the pending bindings.
 */
package com.elranor.tecmark.ui.stores;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elranor.tecmark.api.models.Store;
import com.elranor.tecmark.databinding.ItemStoreBinding;

import java.util.List;

/**
 * Store rows: item_store, filled by ItemStoreBinding from its store variable.
 */
public class StoresAdapter extends RecyclerView.Adapter<StoresAdapter.StoreViewHolder> {

    private final List<Store> stores;

    public StoresAdapter(List<Store> stores) {
        // The list is kept by reference, and row count and contents are read from it on each call,
        // so outside changes appear only after the adapter is notified.
        this.stores = stores;
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach lets RecyclerView add the row itself, while the parent still
        // supplies the row's layout parameters.
        return new StoreViewHolder(ItemStoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so it indexes the list directly.
        holder.binding.setStore(stores.get(position));
        // Binds now rather than on the next frame, so the row is measured with its texts.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    static class StoreViewHolder extends RecyclerView.ViewHolder {
        private final ItemStoreBinding binding;

        /**
         * Keeping the binding lets onBindViewHolder reach the row's variables without looking
         * views up again.
         */
        StoreViewHolder(ItemStoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
