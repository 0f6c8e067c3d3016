/*
 * Fills FragmentRemodelledHomeBinding's twelve view fields from a thirteen-slot array that
 * mapBindings builds by walking the root LinearLayout and placing each view by the id table. The
 * private constructor casts each slot to its widget type in the parent's parameter order, keeps
 * the root in mboundView0, records the binding on the root and sets dirty bit 1. With no variables
 * declared, setVariable, onFieldChange and executeBindings move no data, and the rebind they allow
 * only clears that bit.
 */
package com.elranor.tecmark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

public class FragmentRemodelledHomeBindingImpl extends FragmentRemodelledHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order from 1, with the root as 0; the 12 ids end at 12, so 13
        // slots are mapped.
        sViewsWithIds.put(R.id.grp_user_status, 1);
        sViewsWithIds.put(R.id.txt_hi_message, 2);
        sViewsWithIds.put(R.id.txt_points, 3);
        sViewsWithIds.put(R.id.txt_store_name, 4);
        sViewsWithIds.put(R.id.btn_show_bar_code, 5);
        sViewsWithIds.put(R.id.grp_barcode_home, 6);
        sViewsWithIds.put(R.id.txt_loyalty_id_one, 7);
        sViewsWithIds.put(R.id.txt_loyalty_id_two, 8);
        sViewsWithIds.put(R.id.txt_loyalty_id_label, 9);
        sViewsWithIds.put(R.id.grp_swipe_to_refresh, 10);
        sViewsWithIds.put(R.id.rv_advertisements, 11);
        sViewsWithIds.put(R.id.img_white_label_image, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRemodelledHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRemodelledHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong slot here either throws ClassCastException, for example slot 12 in the Button
        // position, or silently swaps two views of the same type, such as the TextViews in slots
        // 2, 9, 7, 8, 3 and 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
