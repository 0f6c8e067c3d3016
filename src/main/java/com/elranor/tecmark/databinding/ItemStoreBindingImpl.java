/*
 * Binds one Store onto the item_store row. setStore records the new value in a dirty bit and
 * schedules a rebind. executeBindings later reads the store's name, address, phone, web address,
 * working hours and last-item flag, and pushes text and visibility into the views. The constructor
 * maps the inflated hierarchy into a 16-slot array, hands the slots to the base class fields, and
 * calls invalidateAll so the first pass runs. mDirtyFlags is the state shared between the setters
 * and the binding pass, and it is read and cleared under the object's lock.
 */
package com.elranor.tecmark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

public class ItemStoreBindingImpl extends ItemStoreBinding  {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression, each mapped to its slot in the bindings array.
        // Slots 10 to 15 come from this table, while slots 0 to 9 hold the views that carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grp_top_row, 10);
        sViewsWithIds.put(R.id.img_item_store_location, 11);
        sViewsWithIds.put(R.id.img_item_store_website, 12);
        sViewsWithIds.put(R.id.txt_web_page, 13);
        sViewsWithIds.put(R.id.grp_phone_and_working_hours, 14);
        sViewsWithIds.put(R.id.grp_phone, 15);
    }
    /**
     * The root LinearLayout at slot 0. It has no field in the base class, so it is kept here so
     * its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 16 slots, one per view this binding addresses,
     * which the private constructor then unpacks.
     */
    public ItemStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. The slot
        // numbers pick each view in the order the base constructor expects; for example, slot 2
        // becomes grpAddress and slot 1 becomes txtName.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tag on every view in slots 0 to 9, the ones carrying expressions. The id-only
        // views in slots 10 to 15 are left untouched.
        this.grpAddress.setTag(null);
        this.grpWebPage.setTag(null);
        this.imgItemStoreClock.setTag(null);
        this.imgItemStorePhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddress.setTag(null);
        this.txtName.setTag(null);
        this.txtPhone.setTag(null);
        this.txtWorkTime.setTag(null);
        this.viewDivider.setTag(null);
        // Ties this binding to root so it can later be found from the view; invalidateAll then
        // forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the binding id of the store variable
        if (3 == variableId) {
            setStore((com.elranor.tecmark.api.models.Store) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable com.elranor.tecmark.api.models.Store Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setStore that arrives during this
        // pass raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean storeIsLastItem = false;
        java.lang.String storeWorkingHours = null;
        boolean storeIsEmptyWorkingHours = false;
        java.lang.String storeFullAddress = null;
        boolean storeIsEmptyFullAddress = false;
        boolean storeIsEmptyPhone = false;
        // mStore is read once, so every value below comes from the same store object even if
        // setStore runs meanwhile.
        com.elranor.tecmark.api.models.Store store = mStore;
        java.lang.String storePhone = null;
        java.lang.String storeName = null;
        boolean storeIsEmptyWebPageAddress = false;
        java.lang.String storeWebPageAddress = null;

        // Work happens only when the store changed (0x1) or everything was invalidated (0x2). With
        // a null store every string stays null and every boolean stays false, so isEmpty is never
        // called and all views end up VISIBLE with null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (store != null) {
                    // read store.workingHours
                    storeWorkingHours = store.getWorkingHours();
                    // read store.fullAddress
                    storeFullAddress = store.getFullAddress();
                    // read store.phone
                    storePhone = store.getPhone();
                    // read store.name
                    storeName = store.getName();
                    // read store.webPageAddress
                    storeWebPageAddress = store.getWebPageAddress();
                    // read store.isLastItem
                    storeIsLastItem = store.isLastItem();
                }
                // Each pair of bits from 0x4 to 0x800 records which branch of one condition was
                // taken, as listed in the flag mapping; for example, a last item raises 0x20 and
                // any other item raises 0x10. The view writes below are gated only by the 0x3
                // mask.
                if((dirtyFlags & 0x3L) != 0) {
                    if(storeIsLastItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // isEmpty is asked of the store itself, passing each value just read, so it runs
                // only when the store is non-null.
                if (store != null) {
                    // read store.isEmpty(storeWorkingHours)
                    storeIsEmptyWorkingHours = store.isEmpty(storeWorkingHours);
                    // read store.isEmpty(storeFullAddress)
                    storeIsEmptyFullAddress = store.isEmpty(storeFullAddress);
                    // read store.isEmpty(storePhone)
                    storeIsEmptyPhone = store.isEmpty(storePhone);
                    // read store.isEmpty(storeWebPageAddress)
                    storeIsEmptyWebPageAddress = store.isEmpty(storeWebPageAddress);
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(storeIsEmptyWorkingHours) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(storeIsEmptyFullAddress) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(storeIsEmptyPhone) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(storeIsEmptyWebPageAddress) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    }

        int viewDividerVisibility = 0;
        int storePhoneVisibility = 0;
        int imgItemStoreClockVisibility = 0;
        int storeIsCheckStoreWorkingHoursJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int storeIsCheckStoreFullAddressJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int storeIsCheckStorePhoneJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int storeIsCheckStoreWebPageAddressJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // Example: a store whose isLastItem is true and for which isEmpty reports true on the
        // phone gets an INVISIBLE divider, which keeps its space, while txtPhone and
        // imgItemStorePhone become GONE and give theirs up.
        if ((dirtyFlags & 0x3L) != 0) {
                if(storeIsLastItem) {
                    viewDividerVisibility = android.view.View.INVISIBLE;
                }
                else {
                    viewDividerVisibility = android.view.View.VISIBLE;
                }
                // Working hours drive two views: txtWorkTime and the clock icon receive the same
                // GONE or VISIBLE choice.
                if(storeIsEmptyWorkingHours) {
                    storeIsCheckStoreWorkingHoursJavaLangObjectNullViewVISIBLEViewGONE = android.view.View.GONE;
                    imgItemStoreClockVisibility = android.view.View.GONE;
                }
                else {
                    storeIsCheckStoreWorkingHoursJavaLangObjectNullViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    imgItemStoreClockVisibility = android.view.View.VISIBLE;
                }
                if(storeIsEmptyFullAddress) {
                    storeIsCheckStoreFullAddressJavaLangObjectNullViewVISIBLEViewGONE = android.view.View.GONE;
                }
                else {
                    storeIsCheckStoreFullAddressJavaLangObjectNullViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                if(storeIsEmptyPhone) {
                    storePhoneVisibility = android.view.View.GONE;
                    storeIsCheckStorePhoneJavaLangObjectNullViewVISIBLEViewGONE = android.view.View.GONE;
                }
                else {
                    storePhoneVisibility = android.view.View.VISIBLE;
                    storeIsCheckStorePhoneJavaLangObjectNullViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                if(storeIsEmptyWebPageAddress) {
                    storeIsCheckStoreWebPageAddressJavaLangObjectNullViewVISIBLEViewGONE = android.view.View.GONE;
                }
                else {
                    storeIsCheckStoreWebPageAddressJavaLangObjectNullViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
        }
        // Address and web page hide their whole group, while phone and hours hide their text and
        // icon separately, each pair set from the same condition in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.grpAddress.setVisibility(storeIsCheckStoreFullAddressJavaLangObjectNullViewVISIBLEViewGONE);
            this.grpWebPage.setVisibility(storeIsCheckStoreWebPageAddressJavaLangObjectNullViewVISIBLEViewGONE);
            this.imgItemStoreClock.setVisibility(imgItemStoreClockVisibility);
            this.imgItemStorePhone.setVisibility(storePhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, storeFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, storeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, storePhone);
            this.txtPhone.setVisibility(storeIsCheckStorePhoneJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWorkTime, storeWorkingHours);
            this.txtWorkTime.setVisibility(storeIsCheckStoreWorkingHoursJavaLangObjectNullViewVISIBLEViewGONE);
            this.viewDivider.setVisibility(viewDividerVisibility);
        }
    }
    /**
     * Bit set of pending changes, guarded by this. It starts as all ones, but the constructor's
     * invalidateAll overwrites it with 0x2 before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
        flag 2 (0x4L): store.isEmpty(storeWorkingHours) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): store.isEmpty(storeWorkingHours) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): store.isLastItem ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): store.isLastItem ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): store.isEmpty(storePhone) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): store.isEmpty(storePhone) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): store.isEmpty(storeFullAddress) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): store.isEmpty(storeFullAddress) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): store.isEmpty(storeWebPageAddress) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): store.isEmpty(storeWebPageAddress) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
