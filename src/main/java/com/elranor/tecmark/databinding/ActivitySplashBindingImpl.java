/*
 * Fills the thirteen fields of ActivitySplashBinding in one walk of an inflated activity_splash
 * tree and tracks a dirty flag for the binding framework. The static sViewsWithIds table tells
 * mapBindings which slot each view id fills. The private constructor then casts every slot into
 * the superclass fields, clears the root's tag, records this binding on the root and marks itself
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under a lock on
 * this object.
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
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout order; slot 0 is the root, so the 12 ids take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg_start, 1);
        sViewsWithIds.put(R.id.img_bg_final, 2);
        sViewsWithIds.put(R.id.img_splash, 3);
        sViewsWithIds.put(R.id.img_logo_start, 4);
        sViewsWithIds.put(R.id.img_logo_final, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.txt_powered_by, 7);
        sViewsWithIds.put(R.id.grp_buttons, 8);
        sViewsWithIds.put(R.id.btn_sign_up, 9);
        sViewsWithIds.put(R.id.btn_log_in, 10);
        sViewsWithIds.put(R.id.btn_card_or_texted, 11);
        sViewsWithIds.put(R.id.grp_social_signin, 12);
    }

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the 12 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters come in field-name order, so slots are taken out of order.
        // btnCardOrTexted is slot 11, btnLogIn 10 and btnSignUp 9; grpContainer is the root in
        // slot 0, and imgSplash is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // grpContainer is the root, so its tag is cleared through that field rather than through a
        // separate mboundView0.
        this.grpContainer.setTag(null);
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
            // Any nonzero value counts as pending: both the all-ones initial value and the 1 set
            // by invalidateAll report true until executeBindings resets the flag to 0.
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
