/*
 * Binds the shared title bar layout. The root and seven views found by id go straight into the
 * base binding's fields, so this class keeps no root field of its own. There are no variables, so
 * the one dirty bit only marks the pass that the constructor schedules and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Fills ActivityBaseAndrewBarBinding, the toolbar shell that every toolbar screen puts its body
 * layout into (bodyLayout). The root is rootLinearLayout. No variables are bound.
 */
public class TitleBarBindingImpl extends ActivityBaseAndrewBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers must match the casts below. Slot 7 (bodyLayout) is cast to FrameLayout,
        // slot 6 to a plain View, and slot 5 to RTextView.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarRelativeLayout, 2);
        sViewsWithIds.put(R.id.barImgBack, 3);
        sViewsWithIds.put(R.id.barTvTitle, 4);
        sViewsWithIds.put(R.id.barTvRight, 5);
        sViewsWithIds.put(R.id.titleBottomLine, 6);
        sViewsWithIds.put(R.id.bodyLayout, 7);
    }

    public TitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the largest slot (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: 3, 5, 4, 7, 0, 6, 1,
        // 2. Slot 0, the root, is passed in as well, so the base class holds it as a field. The 0
        // is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // rootLinearLayout was filled from bindings[0] by the super call, so this clears the
        // root's own tag before setRootTag puts this binding there.
        this.rootLinearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no expressions. The requested
                // rebind runs executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
