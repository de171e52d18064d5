/*
 * Concrete binding for the received-list layout: it maps five view ids to array slots, collects
 * the views with mapBindings and passes them to the abstract parent. It keeps a dirty-flag word so
 * the base class knows when a rebind is pending. A rebind writes nothing to the views, so
 * executeBindings only resets the flags. invalidateAll sets bit 0x1 and calls requestRebind, and
 * hasPendingBindings stays true until that rebind clears the word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

public class ActivityReceivedListBindingImpl extends ActivityReceivedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 5; slot 0 is kept for the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.rlayoutComment, 3);
        sViewsWithIds.put(R.id.tvSend, 4);
        sViewsWithIds.put(R.id.etvContent, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityReceivedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 holds the root in slot 0 and the five mapped views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReceivedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read out of slot order: etvContent comes from slot 5, recyclerView from 2,
        // rlayoutComment from 3, smartRefreshLayout from 1 and tvSend from 4, matching the ids put
        // into sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.REditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the flags dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the read-and-clear in
                // executeBindings.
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
            // Reports success for every variable id while storing nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
