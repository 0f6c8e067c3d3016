/*
 * Concrete binding for activity_edit_account_info. The static table assigns nineteen view ids to
 * slots 1 through 19, and mapBindings gathers those views plus the root at slot 0 into a
 * twenty-slot array. The private constructor casts each slot to its field type in the base class's
 * alphabetical parameter order. No variables are bound, so the single dirty bit set by
 * invalidateAll is cleared by executeBindings without touching any view.
 */
package com.elranor.tecmark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

public class ActivityEditAccountInfoBindingImpl extends ActivityEditAccountInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots rise in the order listed, from the age gate message to the progress bar; for
        // example, edit_month_of_birth is slot 15, and that index is cast to the ninth view
        // argument, editMonthOfBirth.
        sViewsWithIds.put(R.id.tv_age_gate_message, 1);
        sViewsWithIds.put(R.id.text_input_first_name, 2);
        sViewsWithIds.put(R.id.edit_first_name, 3);
        sViewsWithIds.put(R.id.text_input_last_name, 4);
        sViewsWithIds.put(R.id.edit_last_name, 5);
        sViewsWithIds.put(R.id.text_input_email_address, 6);
        sViewsWithIds.put(R.id.edit_email_address, 7);
        sViewsWithIds.put(R.id.text_input_phone, 8);
        sViewsWithIds.put(R.id.edit_phone_number, 9);
        sViewsWithIds.put(R.id.edit_address, 10);
        sViewsWithIds.put(R.id.edit_city, 11);
        sViewsWithIds.put(R.id.edit_state, 12);
        sViewsWithIds.put(R.id.edit_zip, 13);
        sViewsWithIds.put(R.id.edit_country, 14);
        sViewsWithIds.put(R.id.edit_month_of_birth, 15);
        sViewsWithIds.put(R.id.edit_day_of_birth, 16);
        sViewsWithIds.put(R.id.edit_year_of_birth, 17);
        sViewsWithIds.put(R.id.btn_change_password, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
    }

    public ActivityEditAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root plus the nineteen ids above; adding an id to the table means raising this
        // count and adding the matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index is used exactly once; for example, bindings[18] becomes btnChangePassword,
        // and bindings[0], the root ScrollView, becomes scrollEditAccount.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's plain tag before setRootTag records this binding on the root under its
        // own key.
        this.scrollEditAccount.setTag(null);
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
        // This layout has no variables, so nothing is stored and the method returns true for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock is the binding itself, the same one invalidateAll and hasPendingBindings take,
        // so the flag is read and written consistently across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
