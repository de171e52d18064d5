/*
 * Implements the detail-screen binding by finding its views in the inflated tree and passing them
 * to the abstract parent constructor. The static table maps each view id to a slot in the array
 * that mapBindings fills, and the private constructor reads those slots by index. Dirty flags are
 * read and written under a lock on this; because the layout has no binding expressions, a rebind
 * only clears the flags. The public constructor must run first, since it builds the array and then
 * calls invalidateAll to schedule the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

public class CircleContentDetailBindingImpl extends CircleContentDetailBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot index. For example, R.id.tvSend is put at 18, and the private
        // constructor passes bindings[18] as tvSend; an id missing from this table would leave its
        // slot empty.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout, 1);
        sViewsWithIds.put(R.id.standardGSYVideoPlayer, 2);
        sViewsWithIds.put(R.id.imgAvatar, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvLocation, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.picRecyclerView, 7);
        sViewsWithIds.put(R.id.tvCommentLabel, 8);
        sViewsWithIds.put(R.id.tvCommentNum, 9);
        sViewsWithIds.put(R.id.imgLike, 10);
        sViewsWithIds.put(R.id.tvLikeNum, 11);
        sViewsWithIds.put(R.id.imgCollect, 12);
        sViewsWithIds.put(R.id.tvCollectNum, 13);
        sViewsWithIds.put(R.id.smartRefreshLayout, 14);
        sViewsWithIds.put(R.id.commentsRecyclerView, 15);
        sViewsWithIds.put(R.id.layoutCommentStatic, 16);
        sViewsWithIds.put(R.id.rlayoutComment, 17);
        sViewsWithIds.put(R.id.tvSend, 18);
        sViewsWithIds.put(R.id.etvComment, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, but the constructor's invalidateAll immediately overwrites it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public CircleContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 20 because slots 1 through 19 come from sViewsWithIds and slot 0 holds
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CircleContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.ruffian.library.widget.REditText) bindings[19]
            , (com.ruffian.library.widget.RImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.ruffian.library.widget.RLinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            );
        // Slot 0 is the root ConstraintLayout; it is kept in its own field because the parent
        // class has no parameter for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used while the view tree was scanned.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so that the first requested rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this so that flag updates do not race with executeBindings, which clears the
        // same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the -1 start value.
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

    @Override
    public void executeBindings() {
        // No expressions need to be evaluated, so a rebind only resets the flags, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
