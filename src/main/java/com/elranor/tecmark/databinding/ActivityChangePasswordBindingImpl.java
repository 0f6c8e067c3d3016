/*
 * Concrete binding for activity_change_password. It maps seven views with ids to slots 1 through
 * 7, and mapBindings collects them, with the root at slot 0, into an eight-slot array. The private
 * constructor then casts each slot into the base constructor. No variables or observable fields
 * exist, so setVariable stores nothing, onFieldChange reports no change, and executeBindings only
 * clears the dirty flag.
 */
package com.elranor.tecmark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run current, new, then confirm, with each TextInputLayout numbered just before its
        // edit text; for example, edit_new_pass is slot 4 and is cast to the third view argument,
        // editNewPass.
        sViewsWithIds.put(R.id.text_input_current_pass, 1);
        sViewsWithIds.put(R.id.edit_current_pass, 2);
        sViewsWithIds.put(R.id.text_input_new_pass, 3);
        sViewsWithIds.put(R.id.edit_new_pass, 4);
        sViewsWithIds.put(R.id.text_input_confirm_new_pass, 5);
        sViewsWithIds.put(R.id.edit_confirm_new_pass, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are tracked. Each cast throws
        // ClassCastException if the view in that slot has a different type from its field.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.scrollChangePass.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only pending work is a single pass;
                // hasPendingBindings stays true until executeBindings resets the flag to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
