/*
 * Exposes typed fields for the mobile-number input, the checked image, the privacy text, and the
 * next and WeChat text views of activity_register_mobile. It also supplies static factories that
 * inflate that layout or bind an existing view to it. Each factory without a component argument
 * fills in DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload hands the layout id to the base class. The fields are final, so a subclass must supply
 * every view at construction.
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
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.raldaro.application.jelly.ui.widget.AutoLinkStyleTextView;

public abstract class ActivityRegisterMobileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etvMobile;

  @NonNull
  public final ImageView imgChecked;

  /**
   * Declared with the app's AutoLinkStyleTextView type, so the view found at this position must be
   * of that class for the subclass's cast to succeed.
   */
  @NonNull
  public final AutoLinkStyleTextView loginTvPrivacy;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvWechat;

  /**
   * The five views arrive already located; _localFieldCount is forwarded to the base class, which
   * sizes its field-tracking from it.
   */
  public ActivityRegisterMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etvMobile, ImageView imgChecked,
      AutoLinkStyleTextView loginTvPrivacy, TextView tvNext, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etvMobile = etvMobile;
    this.imgChecked = imgChecked;
    this.loginTvPrivacy = loginTvPrivacy;
    this.tvNext = tvNext;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static ActivityRegisterMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component so callers need not supply one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached root that the caller must place.
    return ViewDataBinding.<ActivityRegisterMobileBinding>inflateInternal(inflater, R.layout.activity_register_mobile, null, false, component);
  }

  @NonNull
  public static ActivityRegisterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged together with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before returning.
    return ViewDataBinding.<ActivityRegisterMobileBinding>inflateInternal(inflater, R.layout.activity_register_mobile, root, attachToRoot, component);
  }

  public static ActivityRegisterMobileBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // activity_register_mobile.
    return (ActivityRegisterMobileBinding)bind(component, view, R.layout.activity_register_mobile);
  }
}
