/*
 * Finds the three views of a LinearLayout-rooted layout and passes them to the
 * ActivityPublishDescriptionBinding constructor as an EditText, a TextView and an RTextView. The
 * static table assigns each id a slot in the array that mapBindings fills, and the private
 * constructor reads those slots by position. Since the layout has no expressions, the dirty-flag
 * methods only schedule rebinds and clear state, and all of that state is guarded by a lock on
 * this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

public class TextEditBindingImpl extends ActivityPublishDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers line up with the constructor casts: etvContent is slot 1 and goes to the
        // EditText parameter, tvNumber is slot 2 and goes to the TextView, and tvSave is slot 3
        // and goes to the RTextView.
        sViewsWithIds.put(R.id.etvContent, 1);
        sViewsWithIds.put(R.id.tvNumber, 2);
        sViewsWithIds.put(R.id.tvSave, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TextEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root in slot 0 plus the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor; the three views have different types,
        // so a mismatch fails at compile time or as a cast error.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            );
        // The root LinearLayout is kept locally because the parent takes no argument for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x1 rather than OR-ing it, which resets any earlier value, including the
                // -1 start value.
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
            // There is nothing to write to the views, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
