/*
 * Finds six views by id in the layout for entering the registration code and password, and passes
 * them to the base binding class, which exposes them as fields. The layout binds no variables, so
 * the dirty flag holds a single bit. The constructor's invalidateAll sets that bit and requests a
 * rebind, and executeBindings only clears it. hasPendingBindings reads the bit under the same
 * lock, so it reports true only between an invalidation and the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Fills ActivityRegisterMobileCodeBinding: the code and password inputs, the countdown and
 * resend views and the next button. No variables are bound.
 */
public class RegisterMobileCodeBindingImpl extends ActivityRegisterMobileCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Each slot number must match a cast in the private constructor. Slot 3 is cast to
        // RTextView and slot 5 to ImageView, so moving an id to another slot makes the cast fail
        // when the layout is bound.
        sViewsWithIds.put(R.id.etvCode, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvReSend, 3);
        sViewsWithIds.put(R.id.etvPassword, 4);
        sViewsWithIds.put(R.id.imgEye, 5);
        sViewsWithIds.put(R.id.tvNext, 6);
    }

    public RegisterMobileCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the largest slot (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RegisterMobileCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's parameter order, not slot order (1, 4, 5,
        // 6, 3, 2). The 0 is the count of observed local fields, and there are none.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root. Its tag is cleared before setRootTag stores this binding on the
        // root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so invalidation writes 0x1 outright instead of OR-ing bits
                // in.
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
        // Clearing under the lock pairs with invalidateAll and hasPendingBindings. No view is
        // touched because no expressions exist.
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
