/*
 * Builds the step-one binding by letting mapBindings collect the inflated views into an array and
 * handing each slot to the base constructor. The static table gives each view with an id a slot
 * from 1 to 14, slot 0 holds the root ScrollView, and the array has 15 entries. With no variables
 * and no observed fields, rebinding only tracks a dirty flag. invalidateAll sets it and calls
 * requestRebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.elranor.tecmark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elranor.tecmark.R;

public class FragmentSignUpStepOneBindingImpl extends FragmentSignUpStepOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns. For example,
        // btn_continue maps to 14, and bindings[14] is then passed to the base constructor as the
        // Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_age_gate_message, 1);
        sViewsWithIds.put(R.id.text_input_first_name, 2);
        sViewsWithIds.put(R.id.edit_first_name, 3);
        sViewsWithIds.put(R.id.text_input_last_name, 4);
        sViewsWithIds.put(R.id.edit_last_name, 5);
        sViewsWithIds.put(R.id.text_input_phone, 6);
        sViewsWithIds.put(R.id.edit_phone_number, 7);
        sViewsWithIds.put(R.id.text_input_month_of_birth, 8);
        sViewsWithIds.put(R.id.edit_month_of_birth, 9);
        sViewsWithIds.put(R.id.text_input_day_of_birth, 10);
        sViewsWithIds.put(R.id.edit_day_of_birth, 11);
        sViewsWithIds.put(R.id.text_input_year_of_birth, 12);
        sViewsWithIds.put(R.id.edit_year_of_birth, 13);
        sViewsWithIds.put(R.id.btn_continue, 14);
    }
    /**
     * Slot 0 of the bindings array; the root has no field in the base class and is held only here.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSignUpStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 must exceed the highest slot, 14, or the reads below run past the end of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order, so
        // bindings[14] comes first and bindings[1] last. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call replaces
        // it with 1, so exactly one pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this, as hasPendingBindings and executeBindings do, so a write to the long flag
        // is never seen half done.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock; it stays true from construction until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, since this class holds no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag and leaves
            // every view as it is.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
