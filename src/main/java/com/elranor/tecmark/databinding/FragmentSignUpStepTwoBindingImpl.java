/*
 * Builds the step-two binding from the array that mapBindings fills with the inflated views. The
 * static table assigns slots 1 to 19 to the views with ids, and slot 0 is the root ScrollView, for
 * 20 slots in all. The private constructor casts each slot to its widget type and passes it to the
 * base constructor. Rebinding reduces to a single dirty flag because the class declares no
 * variables or observed fields. invalidateAll sets the flag and requests a pass, executeBindings
 * clears it, and hasPendingBindings tests it.
 */
package com.elranor.tecmark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elranor.tecmark.R;

public class FragmentSignUpStepTwoBindingImpl extends FragmentSignUpStepTwoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with an array slot. For example, check_terms maps to 17, so
        // bindings[17] is cast to CheckBox for checkTerms.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_input_email, 1);
        sViewsWithIds.put(R.id.edit_email, 2);
        sViewsWithIds.put(R.id.text_input_email_confirm, 3);
        sViewsWithIds.put(R.id.edit_email_confirm, 4);
        sViewsWithIds.put(R.id.text_input_password, 5);
        sViewsWithIds.put(R.id.edit_password, 6);
        sViewsWithIds.put(R.id.text_input_password_confirm, 7);
        sViewsWithIds.put(R.id.edit_password_confirm, 8);
        sViewsWithIds.put(R.id.ll_age_gate_toggles, 9);
        sViewsWithIds.put(R.id.progress_bar_tobacco_option, 10);
        sViewsWithIds.put(R.id.txt_tobacco_option, 11);
        sViewsWithIds.put(R.id.switch_tobacco_option, 12);
        sViewsWithIds.put(R.id.progress_bar_alcohol_option, 13);
        sViewsWithIds.put(R.id.txt_alcohol_option, 14);
        sViewsWithIds.put(R.id.switch_alcohol_option, 15);
        sViewsWithIds.put(R.id.grp_terms, 16);
        sViewsWithIds.put(R.id.check_terms, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.btn_continue, 19);
    }
    /**
     * Slot 0; the root ScrollView has no base-class field and is kept only here.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSignUpStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must cover slot 0 through slot 19, the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's alphabetical one, not slot order. For example,
        // progressBarTobaccoOption is the third ProgressBar argument and reads bindings[10].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, and leaves it at 1 so one
        // pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the lock on this with the other flag methods, so the 64-bit flag is read and
        // written whole.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, which holds from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports success for every id while storing nothing, since the class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a pass consists only of resetting the flag to
            // zero.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
