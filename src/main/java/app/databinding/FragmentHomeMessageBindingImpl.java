/*
 * Concrete binding for the home message layout. The constructor maps the inflated tree once into a
 * thirteen-slot array, passes twelve of the views to the parent, and keeps the ConstraintLayout
 * root as mboundView0. No variables or expressions are bound, so the only state is mDirtyFlags.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

public class FragmentHomeMessageBindingImpl extends FragmentHomeMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the order listed here, 1 to 12; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvLikes, 2);
        sViewsWithIds.put(R.id.dotLikes, 3);
        sViewsWithIds.put(R.id.tvCollect, 4);
        sViewsWithIds.put(R.id.dotCollect, 5);
        sViewsWithIds.put(R.id.tvFollow, 6);
        sViewsWithIds.put(R.id.dotFollow, 7);
        sViewsWithIds.put(R.id.tvComment, 8);
        sViewsWithIds.put(R.id.dotComment, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.smartRefreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots arrive shuffled. dotCollect
        // comes from slot 5 and dotComment from slot 9, while tvTitle, first in the map, is passed
        // last from slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to put the root at slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has filled mDirtyFlags with all ones, leaving it at 0x1
        // with a rebind requested.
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
            // Returns true from construction until the first executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, as the 0 passed to super
        // shows.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
