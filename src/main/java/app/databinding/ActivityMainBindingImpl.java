/*
 * Maps the main screen's layout into typed fields with no bound data: a root linear layout holding
 * a frame container and five linear layouts. mapBindings fills a seven-slot array from the id
 * table. The private constructor hands slots 1 to 6 to the parent and keeps slot 0 as the root
 * view. The dirty flag merely records that a rebind has been requested, until executeBindings
 * clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Slots 1 to 6 here, plus the root at slot 0, account for the array size 7 passed to
        // mapBindings. A new entry above 6 needs that size raised.
        sViewsWithIds.put(R.id.layoutContainer, 1);
        sViewsWithIds.put(R.id.layoutA, 2);
        sViewsWithIds.put(R.id.layoutB, 3);
        sViewsWithIds.put(R.id.layoutPublish, 4);
        sViewsWithIds.put(R.id.layoutMessage, 5);
        sViewsWithIds.put(R.id.layoutMy, 6);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 2 comes first and
        // slot 1 third. Each cast must match the view at that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, so the tag is free for other use.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, which Java applies once super returns,
        // so the 0x1 written here is not overwritten.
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
        synchronized(this) {
            // No expressions exist, so running a rebind only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
