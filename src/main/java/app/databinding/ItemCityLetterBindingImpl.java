/*
 * Shows the letter of a CityModel.CityLetter in the layout's root TextView. setM, or setVariable
 * with id 1, stores the value and sets dirty bit 0x1, while invalidateAll sets bit 0x2. Either bit
 * makes the next executeBindings read getLetter and write the result to the text view. The flags
 * are read and cleared under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCityLetterBindingImpl extends ItemCityLetterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No child view is looked up by id, so mapBindings is asked for one slot, the root text view.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.TextView mboundView0;

  public ItemCityLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemCityLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // 1 is the id of the variable m
    if (1 == variableId) {
      // A value of another type fails this cast with a ClassCastException. A null value passes and
      // later sends null to the text view.
      setM((com.raldaro.application.jelly.model.CityModel.CityLetter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setM(@Nullable com.raldaro.application.jelly.model.CityModel.CityLetter CityLetter) {
    this.mM = CityLetter;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells listeners that property id 1 changed, then schedules a rebind instead of updating the
    // view right away.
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
        // Taking and clearing the flags together means a setM that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.raldaro.application.jelly.model.CityModel.CityLetter cityLetter = mM;
    java.lang.String letterJavaLangStringCityLetter = null;

    // Mask 0x3 covers both bits. For example, right after construction the flags are 0x2 and mM is
    // null, so the letter stays null and null is passed to setText.
    if ((dirtyFlags & 0x3L) != 0) {
        if (cityLetter != null) {
            letterJavaLangStringCityLetter = cityLetter.getLetter();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, letterJavaLangStringCityLetter);
    }
  }
  // 0x1L: m was set, 0x2L: everything invalidated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
