/*
 * Concrete binding for item_home_my_activity, with no variables; nearly all of its work happens at
 * construction. sViewsWithIds gives each of fifteen view ids a fixed slot from 1 to 15.
 * mapBindings fills a 16-slot array from the inflated tree, and the private constructor casts each
 * slot to the type the base constructor expects. After that the only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

public class ItemHomeMyActivityBindingImpl extends ItemHomeMyActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is reserved for the root, which has no entry in this table.
        sViewsWithIds.put(R.id.lineTop, 1);
        sViewsWithIds.put(R.id.imgTime, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvYear, 4);
        sViewsWithIds.put(R.id.lineBottom, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.layoutLabel, 7);
        sViewsWithIds.put(R.id.imgType, 8);
        sViewsWithIds.put(R.id.tvType, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.tvCount, 11);
        sViewsWithIds.put(R.id.tvJoinStatus, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.tvStatus, 14);
        sViewsWithIds.put(R.id.line, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ItemHomeMyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the fifteen ids above. Adding an id here without raising this count
        // would put its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemHomeMyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // img comes first but reads bindings[10] because R.id.img maps to 10, and imgTime reads
        // bindings[2].
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.ruffian.library.widget.RLinearLayout) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the layout root, kept privately as a ConstraintLayout because no public field
        // exposes it.
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x1, the only bit in use. Any
                // nonzero value makes hasPendingBindings true until executeBindings runs.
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

    /**
     * The base receives a local field count of 0, so no observed field exists to report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so executing only resets the flag under the same lock
     * that hasPendingBindings uses.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
