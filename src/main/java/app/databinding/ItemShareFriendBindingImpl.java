/*
 * Maps the share-friend row, a LinearLayout root that holds an avatar image and a name text, into
 * ItemShareFriendBinding, and keeps one user variable, m. setM stores the model, sets dirty bit
 * 0x1, notifies property 1 and schedules a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings only clears the flags under the lock, so neither path writes anything to the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Fills ItemShareFriendBinding. ShareDialog fills the avatar and name itself, so setM only
 * stores the user and the binding pass writes nothing.
 */
public class ItemShareFriendBindingImpl extends ItemShareFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.imgAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    public ItemShareFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the largest slot (2) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemShareFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image and the text come from slots 1 and 2, which the id map assigns. The root from
        // slot 0 is kept apart in mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full refresh drops any pending 0x1 bit.
                // Because executeBindings binds nothing, the difference never reaches the views.
                mDirtyFlags = 0x2L;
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
        // 1 is the variable id of m
        if (1 == variableId) {
            // A value that is not a JellyUserInfoModel throws ClassCastException here. A null
            // passes the cast and clears mM.
            setM((com.raldaro.application.jelly.model.JellyUserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.raldaro.application.jelly.model.JellyUserInfoModel UserInfo) {
        this.mM = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until the next setM or
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
