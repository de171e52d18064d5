/*
 * Builds the concrete binding for the user settings screen. The constructor maps the tree into
 * eighteen slots, reorders them into the parent's alphabetical constructor arguments, keeps the
 * ConstraintLayout root privately, tags the root and schedules a first rebind. No variables or
 * observable fields exist, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

public class UserSettingBindingImpl extends UserSettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 17 follow registration order. The private constructor reads each view from these
    // exact numbers.
    sViewsWithIds.put(R.id.tvA, 1);
    sViewsWithIds.put(R.id.lineA, 2);
    sViewsWithIds.put(R.id.tvB, 3);
    sViewsWithIds.put(R.id.lineB, 4);
    sViewsWithIds.put(R.id.layoutVersion, 5);
    sViewsWithIds.put(R.id.tvVersion, 6);
    sViewsWithIds.put(R.id.tvVersionValue, 7);
    sViewsWithIds.put(R.id.lineVersion, 8);
    sViewsWithIds.put(R.id.tvEncourage, 9);
    sViewsWithIds.put(R.id.lineEncourage, 10);
    sViewsWithIds.put(R.id.tvAboutUs, 11);
    sViewsWithIds.put(R.id.lineAboutUs, 12);
    sViewsWithIds.put(R.id.line10, 13);
    sViewsWithIds.put(R.id.tvLogout, 14);
    sViewsWithIds.put(R.id.lineLogout, 15);
    sViewsWithIds.put(R.id.tvLogoff, 16);
    sViewsWithIds.put(R.id.lineLogoff, 17);
  }

  /**
   * The root ConstraintLayout comes from slot 0 and has no id entry.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 keeps hasPendingBindings true until the first executeBindings sets the flag to 0.
   */
  private long mDirtyFlags = -1L;

  public UserSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 18 is slot 0 for the root plus seventeen id'd views. Adding an id means raising this
    // count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private UserSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in the parent's alphabetical order. For example, layoutVersion comes first
    // from slot 5 and tvVersionValue comes last from slot 7, as registered above.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (View) bindings[13]
        , (View) bindings[2]
        , (View) bindings[12]
        , (View) bindings[4]
        , (View) bindings[10]
        , (View) bindings[17]
        , (View) bindings[15]
        , (View) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[16]
        , (TextView) bindings[14]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bit is set under the lock. requestRebind then schedules executeBindings outside it.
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
      // Nothing is bound to the views, so the rebind only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
