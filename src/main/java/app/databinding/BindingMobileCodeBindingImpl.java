/*
 * Binds a form layout to typed fields and declares no data variables. The form has mobile, code
 * and password inputs, a timer label, a resend label, an eye icon and a next label. mapBindings
 * fills an eight-slot array from the id table. The private constructor passes slots 1 to 7 to the
 * parent in the parent's parameter order and keeps slot 0 as mboundView0. The dirty flag only
 * tracks whether a rebind is outstanding, since executeBindings evaluates nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

public class BindingMobileCodeBindingImpl extends ActivityBindingMobileCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7, plus the root at 0, require the array size 8 used in the public
        // constructor. Adding a view with an id means adding an entry here and raising that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etvMobile, 1);
        sViewsWithIds.put(R.id.etvCode, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvReSend, 4);
        sViewsWithIds.put(R.id.etvPassword, 5);
        sViewsWithIds.put(R.id.imgEye, 6);
        sViewsWithIds.put(R.id.tvNext, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BindingMobileCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BindingMobileCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 2 (etvCode) before slot 1 (etvMobile), so swapping these
        // indexes would put each input in the other's field without any error.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags is initialized to all ones, since Java applies field initializers
        // once super returns, so the 0x1 set here stands.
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
            // Any nonzero bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, as the layout declares no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
