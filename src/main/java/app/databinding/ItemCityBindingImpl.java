/*
 * Concrete binding for the city list item: its root is a single TextView that shows the bound
 * city's name. setM stores the city, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2 for a full refresh. executeBindings takes a snapshot of the flags under the lock,
 * clears them, reads mM and writes its name to the TextView whenever either bit was set.
 * setVariable routes variable id 1 to setM and rejects other ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCityBindingImpl extends ItemCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no mapped ids, mapBindings fills only slot 0, which is the TextView root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set so the first pass writes the text even if setM is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 1 goes to setM; the cast fails with ClassCastException if the value is not a
        // CityModel.City.
        if (1 == variableId) {
            setM((com.raldaro.application.jelly.model.CityModel.City) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.raldaro.application.jelly.model.CityModel.City City) {
        this.mM = City;
        synchronized(this) {
            // Bit 0x1 marks m as changed; OR keeps any bit already pending, such as 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1, the same id setVariable accepts, then schedules the rebind that
        // applies the new value.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setM that runs during this pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityName = null;
        // Reads the field once so the rest of the pass uses one city even if setM replaces it
        // meanwhile.
        com.raldaro.application.jelly.model.CityModel.City city = mM;

        // Mask 0x3 covers both the m bit and the invalidate bit: after setM alone the flags are
        // 0x1, and 0x1 & 0x3 = 0x1, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null city leaves cityName null, so the TextView is set to empty text instead
                // of throwing.
                if (city != null) {
                    // read city.name
                    cityName = city.getName();
                }
        }
        // Repeats the same mask, so the text is written only on passes where m changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, cityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
