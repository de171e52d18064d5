/*
 * Binds the home circle fragment's layout into typed fields with no data variables. The layout is
 * a relative root with a title bar holding a city label and an arrow icon, a follow area with a
 * label and a dot, and a pager. mapBindings fills an eight-slot array using the id table. The
 * private constructor passes slots 1 to 7 to the parent and keeps slot 0 as rootLayout. The dirty
 * flag just marks an outstanding rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

public class FragmentHomeCircleBindingImpl extends FragmentHomeCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings is given null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 1);
        sViewsWithIds.put(R.id.tvCity, 2);
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.layoutFollow, 4);
        sViewsWithIds.put(R.id.tvFollow, 5);
        sViewsWithIds.put(R.id.dotFollow, 6);
        // This id comes from cn.brimetec.chat.kit.R rather than the app's R, so the layout must
        // use that id for the pager.
        sViewsWithIds.put(cn.brimetec.chat.kit.R.id.viewpager, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentHomeCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root at slot 0 and id slots 1 to 7. A new entry above 7 needs a larger
        // size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the slots in the order 6, 3, 4, 1, 2, 5, 7, matching its own field
        // order. Slot 6 is cast only to View, so any view type works there.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag used for lookup leaves the root's tag free for other code.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only resets the flag because nothing is bound.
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
        // Any variable id returns true and nothing is stored, as the layout declares no variables.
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
}
