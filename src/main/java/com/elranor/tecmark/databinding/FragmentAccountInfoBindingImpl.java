/*
 * Supplies the concrete account-info binding. It locates every view listed in an id-to-slot table
 * in one pass over the view tree, then hands the slots to the parent constructor in that
 * constructor's parameter order. The layout binds no variables or observable fields, so the rebind
 * cycle only keeps bookkeeping: invalidateAll marks the binding dirty and requests a rebind,
 * executeBindings clears the flag, and hasPendingBindings reports whether the flag is still set.
 * Each of those three methods touches the flag inside a block synchronized on the instance.
 */
package com.elranor.tecmark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elranor.tecmark.R;

public class FragmentAccountInfoBindingImpl extends FragmentAccountInfoBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 52; slot 0 is
     * absent because it holds the root view, which is why the super call reads the swipe layout
     * from bindings[0].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, R.id.grp_scroll goes to slot 1, so the constructor passes bindings[1] as
        // grpScroll. A new view with an id needs three changes: a new slot here, a larger array
        // size below and its cast in the super call.
        sViewsWithIds.put(R.id.grp_scroll, 1);
        sViewsWithIds.put(R.id.grp_barcode_profile, 2);
        sViewsWithIds.put(R.id.txt_loyalty_id_one, 3);
        sViewsWithIds.put(R.id.txt_loyalty_id_two, 4);
        sViewsWithIds.put(R.id.txt_loyalty_id_label, 5);
        sViewsWithIds.put(R.id.grp_full_name, 6);
        sViewsWithIds.put(R.id.img_acc_info_name, 7);
        sViewsWithIds.put(R.id.txt_full_name, 8);
        sViewsWithIds.put(R.id.txt_full_name_value, 9);
        sViewsWithIds.put(R.id.grp_phone_number, 10);
        sViewsWithIds.put(R.id.img_acc_info_phone, 11);
        sViewsWithIds.put(R.id.txt_phone_number, 12);
        sViewsWithIds.put(R.id.txt_phone_number_value, 13);
        sViewsWithIds.put(R.id.grp_date_of_birth, 14);
        sViewsWithIds.put(R.id.img_acc_info_dfb, 15);
        sViewsWithIds.put(R.id.txt_date_of_birth, 16);
        sViewsWithIds.put(R.id.txt_date_of_birth_value, 17);
        sViewsWithIds.put(R.id.grp_email, 18);
        sViewsWithIds.put(R.id.img_acc_info_email, 19);
        sViewsWithIds.put(R.id.txt_email, 20);
        sViewsWithIds.put(R.id.txt_email_value, 21);
        sViewsWithIds.put(R.id.grp_mailing_address, 22);
        sViewsWithIds.put(R.id.img_acc_info_location, 23);
        sViewsWithIds.put(R.id.txt_mailing_address, 24);
        sViewsWithIds.put(R.id.txt_mailing_address_value, 25);
        sViewsWithIds.put(R.id.grp_enrollment_date, 26);
        sViewsWithIds.put(R.id.img_acc_info_calendar, 27);
        sViewsWithIds.put(R.id.txt_enrollment_date, 28);
        sViewsWithIds.put(R.id.txt_enrollment_date_value, 29);
        sViewsWithIds.put(R.id.grp_password, 30);
        sViewsWithIds.put(R.id.img_acc_info_password, 31);
        sViewsWithIds.put(R.id.txt_password, 32);
        sViewsWithIds.put(R.id.txt_password_value, 33);
        sViewsWithIds.put(R.id.progress_bar_text_option, 34);
        sViewsWithIds.put(R.id.txt_text_option, 35);
        sViewsWithIds.put(R.id.switch_text_option, 36);
        sViewsWithIds.put(R.id.progress_bar_email_option, 37);
        sViewsWithIds.put(R.id.txt_email_option, 38);
        sViewsWithIds.put(R.id.switch_email_option, 39);
        sViewsWithIds.put(R.id.ll_age_gate_toggles, 40);
        sViewsWithIds.put(R.id.progress_bar_tobacco_option, 41);
        sViewsWithIds.put(R.id.txt_tobacco_option, 42);
        sViewsWithIds.put(R.id.switch_tobacco_option, 43);
        sViewsWithIds.put(R.id.progress_bar_alcohol_option, 44);
        sViewsWithIds.put(R.id.txt_alcohol_option, 45);
        sViewsWithIds.put(R.id.switch_alcohol_option, 46);
        sViewsWithIds.put(R.id.btn_rewards_program, 47);
        sViewsWithIds.put(R.id.img_acc_info_stores, 48);
        sViewsWithIds.put(R.id.txt_rewards_program, 49);
        sViewsWithIds.put(R.id.grp_logout, 50);
        sViewsWithIds.put(R.id.img_acc_info_sign_out, 51);
        sViewsWithIds.put(R.id.txt_logout, 52);
    }

    /**
     * 53 is the array size: slot 0 for the root plus the 52 id slots. It must stay one above the
     * largest index in the table.
     */
    public FragmentAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slots. Each cast must match the view class in the layout, or
     * construction fails with ClassCastException.
     */
    private FragmentAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields matches onFieldChange, which reacts to none. Slots are passed in the
        // parent's alphabetical parameter order, not in slot order; for example, btnRewardsProgram
        // comes first, from bindings[47].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ProgressBar) bindings[44]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.Switch) bindings[46]
            , (android.widget.Switch) bindings[39]
            , (android.widget.Switch) bindings[36]
            , (android.widget.Switch) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            );
        // Clears the root's own tag now that mapBindings has read it.
        this.grpSwipeToRefresh.setTag(null);
        // Records this binding on the root view, so lookups from that view find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. This binding uses only bit 0, and
                // executeBindings resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings to run later rather
        // than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the constructor's
            // invalidateAll sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and reports true, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing here to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag: with no variables or expressions, a rebind has nothing to push
            // into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
