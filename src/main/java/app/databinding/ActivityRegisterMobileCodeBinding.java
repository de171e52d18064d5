/*
 * Gives typed, non-null access to the id-bearing views of the activity_register_mobile_code
 * layout: two edit texts named for a code and a password, an eye image, and three text views for
 * next, resend and time, the resend one typed as RTextView. An instance comes either from inflate,
 * which builds the layout, or from bind, which wraps a view tree already inflated from this
 * layout. Both paths end in the base class, which finds the views and passes them to this
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityRegisterMobileCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etvCode;

  @NonNull
  public final EditText etvPassword;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final RTextView tvReSend;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views in final fields, so the references never change after construction.
   */
  public ActivityRegisterMobileCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etvCode, EditText etvPassword, ImageView imgEye, TextView tvNext,
      RTextView tvReSend, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etvCode = etvCode;
    this.etvPassword = etvPassword;
    this.imgEye = imgEye;
    this.tvNext = tvNext;
    this.tvReSend = tvReSend;
    this.tvTime = tvTime;
  }

  /**
   * Overloads that take no component pass the default binding component. root gives layout
   * parameters, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRegisterMobileCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterMobileCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterMobileCodeBinding>inflateInternal(inflater, R.layout.activity_register_mobile_code, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container for it
   * to appear.
   */
  @NonNull
  public static ActivityRegisterMobileCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterMobileCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterMobileCodeBinding>inflateInternal(inflater, R.layout.activity_register_mobile_code, null, false, component);
  }

  /**
   * Reuses a view already inflated from activity_register_mobile_code instead of inflating again.
   */
  public static ActivityRegisterMobileCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterMobileCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegisterMobileCodeBinding)bind(component, view, R.layout.activity_register_mobile_code);
  }
}
