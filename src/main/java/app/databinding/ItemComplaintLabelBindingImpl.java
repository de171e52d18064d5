/*
 * Binds one complaint-label list item, whose variable m is a plain string shown in a label inside
 * a rounded root layout next to a check image. setM stores the string, sets bit 0x1 and schedules
 * a rebind, while invalidateAll sets bit 0x2. executeBindings swaps the flags to zero under the
 * lock. If either bit was set, it writes the string into the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldaro.application.jelly.R;
import com.ruffian.library.widget.RConstraintLayout;

public class ItemComplaintLabelBindingImpl extends ItemComplaintLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id. The root at slot 0 and the label at slot 1 are found by layout
        // tags, hence size 3 in mapBindings.
        sViewsWithIds.put(R.id.imgChecked, 2);
    }
    // 0x1: variable m changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemComplaintLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemComplaintLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the lookup tags on the root and the label so those views' tags are free.
        this.layoutItem.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags is initialized, since Java applies field initializers once super
        // returns, so the 0x2 written here is not overwritten.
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
        // Id 1 is m. A non-String value passed here throws ClassCastException from the cast.
        if (1 == variableId) {
            setM((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable String m) {
        this.mM = m;
        // The bit is set under the lock that executeBindings uses, so it is either picked up by a
        // running pass or left for the next.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 1, matching the id setVariable accepts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mM is read after the flags are cleared. A later setM sets 0x1 again and triggers another
        // pass, so no value is skipped.
        String label = mM;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setM("Spam") on a fresh item leaves flags 0x3, and 0x3 & 0x3 is nonzero, so
            // the label shows Spam. A null string is passed through as null.
            TextViewBindingAdapter.setText(
                    this.tvCategory, label);
        }
    }
}
