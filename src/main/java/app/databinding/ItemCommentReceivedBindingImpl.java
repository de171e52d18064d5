/*
 * Maps the received-comment row's root and ten id-mapped views into an eleven-slot array and hands
 * the ten views to CommentReceivedBinding. Nothing is bound, so one dirty bit only records that a
 * pass is pending: the constructor's invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Fills CommentReceivedBinding for item_comment_received. The screen fills the views itself,
 * so no variables are bound.
 */
public class ItemCommentReceivedBindingImpl extends CommentReceivedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Slots 1 to 10 follow this put order, and the root keeps slot 0.
        sViewsWithIds.put(R.id.imgAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvReply, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvDeleteLabel, 6);
        sViewsWithIds.put(R.id.imgCover, 7);
        sViewsWithIds.put(R.id.viewLabel, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.group, 10);
    }

    public ItemCommentReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the largest slot (10) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCommentReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is group, imgAvatar, imgCover, line, tvContent, tvDeleteLabel,
        // tvName, tvReply, tvTime, viewLabel, which is not slot order. For example, imgCover is
        // slot 7 but the third argument. Adding a view needs a new slot in the map and a cast at
        // its parameter position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.ruffian.library.widget.RView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag below then attaches this binding to the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets bit 0x1, so a pass is pending from the start.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass writes no view and only clears the pending bit.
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
