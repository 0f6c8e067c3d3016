/*
 * Concrete binding for activity_add_program. The static sViewsWithIds table gives each view with
 * an id a slot, mapBindings fills a four-slot array from the root, and the private constructor
 * casts the slots into the base class fields. With no variables to bind, the dirty flag uses one
 * bit: invalidateAll sets it, and executeBindings clears it without updating any view.
 */
package com.elranor.tecmark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

public class ActivityAddProgramBindingImpl extends ActivityAddProgramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which is also the field scrollAddProgram.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes cast in the private constructor; for example,
        // progress_bar is slot 3 and becomes progressBar.
        sViewsWithIds.put(R.id.text_input_program_code, 1);
        sViewsWithIds.put(R.id.edit_program_code, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public ActivityAddProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root at slot 0 plus the three views with ids in slots 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be found from that view.
        this.scrollAddProgram.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so construction ends with mDirtyFlags at 0x1 and a
        // rebind requested, not at the all-ones starting value.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
