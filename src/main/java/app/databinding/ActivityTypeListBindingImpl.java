/*
 * Builds the concrete binding for the type-list layout. The constructor maps the inflated tree
 * into a bindings array, passes the views to the parent, tags the root and marks the binding dirty
 * so a rebind is scheduled. The layout declares no variables and no observable fields, so
 * executeBindings only clears the dirty flag and the change hooks do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTypeListBindingImpl extends ActivityTypeListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only recyclerView is looked up by id, into slot 1. Slot 0 holds the tagged root, which
    // becomes smartRefreshLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  /**
   * Starts at -1 (all bits set), so hasPendingBindings reports true before the first
   * invalidateAll. A value of 0 means no work is pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2 gives slot 0 to the root and slot 1 to recyclerView. The size must be greater than
    // the largest index in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityTypeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        );
    // Clearing the mapping tag comes before setRootTag stores this binding on the root view.
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit under the lock. requestRebind then runs outside the lock to
      // schedule executeBindings.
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
      // There is nothing to write into the views, so this only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
