/*
 * Lists offers in one of two row layouts, choosing the layout per offer and binding the Offer
 * object into it through data binding. The constructor copies the incoming list and sets each
 * offer's label background from the logged user's discount color. onBindViewHolder marks the last
 * row before binding. Clicks on the embedded-URL button go to the InteractionListener that the
 * owning screen supplies.
 */
package com.elranor.tecmark.ui.myoffers;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.api.models.Offer;
import com.elranor.tecmark.databinding.ItemDiscountInstantBinding;
import com.elranor.tecmark.databinding.ItemOfferBinding;
import com.elranor.tecmark.db.models.User;

import java.util.ArrayList;
import java.util.List;

public class MyOffersAdapter extends RecyclerView.Adapter<MyOffersAdapter.OffersViewHolder> {
    /**
     * Callback for the embedded-URL button. It receives the offer's embedded URL exactly as
     * stored.
     */
    interface InteractionListener {
        void onUrlButtonClicked(String url);
    }

    /**
     * Restricted-category codes, compared as strings against Offer.getRestrictedCategory in
     * getItemViewType.
     */
    private static final String RESTRICTED_CATEGORY_REGULAR = "0";
    private static final String RESTRICTED_CATEGORY_ALCOHOL = "1";
    private static final String RESTRICTED_CATEGORY_TOBACOO = "2";

    /**
     * View type ids. REGULAR_SIZE inflates ItemOfferBinding and LARGE_SIZE inflates
     * ItemDiscountInstantBinding.
     */
    private final int REGULAR_SIZE = 0;
    private final int LARGE_SIZE = 1;

    private final List<Offer> offers = new ArrayList<>();
    private InteractionListener listener;

    public MyOffersAdapter(List<Offer> offers, User loggedUser, InteractionListener listener) {
        this.listener = listener;

        // The loop changes the Offer objects themselves. The copied list holds the same
        // references, so the colors also show in this.offers. A null list leaves the adapter
        // empty.
        if (offers != null) {
            this.offers.addAll(offers);

            for (int i = 0; i < offers.size(); i++) {
                // The user's color is used only when it is non-null and non-empty. A null user or
                // an empty string, for example, gives the fixed fallback. Either string goes
                // through Color.parseColor, which throws on a bad format.
                if (loggedUser != null && 
                        loggedUser.getDiscountBckColor() != null &&
                        loggedUser.getDiscountBckColor().length() > 0) {
                    offers.get(i).setLabelBackground(Color.parseColor(loggedUser.getDiscountBckColor()));
                } else {
                    offers.get(i).setLabelBackground(Color.parseColor("#D3D3D3"));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Outside white-label builds, size follows the restricted category: "1" or "2" gives
        // LARGE_SIZE, while "0", any other value or null gives REGULAR_SIZE. White-label builds go
        // by the instant-reward flag or the image type instead.
        if (!FlavorAppType.TYPE.isWhiteLabel()) {
            if (offers.get(position).getRestrictedCategory() != null) {
                switch (offers.get(position).getRestrictedCategory()) {
                    case RESTRICTED_CATEGORY_TOBACOO:
                    case RESTRICTED_CATEGORY_ALCOHOL: {
                        return LARGE_SIZE;
                    }
                    default: {
                        return REGULAR_SIZE;
                    }
                }
            } else {
                return REGULAR_SIZE;
            }
        } else {
            // The null check before unboxing means a null instant-reward flag counts as false.
            if (offers.get(position).getInstantReward() != null && offers.get(position).getInstantReward()) {
                return LARGE_SIZE;
            }

            // image type 2 is shown in the large layout
            if (offers.get(position).getImageType() != null && offers.get(position).getImageType() == 2) {
                return LARGE_SIZE;
            }

            return REGULAR_SIZE;
        }
    }

    @NonNull
    @Override
    public OffersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;

        // Any view type other than REGULAR_SIZE gets the large layout.
        if (viewType == REGULAR_SIZE) {
            binding = ItemOfferBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
        } else {
            binding = ItemDiscountInstantBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
        }

        return new OffersViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull OffersViewHolder holder, int position) {
        // The flag is recomputed on every bind, so it follows the current position. With 5 offers,
        // for example, only position 4 gets true.
        offers.get(position).setIsLastItem(position == offers.size() - 1);

        holder.displayOffer(offers.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public static class OffersViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        /**
         * The listener argument is not stored here. displayOffer receives it again on each bind.
         */
        public OffersViewHolder(ViewDataBinding binding, InteractionListener listener) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void displayOffer(Offer offer, InteractionListener listener) {
            // binding variable id of the offer
            this.binding.setVariable(2, offer);

            // Both layouts have btnEmbeddedUrl, but through different binding classes, so each
            // needs its own cast. When no URL is present, no listener is set here.
            if (offer.isUrlPresent()) {
                if (binding instanceof ItemOfferBinding) {
                    ((ItemOfferBinding)binding).btnEmbeddedUrl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onUrlButtonClicked(offer.getEmbeddedUrl());
                        }
                    });
                }

                if (binding instanceof ItemDiscountInstantBinding) {
                    ((ItemDiscountInstantBinding)binding).btnEmbeddedUrl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onUrlButtonClicked(offer.getEmbeddedUrl());
                        }
                    });
                }
            }

            // Applies the bound values to the views now rather than on the next frame, so the row
            // measures with its current data.
            binding.executePendingBindings();
        }
    }
}
