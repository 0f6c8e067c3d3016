/*
 * Binding for the instant discount row, driven by one nullable Offer. setVariable or setOffer
 * stores the offer, marks flag 0x1, notifies observers and asks for a rebind. executeBindings
 * later takes and clears the flags under this object's lock, reads every offer getter in one pass,
 * turns the boolean getters into visibilities, and writes texts and visibilities to the row's
 * views. The dirty flags are the state shared between the setter and the rebind pass.
 */
package com.elranor.tecmark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Pushes Offer values into the large row; every change to the offer variable rebinds all views at once.
 */
public class ItemDiscountInstantBindingImpl extends ItemDiscountInstantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings finds each bound view by its binding tag alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This text view is held here rather than in the superclass. It shows the offer's dollar
     * value.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemDiscountInstantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, from 0 for the root LinearLayout up to 7 for the dollar value text. The
        // casts below must match these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDiscountInstantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Each bound view's tag is cleared once mapBindings has used it.
        this.btnEmbeddedUrl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.txtCategoryNoLabel.setTag(null);
        this.txtExpiration.setTag(null);
        this.txtExtraDescription.setTag(null);
        this.txtTitle.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Placed last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-bits starting value with 0x2, the full rebind bit. It is
                // kept apart from the offer bit 0x1, so setOffer can OR its bit in without losing
                // a pending full rebind.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.elranor.tecmark.api.models.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // OR rather than assign, so a pending 0x2 from invalidateAll survives: 0x2 | 0x1 =
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the offer changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Offer is not observed, so changes inside the same Offer object show only after
        // another setOffer or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked block means a setOffer arriving after it
            // marks a new pass instead of being lost.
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
        // Defaults of 0 equal View.VISIBLE.
        int txtCategoryVisibility = 0;
        int txtExtraDescriptionVisibility = 0;
        int txtExpirationVisibility = 0;
        int btnEmbeddedUrlVisibility = 0;
        int viewDividerVisibility = 0;
        int offerDollarValueVisibility = 0;

        // Either bit triggers the same full read; with only one variable there is no per-field
        // branch. For example, a null offer leaves all strings null and all booleans false.
        // Category, extra description, expiration and divider then stay VISIBLE with empty text,
        // the link button is GONE, and the dollar value is GONE because TextUtils.isEmpty(null) is
        // true.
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
                }
                txtCategoryVisibility = offerIsCategoryEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                txtExtraDescriptionVisibility = offerIsEmptyExtraDescription ? android.view.View.GONE : android.view.View.VISIBLE;
                txtExpirationVisibility = offerIsEmptyExpiration ? android.view.View.GONE : android.view.View.VISIBLE;
                // Unlike the others, the dollar value's visibility comes from the string itself,
                // so a null or zero-length value hides it.
                offerDollarValueVisibility = android.text.TextUtils.isEmpty(offerDollarValue) ? android.view.View.GONE : android.view.View.VISIBLE;
                // This is the only visibility here where a true flag means VISIBLE.
                btnEmbeddedUrlVisibility = offerIsUrlPresent ? android.view.View.VISIBLE : android.view.View.GONE;
                // INVISIBLE keeps the divider's space on the last row.
                viewDividerVisibility = offerIsLastItem ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // This uses the same mask as the read block, so the values computed there are always
        // written whenever the flags are dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEmbeddedUrl, offerEmbeddedUrlCaption);
            this.btnEmbeddedUrl.setVisibility(btnEmbeddedUrlVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategoryNoLabel, offerCategory);
            this.txtCategoryNoLabel.setVisibility(txtCategoryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpiration, offerExpirationTime);
            this.txtExpiration.setVisibility(txtExpirationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExtraDescription, offerExtraDescription);
            this.txtExtraDescription.setVisibility(txtExtraDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, offerTitleFormatted);
            // txtTitle gets only its text; its visibility is never changed here.
            this.viewDivider.setVisibility(viewDividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, offerDollarValue);
            this.mboundView7.setVisibility(offerDollarValueVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): null
    flag mapping end*/
}
