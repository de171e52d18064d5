/*
 * Builds the detail-screen binding from an already inflated activity_activity_detail tree.
 * mapBindings walks the tree and puts each view whose id is in sViewsWithIds into its slot of a
 * 20-slot array, with the root in slot 0. The private constructor then casts the slots into the
 * parent constructor's parameter order. The dirty flag is the only state: invalidateAll sets it to
 * 0x1 and schedules a pass, hasPendingBindings reads it, and executeBindings clears it without
 * touching a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Fills ActivityDetailBinding for activity_activity_detail. All nineteen views are found by id;
 * the screen fills them itself, so no variables are bound.
 */
public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // Slots 1 to 19 must stay unique and below the 20 passed to mapBindings, because the
        // constructor reads each view back by these exact numbers.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.bannerViewPager, 2);
        sViewsWithIds.put(R.id.videoPlayer, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvViewCount, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.imgPath, 8);
        sViewsWithIds.put(R.id.tvLimit, 9);
        sViewsWithIds.put(R.id.imgAvatar, 10);
        sViewsWithIds.put(R.id.tvUserName, 11);
        sViewsWithIds.put(R.id.tvFollow, 12);
        sViewsWithIds.put(R.id.tvDescription, 13);
        sViewsWithIds.put(R.id.layoutTop, 14);
        sViewsWithIds.put(R.id.imgBack, 15);
        sViewsWithIds.put(R.id.layoutBottom, 16);
        sViewsWithIds.put(R.id.tvShareCount, 17);
        sViewsWithIds.put(R.id.tvCollectCount, 18);
        sViewsWithIds.put(R.id.tvBtn, 19);
    }

    public ActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the largest slot (19) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the slots. Slot 2 (banner) comes first,
        // slot 1 (scroll view) seventh and slot 3 (video player) last. Swapping two entries of the
        // same type, such as two TextViews, compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.ruffian.library.widget.RLinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[3]
            );
        // The root has no id in the table, so it is kept only in this field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // The root's plain tag is cleared first, then setRootTag records this binding on the root,
        // so a later bind on the same view finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules one pass. With no variables, that pass only resets
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field is written under the lock because executeBindings clears it under the same
        // lock. requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the value is 0x1, so this reports pending work until the first
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and stores nothing, so setting a variable produces
        // neither an error nor an effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is written in this pass.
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
