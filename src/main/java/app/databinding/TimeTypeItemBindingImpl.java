/*
 * Binds one row that shows an ActivityTimeType's time description in a TextView, with an ImageView
 * and an RConstraintLayout root also exposed through the parent class. setVariable with id 1 or a
 * direct setM call stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under a lock on this, then writes the text if
 * either bit was set. All views must be mapped by the constructor before any of these methods run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

public class TimeTypeItemBindingImpl extends ItemActivityTypeFilterTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgChecked is listed by id; slot 0 (the root) and slot 1 (tvCategory) are filled by
        // mapBindings from the views' binding tags.
        sViewsWithIds.put(R.id.imgChecked, 2);
    }

    // 0x1: variable m changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public TimeTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0, 1 and 2, which are the three bindings[] indexes the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimeTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the root and tvCategory after they have been mapped;
        // imgChecked was found by id, so its tag is left alone.
        this.layoutItem.setTag(null);
        this.tvCategory.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the text to be rewritten on the next pass even if the model has
                // not been replaced.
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
        // Id 1 is the only variable this row accepts; any other id returns false, and the model is
        // left unchanged.
        if (1 == variableId) {
            setM((com.raldaro.application.jelly.model.ActivityTimeType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.raldaro.application.jelly.model.ActivityTimeType M) {
        // The model is stored before the flag is set, so a rebind that sees bit 0x1 reads the new
        // value.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on property 1, the same id that setVariable accepts.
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
        // Copying and clearing under one lock means that a setM arriving after the copy sets its
        // bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTimeGetTimeDesc = null;
        com.raldaro.application.jelly.model.ActivityTimeType activityTime = this.mM;

        // Mask 0x3 covers both bits. For example, after setM the flags are 0x1 and 0x1 & 0x3 = 1,
        // so the text is set; after invalidateAll they are 0x2, which also passes. With flags at 0
        // the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model, activityTimeGetTimeDesc stays null, and that null is what gets
                // passed to setText.
                if (activityTime != null) {
                    activityTimeGetTimeDesc = activityTime.getTimeDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, activityTimeGetTimeDesc);
        }
    }
}
