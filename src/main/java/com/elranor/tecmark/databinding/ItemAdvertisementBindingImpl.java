/*
 * Concrete binding for item_advertisement, where the ImageView is itself the root and fills the
 * single slot from mapBindings. Two dirty bits drive rebinding: 0x1 is set when a new
 * advertisement arrives, and 0x2 is set by invalidateAll. executeBindings takes a copy of the
 * flags and clears them. If either bit was set, it reads the advertisement's validity, URL and
 * callback and applies them to the image.
 */
package com.elranor.tecmark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.ui.home.AdvertisementsAdapter;

public class ItemAdvertisementBindingImpl extends ItemAdvertisementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids need looking up, since the only bound view is the root in slot 0.
        sViewsWithIds = null;
    }

    public ItemAdvertisementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAdvertisementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.ivAdvertisement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Because 0x2 & 0x3 is nonzero, the next
                // executeBindings rebinds the image.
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
        // 1 is the binding id of the "advertisement" variable
        if (1 == variableId) {
            // A non-null value that is not an Advertisement makes this cast throw a
            // ClassCastException.
            setAdvertisement((com.elranor.tecmark.api.models.Advertisement) variable);
        }
        else {
            // Any other id is not handled here, which is reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvertisement(@Nullable com.elranor.tecmark.api.models.Advertisement Advertisement) {
        this.mAdvertisement = Advertisement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 1, then schedules executeBindings to apply the new
        // value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter call made during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String advertisementImageUrl = null;
        boolean advertisementIsImageUrlValid = false;
        AdvertisementsAdapter.OnLoadErrorListener advertisementCallback = null;
        com.elranor.tecmark.api.models.Advertisement advertisement = mAdvertisement;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no advertisement the defaults stand: a null URL, a null callback and false
                // validity, so the image is hidden.
                if (advertisement != null) {
                    // read advertisement.imageUrlValid
                    advertisementIsImageUrlValid = advertisement.isImageUrlValid();
                    // read advertisement.imageUrl
                    advertisementImageUrl = advertisement.getImageUrl();
                    // read advertisement.callback
                    advertisementCallback = advertisement.getCallback();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(advertisementIsImageUrlValid) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility follows isImageUrlValid on every pass.
            this.ivAdvertisement.setVisibility(advertisementIsImageUrlValid ? View.VISIBLE : View.GONE);
            // Runs even when the image is hidden, and passes a null URL when no advertisement is
            // set.
            com.elranor.tecmark.util.images.BindingAdapters.loadImageUrlWithCallback(this.ivAdvertisement, advertisementImageUrl, advertisementCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
