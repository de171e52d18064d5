/*
 * Concrete binding for the user info layout. The constructor runs mapBindings once, using the
 * static table that maps 21 view ids to array slots. It then casts each slot into the superclass
 * constructor, in that class's parameter order. With no variables or expressions, rebinding only
 * sets and clears one dirty flag, which is guarded by a lock on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserInfoBindingImpl extends UserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // The slots follow document order in the layout, starting at 1 because slot 0 holds the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAvatar, 1);
        sViewsWithIds.put(R.id.imgAvatar, 2);
        sViewsWithIds.put(R.id.imgMore, 3);
        sViewsWithIds.put(R.id.rLayoutNickname, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.layoutGender, 6);
        sViewsWithIds.put(R.id.tvGender, 7);
        sViewsWithIds.put(R.id.layoutBirthday, 8);
        sViewsWithIds.put(R.id.tvBirthday, 9);
        sViewsWithIds.put(R.id.layoutAddress, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.layoutResume, 12);
        sViewsWithIds.put(R.id.tvLabelResume, 13);
        sViewsWithIds.put(R.id.tvResume, 14);
        sViewsWithIds.put(R.id.layoutCollectionSwitch, 15);
        sViewsWithIds.put(R.id.tvLabelCollectionSwitch, 16);
        sViewsWithIds.put(R.id.showCollectionSwitchButton, 17);
        sViewsWithIds.put(R.id.layoutLikeSwitch, 18);
        sViewsWithIds.put(R.id.tvLabelLikeSwitch, 19);
        sViewsWithIds.put(R.id.showLikeSwitchButton, 20);
        sViewsWithIds.put(R.id.tvBlacklist, 21);
    }

    public UserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 21 views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private UserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the alphabetical parameters. For example, imgAvatar comes
        // from slot 2, layoutAddress from slot 10, and tvResume, the last parameter, from slot 14.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[17]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags the root with this binding, so bind on the same view finds this binding rather than
        // creating another.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used because the only way to make the binding dirty is a full
                // refresh. The flag goes from all ones at initialization to 0x1 here, then to 0 in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing, whatever id is passed.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, since there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
