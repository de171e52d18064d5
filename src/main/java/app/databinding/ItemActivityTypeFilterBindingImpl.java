/*
 * Fills the five-slot layout of a filter cell and keeps tvCategory in step with the model m
 * through two dirty bits. setM stores the model, sets bit 0x1, notifies property 1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the
 * lock. If either bit is set, it writes m's description into tvCategory, or null when m is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Shows an ActivityType's description in tvCategory, like ItemActivityTypeBindingImpl does for
 * item_activity_type. The other views are only exposed.
 */
public class ItemActivityTypeFilterBindingImpl extends ItemActivityTypeFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root; slot 1 is found by its binding_1 tag, not by id.
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.imgChecked, 3);
        // tvQuantity is passed to the superclass as its last argument but receives no data here.
        sViewsWithIds.put(R.id.tvQuantity, 4);
    }

    public ItemActivityTypeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the largest slot (4) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemActivityTypeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags by which mapBindings found the root and tvCategory.
        this.layoutItem.setTag(null);
        this.tvCategory.setTag(null);

        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the text even if setM is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The cast throws ClassCastException if variable id 1 receives anything other than an
            // ActivityType. Null passes through.
            setM((com.raldaro.application.jelly.model.ActivityType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.raldaro.application.jelly.model.ActivityType ActivityType) {
        this.mM = ActivityType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that m changed. The id 1 is the same one setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setM that arrives after this copy sets a new bit and queues another pass, so the
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldaro.application.jelly.model.ActivityType m = this.mM;
        java.lang.String activityTypeActivitydesc = null;

        // For example, after only setM, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the description
        // is read. After only invalidateAll, 0x2 & 0x3 = 0x2 gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {
                if (m != null) {
                    // read m.getActivitydesc()
                    activityTypeActivitydesc = m.getActivitydesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null description, from a null m or a null getActivitydesc result, is passed to
            // setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, activityTypeActivitydesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
