/*
 * Maps the views of a form with name, phone and birth date inputs, tobacco and alcohol switches
 * with their progress bars, a terms check box and a continue button. mapBindings collects the root
 * ScrollView and 28 id-tagged views into a 29-slot array. The private constructor casts the slots
 * into the parent constructor in that constructor's parameter order, keeps the root in
 * mboundView0, and schedules a first rebind through invalidateAll. No data is bound, so the dirty
 * flag is the only state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.elranor.tecmark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

/**
 * The layout declares no variables or expressions, so this binding only maps views.
 */
public class FragmentSocialJoinBindingImpl extends FragmentSocialJoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout order; slot 0 is the root, so the 27 ids take slots 1 to 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_program_name, 1);
        sViewsWithIds.put(R.id.txt_code, 2);
        sViewsWithIds.put(R.id.view_divider, 3);
        sViewsWithIds.put(R.id.tv_age_gate_message, 4);
        sViewsWithIds.put(R.id.text_input_first_name, 5);
        sViewsWithIds.put(R.id.edit_first_name, 6);
        sViewsWithIds.put(R.id.text_input_last_name, 7);
        sViewsWithIds.put(R.id.edit_last_name, 8);
        sViewsWithIds.put(R.id.text_input_phone, 9);
        sViewsWithIds.put(R.id.edit_phone_number, 10);
        sViewsWithIds.put(R.id.text_input_month_of_birth, 11);
        sViewsWithIds.put(R.id.edit_month_of_birth, 12);
        sViewsWithIds.put(R.id.text_input_day_of_birth, 13);
        sViewsWithIds.put(R.id.edit_day_of_birth, 14);
        sViewsWithIds.put(R.id.text_input_year_of_birth, 15);
        sViewsWithIds.put(R.id.edit_year_of_birth, 16);
        sViewsWithIds.put(R.id.ll_age_gate_toggles, 17);
        sViewsWithIds.put(R.id.progress_bar_tobacco_option, 18);
        sViewsWithIds.put(R.id.txt_tobacco_option, 19);
        sViewsWithIds.put(R.id.switch_tobacco_option, 20);
        sViewsWithIds.put(R.id.progress_bar_alcohol_option, 21);
        sViewsWithIds.put(R.id.txt_alcohol_option, 22);
        sViewsWithIds.put(R.id.switch_alcohol_option, 23);
        sViewsWithIds.put(R.id.grp_terms, 24);
        sViewsWithIds.put(R.id.check_terms, 25);
        sViewsWithIds.put(R.id.progress_bar, 26);
        sViewsWithIds.put(R.id.btn_continue, 27);
        // img_program_logo is listed last and takes slot 28, after btn_continue in slot 27.
        sViewsWithIds.put(R.id.img_program_logo, 28);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSocialJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root plus the 28 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSocialJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order rather than slot order; for
        // example the continue button comes first from slot 27, the check box next from slot 25,
        // and the divider View last from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.widget.CheckBox) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.Switch) bindings[23]
            , (android.widget.Switch) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag on the root ScrollView before setRootTag attaches this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all 64 flag bits, replacing them with 1 and
        // scheduling the first rebind; hasPendingBindings is true from here until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock, and the rebind is requested after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value dropped, since the layout declares no variables.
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
            // No view is updated; clearing the flag under the same lock that hasPendingBindings
            // uses is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
