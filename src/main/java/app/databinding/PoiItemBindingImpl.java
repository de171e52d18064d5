/*
 * Concrete binding for app_item_poi that copies a PoiInfo's name and address into two text views.
 * mapBindings finds the views without an id table: the root goes to slot 0 and the text views to
 * slots 1 and 2, and the constructor then calls invalidateAll. Two dirty bits drive updates, with
 * setM setting 0x1 and invalidateAll setting 0x2, and each requests a rebind. executeBindings
 * takes and clears the flags under the lock, then writes the texts outside it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PoiItemBindingImpl extends PoiItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are needed, because every view this binding uses is found through the tags
     * that mapBindings reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    public PoiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout and the two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PoiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on the bound views are cleared once mapBindings has used them, and setRootTag
        // then attaches this binding to the root.
        this.aipTvName.setTag(null);
        this.aipTvTitle.setTag(null);
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, the invalidate-all bit, distinct
                // from 0x1, which records a new mM.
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
        // Variable id 1 is the same id setM passes to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (1 == variableId) {
            // A value that is not a PoiInfo throws ClassCastException here, while null passes
            // through.
            setM((com.baidu.mapapi.search.core.PoiInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.baidu.mapapi.search.core.PoiInfo poiInfo) {
        // The value is stored before the flag is set and the rebind requested, so the scheduled
        // executeBindings reads it.
        this.mM = poiInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it now, so several setM calls before it
        // runs are applied once, with the last value.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setM arriving during the view
        // updates sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mM is read once into a local, so both texts come from the same PoiInfo.
        com.baidu.mapapi.search.core.PoiInfo info = mM;
        java.lang.String infoAddress = null;
        java.lang.String infoName = null;

        // Either bit triggers the work. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2
        // is nonzero, so both texts are written even if setM was never called.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null PoiInfo leaves name and address null, and those nulls are passed on to
                // both text views.
                if (info != null) {
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.name
                    infoName = info.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // aipTvName receives the name and aipTvTitle receives the address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aipTvName, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aipTvTitle, infoAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
