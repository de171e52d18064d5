/*
 * Binds one activity-type list item: a rounded root layout, a category label filled from the
 * item's description, and two image views. setM stores the model, sets bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. If either bit was set, it reads the description from the model and writes it into the
 * label. Slots 0 and 1 are found by layout tags rather than the id table, which is why the table
 * starts at 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

public class ItemActivityTypeBindingImpl extends ItemActivityTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The array size 4 passed to mapBindings covers slots 0 to 3.
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.imgChecked, 3);
    }

    public ItemActivityTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemActivityTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find the root and the label, leaving their tags
        // free.
        this.layoutItem.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ors the flags, so a pending 0x1 is absorbed. 0x2 alone
                // still passes the 0x3 test in executeBindings.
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
            setM((com.raldaro.application.jelly.model.ActivityType) variable);
        }
        else {
            // Other ids return false, so the caller learns this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.raldaro.application.jelly.model.ActivityType ActivityType) {
        this.mM = ActivityType;
        synchronized(this) {
            // Sets the bit under the same lock executeBindings uses, so a change racing with a
            // rebind is either seen by that pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 1, the same id setVariable routes to setM.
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
            // The flags are read and cleared together under the lock. A setM made while views are
            // being updated therefore marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldaro.application.jelly.model.ActivityType activityType = this.mM;
        java.lang.String activityTypeActivitydesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the description null, and the label then receives null
                // instead of the call failing.
                if (activityType != null) {
                    // read m.activitydesc
                    activityTypeActivitydesc = activityType.getActivitydesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after construction the flags are 0x2, and setM makes them 0x3. Since 0x3 &
            // 0x3 is nonzero, the label gets the description.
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
