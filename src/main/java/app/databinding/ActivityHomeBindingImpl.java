/*
 * Fills the activity_home binding by finding its views in one pass over the view tree and passing
 * them, cast to their types, to the parent constructor. The layout binds no variables or
 * expressions, so the dirty flag only records whether a rebind is pending. The constructor's
 * invalidateAll sets the flag and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. Slot 0 belongs to the root, so these run
    // from 1 to 7 and mapBindings is asked for 8 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayoutContainer, 1);
    sViewsWithIds.put(R.id.radioGroup, 2);
    sViewsWithIds.put(R.id.radioButtonA, 3);
    sViewsWithIds.put(R.id.radioButtonB, 4);
    sViewsWithIds.put(R.id.imgPublish, 5);
    sViewsWithIds.put(R.id.radioButtonD, 6);
    sViewsWithIds.put(R.id.radioButtonE, 7);
  }

  public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root RelativeLayout, which becomes state. A view found under an id but of
    // another type fails here with a ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (com.ruffian.library.widget.RRadioButton) bindings[3]
      , (com.ruffian.library.widget.RRadioButton) bindings[4]
      , (com.ruffian.library.widget.RRadioButton) bindings[6]
      , (com.ruffian.library.widget.RRadioButton) bindings[7]
      , (android.widget.RadioGroup) bindings[2]
      , (android.widget.RelativeLayout) bindings[0]
      );
    // Clears the root's existing tag so that setRootTag can then store this binding on the root.
    this.state.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Accepts any id and value, stores nothing and reports true.
   */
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
