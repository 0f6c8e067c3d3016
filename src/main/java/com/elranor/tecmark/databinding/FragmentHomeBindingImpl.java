/*
 * Binds the fragment_home layout to its views and keeps a dirty-flag state for a layout that has
 * no variables or expressions. mapBindings walks the inflated tree into an 18-slot array. The
 * private constructor casts each slot in the parent's field order, tags the root and calls
 * invalidateAll. executeBindings only clears the flag, so no view is changed when the binding
 * runs.
 */
package com.elranor.tecmark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these 17 ids take slots 1 to 17 in layout order.
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.grp_white_label_home, 2);
        sViewsWithIds.put(R.id.img_white_label_image, 3);
        sViewsWithIds.put(R.id.txt_white_label_bold, 4);
        sViewsWithIds.put(R.id.txt_white_label_regular, 5);
        sViewsWithIds.put(R.id.grp_user_status, 6);
        sViewsWithIds.put(R.id.txt_hi_message, 7);
        sViewsWithIds.put(R.id.txt_points, 8);
        sViewsWithIds.put(R.id.txt_store_name, 9);
        sViewsWithIds.put(R.id.grp_code_container, 10);
        sViewsWithIds.put(R.id.grp_barcode_not_expanded, 11);
        sViewsWithIds.put(R.id.txt_expand_label, 12);
        sViewsWithIds.put(R.id.img_arrow, 13);
        sViewsWithIds.put(R.id.grp_barcode_home, 14);
        sViewsWithIds.put(R.id.txt_loyalty_id_one, 15);
        sViewsWithIds.put(R.id.txt_loyalty_id_two, 16);
        sViewsWithIds.put(R.id.txt_loyalty_id_label, 17);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 is the root plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // img_logo sits in slot 1 but is the eighth view passed, as imgLogo.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is slot 0 and is also the grpSwipeToRefresh field, so its tag is cleared
        // through that field and no separate root field is kept.
        this.grpSwipeToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Earlier bits, including the all-bits-set start value, are replaced by bit 1.
                // hasPendingBindings reports true until the rebind that requestRebind schedules
                // reaches executeBindings.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
