/*
 * Builds the concrete binding for a layout whose root is a RelativeLayout holding a MapView and a
 * RecyclerView. The constructor maps the tree into three slots, passes the map and list views to
 * the ActivityMapBinding constructor, tags the root and marks itself dirty. Because no variables
 * or observed fields exist, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.baidu.mapapi.map.MapView;

public class MapBindingImpl extends ActivityMapBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // mapView takes slot 1 and recyclerView slot 2. Slot 0 is left for the root.
    sViewsWithIds.put(R.id.mapView, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  /**
   * The RelativeLayout root is held privately. It is reached through slot 0 because it has no id
   * entry.
   */
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * -1 means dirty before the first invalidateAll. 0 means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public MapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover the root plus the two id'd views. The count must exceed the largest index
    // registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here is MapView then RecyclerView, read from slots 1 and 2 to match the
    // registrations.
    super(bindingComponent, root, 0
        , (MapView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's tag is cleared so setRootTag can put this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is set under the lock, and the rebind is requested after the lock is released.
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
      // Only the dirty flag changes, since no view values are bound.
      mDirtyFlags = 0;
    }
  }
}
