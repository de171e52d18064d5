/*
 * Concrete binding for activity_map_marker_choose, with no variables, so construction does all the
 * work. mapBindings fills a seven-slot array from the view tree using the id-to-slot table. The
 * private constructor casts slots 1 to 6 into the base-class fields and keeps slot 0 as the root
 * ConstraintLayout. invalidateAll then marks the binding dirty and requests a rebind, which
 * executeBindings answers by clearing the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

public class MapMarkerChooseBindingImpl extends MapMarkerChooseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The MapView takes slot 1, because slot 0 belongs to the root.
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.imgLocation, 2);
        sViewsWithIds.put(R.id.layoutBottom, 3);
        sViewsWithIds.put(R.id.etvSearchContent, 4);
        sViewsWithIds.put(R.id.tvSearchContent, 5);
        // The id adammc_rcv_poi fills slot 6, which the constructor casts to RecyclerView and
        // passes as adammcRcvPoi.
        sViewsWithIds.put(R.id.adammc_rcv_poi, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public MapMarkerChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MapMarkerChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base constructor's parameter order, which here gives 6, 4, 2, 3,
        // 1, 5.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.ruffian.library.widget.RLinearLayout) bindings[3]
            , (com.baidu.mapapi.map.MapView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, after which setRootTag attaches this binding to the root view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, which stays set until
                // executeBindings resets the word to 0.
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
     * A local field count of 0 registers no observables, so no field change can arrive.
     */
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
}
