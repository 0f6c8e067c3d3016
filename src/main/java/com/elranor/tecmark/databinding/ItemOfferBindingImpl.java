/*
 * Binding for the regular offer row, driven by one nullable Offer. setVariable or setOffer stores
 * the offer, sets flag 0x1, notifies observers and asks for a rebind. executeBindings then takes
 * and clears the flags under this object's lock and reads each offer getter once. It maps the
 * boolean getters to visibilities and writes image, label colour, texts and visibilities to the
 * row's views. The dirty flags are the only state shared between setters and the rebind pass.
 */
package com.elranor.tecmark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Pushes Offer values into the row; every change to the offer variable rebinds all views at once.
 */
public class ItemOfferBindingImpl extends ItemOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so every bound view is found by its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held here rather than in ItemOfferBinding; it shows the offer's dollar value.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 image, 2 category, 3 title, 4 extra description, 5 expiration, 6
        // link button, 7 divider, 8 dollar value. The casts below must keep this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.btnEmbeddedUrl.setTag(null);
        this.imgOffer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtCategory.setTag(null);
        this.txtExpiration.setTag(null);
        this.txtExtraDescription.setTag(null);
        this.txtTitle.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Last, so all fields are assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-bits starting value with 0x2, the full rebind bit, which
                // is separate from the offer bit 0x1. An offer set before the first pass therefore
                // keeps both bits: 0x2 | 0x1 = 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the offer variable
        if (2 == variableId) {
            setOffer((com.elranor.tecmark.api.models.Offer) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.elranor.tecmark.api.models.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the offer property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Offer is not observed, so edits inside the same Offer object show only after another
        // setOffer or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked block lets a setOffer arriving later mark
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setOffer during this pass does not mix two offers in one bind.
        com.elranor.tecmark.api.models.Offer offer = mOffer;
        java.lang.String offerTitleFormatted = null;
        java.lang.String offerCategory = null;
        java.lang.String offerExtraDescription = null;
        java.lang.String offerExpirationTime = null;
        java.lang.String offerEmbeddedUrlCaption = null;
        java.lang.String offerDollarValue = null;
        boolean offerIsCategoryEmpty = false;
        boolean offerIsEmptyExtraDescription = false;
        boolean offerIsEmptyExpiration = false;
        boolean offerIsUrlPresent = false;
        boolean offerIsLastItem = false;
        java.lang.String offerImageUrl = null;
        boolean offerIsEmptyImageUrl = false;
        // Stays 0 for a null offer, so the label then gets a colour drawable of value 0.
        int offerLabelBackground = 0;
        // Defaults of 0 equal View.VISIBLE.
        int txtCategoryVisibility = 0;
        int txtExtraDescriptionVisibility = 0;
        int txtExpirationVisibility = 0;
        int btnEmbeddedUrlVisibility = 0;
        int viewDividerVisibility = 0;
        int offerDollarValueVisibility = 0;
        int imgOfferVisibility = 0;

        // For example, with a null offer every text is null. Category, extra description,
        // expiration, image and divider stay VISIBLE, while the link button and the dollar value
        // are GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (offer != null) {
                    // read offer.titleFormatted
                    offerTitleFormatted = offer.getTitleFormatted();
                    // read offer.category
                    offerCategory = offer.getCategory();
                    // read offer.extraDescription
                    offerExtraDescription = offer.getExtraDescription();
                    // read offer.expirationTime
                    offerExpirationTime = offer.getExpirationTime();
                    // read offer.embeddedUrlCaption
                    offerEmbeddedUrlCaption = offer.getEmbeddedUrlCaption();
                    // read offer.dollarValue
                    offerDollarValue = offer.getDollarValue();
                    // read offer.isCategoryEmpty
                    offerIsCategoryEmpty = offer.isCategoryEmpty();
                    // read offer.isEmptyExtraDescription
                    offerIsEmptyExtraDescription = offer.isEmptyExtraDescription();
                    // read offer.isEmptyExpiration
                    offerIsEmptyExpiration = offer.isEmptyExpiration();
                    // read offer.isUrlPresent
                    offerIsUrlPresent = offer.isUrlPresent();
                    // read offer.isLastItem
                    offerIsLastItem = offer.isLastItem();
                    // read offer.imageUrl
                    offerImageUrl = offer.getImageUrl();
                    // read offer.isEmptyImageUrl
                    offerIsEmptyImageUrl = offer.isEmptyImageUrl();
                    // read offer.labelBackground
                    offerLabelBackground = offer.getLabelBackground();
                }
                txtCategoryVisibility = offerIsCategoryEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                txtExtraDescriptionVisibility = offerIsEmptyExtraDescription ? android.view.View.GONE : android.view.View.VISIBLE;
                txtExpirationVisibility = offerIsEmptyExpiration ? android.view.View.GONE : android.view.View.VISIBLE;
                // Unlike the other views, the dollar value's visibility is worked out from the
                // string itself: null or zero length hides it.
                offerDollarValueVisibility = android.text.TextUtils.isEmpty(offerDollarValue) ? android.view.View.GONE : android.view.View.VISIBLE;
                btnEmbeddedUrlVisibility = offerIsUrlPresent ? android.view.View.VISIBLE : android.view.View.GONE;
                // INVISIBLE keeps the divider's space on the last row.
                viewDividerVisibility = offerIsLastItem ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // Hidden only when the offer reports an empty image URL; loadImage below still
                // receives the URL either way.
                imgOfferVisibility = offerIsEmptyImageUrl ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Same mask as the read block, so the computed values are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The app's own adapter receives the URL, which is null when the offer is null.
            com.elranor.tecmark.util.images.BindingAdapters.loadImage(this.imgOffer, offerImageUrl);
            this.imgOffer.setVisibility(imgOfferVisibility);
            // Converters turns the int into a ColorDrawable, which becomes the category label's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtCategory, androidx.databinding.adapters.Converters.convertColorToDrawable(offerLabelBackground));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEmbeddedUrl, offerEmbeddedUrlCaption);
            this.btnEmbeddedUrl.setVisibility(btnEmbeddedUrlVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, offerCategory);
            this.txtCategory.setVisibility(txtCategoryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpiration, offerExpirationTime);
            this.txtExpiration.setVisibility(txtExpirationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExtraDescription, offerExtraDescription);
            this.txtExtraDescription.setVisibility(txtExtraDescriptionVisibility);
            // txtTitle is the only text whose visibility is left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, offerTitleFormatted);
            this.viewDivider.setVisibility(viewDividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, offerDollarValue);
            this.mboundView8.setVisibility(offerDollarValueVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/
}
