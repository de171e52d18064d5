/*
 * Builds the concrete binding for the followed-received item. The constructor maps the tree into
 * four slots, keeps the ConstraintLayout root privately, hands the three id'd views to the parent
 * and then marks itself dirty. With no variables or observed fields, a rebind only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

public class ItemFollowedReceivedBindingImpl extends ItemFollowedReceivedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id gets its own slot from 1 to 3, matching the casts in the private constructor. Slot 0
    // is reserved for the root.
    sViewsWithIds.put(R.id.imgAvatar, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
  }

  /**
   * The root ConstraintLayout has no id entry, so it is reached only through slot 0.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 means dirty before the first invalidation. invalidateAll narrows it to bit 1 and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemFollowedReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 4 covers the root at 0 plus the three id'd views at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemFollowedReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared so setRootTag can then store this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock guards the flag against a concurrent executeBindings. requestRebind then
      // schedules the pass.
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
      // No expressions are bound, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
