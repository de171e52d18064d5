/*
 * Binds the mobile sign-up layout to its views. mapBindings fills a six-slot array: slot 0 holds
 * the root LinearLayout and slots 1 to 5 hold the views with ids etvMobile through tvWechat. The
 * constructor passes these on to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

public class RegisterMobileBindingImpl extends ActivityRegisterMobileBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etvMobile, 1);
    sViewsWithIds.put(R.id.tvNext, 2);
    sViewsWithIds.put(R.id.imgChecked, 3);
    sViewsWithIds.put(R.id.login_tv_privacy, 4);
    sViewsWithIds.put(R.id.tvWechat, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RegisterMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RegisterMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts go by slot, not by put order. imgChecked's slot 3 and login_tv_privacy's slot 4
    // come before tvNext's slot 2. Changing the arguments or the ids without the other throws
    // ClassCastException or binds the wrong view.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (com.raldaro.application.jelly.ui.widget.AutoLinkStyleTextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
   * clears it. After that, invalidateAll sets only bit 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
