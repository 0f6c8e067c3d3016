/*
 * Maps the fragment_join_email_step_two views into the typed fields of its parent and keeps a
 * dirty-flag state that no expression reads. mapBindings fills a 20-slot array from the inflated
 * root. The private constructor casts the slots in the parent's parameter order, tags the root and
 * calls invalidateAll. Each later rebind only runs executeBindings, which sets the flag back to 0.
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
public class FragmentJoinEmailStepTwoBindingImpl extends FragmentJoinEmailStepTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout order; slot 0 is the root, so the 19 ids take slots 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_step_label, 1);
        sViewsWithIds.put(R.id.tv_age_gate_message, 2);
        sViewsWithIds.put(R.id.text_input_first_name, 3);
        sViewsWithIds.put(R.id.edit_first_name, 4);
        sViewsWithIds.put(R.id.text_input_last_name, 5);
        sViewsWithIds.put(R.id.edit_last_name, 6);
        sViewsWithIds.put(R.id.text_input_phone, 7);
        sViewsWithIds.put(R.id.edit_phone_number, 8);
        sViewsWithIds.put(R.id.edit_month_of_birth, 9);
        sViewsWithIds.put(R.id.edit_day_of_birth, 10);
        sViewsWithIds.put(R.id.text_input_year_of_birth, 11);
        sViewsWithIds.put(R.id.edit_year_of_birth, 12);
        sViewsWithIds.put(R.id.ll_age_gate_toggles, 13);
        sViewsWithIds.put(R.id.switch_tobacco_option, 14);
        sViewsWithIds.put(R.id.switch_alcohol_option, 15);
        sViewsWithIds.put(R.id.grp_terms, 16);
        sViewsWithIds.put(R.id.check_terms, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.btn_continue, 19);
    }
    /**
     * Root ScrollView from slot 0. It has no id, so it is held here rather than in a parent field.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentJoinEmailStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root plus the 19 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentJoinEmailStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btn_continue in slot 19
        // comes first and txt_step_label in slot 1 comes last. A cast throws ClassCastException if
        // the layout holds another view type under that id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, where a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to bit 1, which is still
                // nonzero and so still pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writes in invalidateAll and executeBindings, so a
            // check never sees a half-finished update of the long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the parent, no change is ever reported here and none
        // triggers a rebind.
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
