/*
 * Connects the activity_profile view tree to the fields of ActivityProfileBinding. The static map
 * gives each view id a slot, the public constructor has mapBindings fill an array of that size
 * from the root, and the private constructor passes the slots to the superclass in its own
 * parameter order. With no variables, mDirtyFlags is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, all under the
 * object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Fills ActivityProfileBinding for activity_profile. The root is a FrameLayout holding the
 * CoordinatorLayout and the top buttons. No variables are bound.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, valued by slot index. Slot 0 is kept for the root FrameLayout, so the
     * numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.imgAvatar, 4);
        sViewsWithIds.put(R.id.tvUid, 5);
        sViewsWithIds.put(R.id.imgGender, 6);
        sViewsWithIds.put(R.id.tvAge, 7);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.tvResume, 9);
        sViewsWithIds.put(R.id.tvLikeNum, 10);
        sViewsWithIds.put(R.id.layoutFollowNum, 11);
        sViewsWithIds.put(R.id.tvFollowNum, 12);
        sViewsWithIds.put(R.id.layoutFunNum, 13);
        sViewsWithIds.put(R.id.tvFunNum, 14);
        sViewsWithIds.put(R.id.layoutFriendNum, 15);
        sViewsWithIds.put(R.id.tvFriendNum, 16);
        sViewsWithIds.put(R.id.tvFollow, 17);
        sViewsWithIds.put(R.id.fpTab, 18);
        sViewsWithIds.put(R.id.fpViewpager, 19);
        sViewsWithIds.put(R.id.imgBack, 20);
        sViewsWithIds.put(R.id.imgMenuChat, 21);
        // Each id needs its own slot. A repeated number would leave one view's slot overwritten,
        // and a number of 23 or more would not fit the array sized in the constructor.
        sViewsWithIds.put(R.id.imgMenuSetting, 22);
    }

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the largest slot (22) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 2
        // (appBarLayout) comes first, slot 1 (coordinatorLayout) third and slot 5 (tvUid) last.
        // The casts only check types, so swapping two ImageView or TextView slots would still
        // compile and would only show up when the wrong view is used.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.dravitro.circle.ui.view.MyTabLayout2) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root, which the superclass does not expose. Its plain tag was only
        // needed while mapping, so it is cleared once the slot is read.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is scheduled.
        // mDirtyFlags already starts at all ones, so hasPendingBindings is true even before this
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so a pass writes nothing to the views and only marks the binding
     * as up to date.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
