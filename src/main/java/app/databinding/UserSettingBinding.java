/*
 * Holds typed references to the activity_user_setting layout. These are a RelativeLayout, eight
 * plain View lines and eight TextViews, including tvVersionValue. It exposes static factories that
 * inflate the layout or bind to an existing root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads end in
 * ViewDataBinding.bind. The forms without a component supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

public abstract class UserSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutVersion;

  /**
   * The line fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line10;

  @NonNull
  public final View lineA;

  @NonNull
  public final View lineAboutUs;

  @NonNull
  public final View lineB;

  @NonNull
  public final View lineEncourage;

  @NonNull
  public final View lineLogoff;

  @NonNull
  public final View lineLogout;

  @NonNull
  public final View lineVersion;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvEncourage;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * Views come in alphabetical name order. A subclass must pass them in exactly this order, since
   * each argument is assigned by position.
   */
  public UserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutVersion, View line10, View lineA, View lineAboutUs, View lineB,
      View lineEncourage, View lineLogoff, View lineLogout, View lineVersion, TextView tvA,
      TextView tvAboutUs, TextView tvB, TextView tvEncourage, TextView tvLogoff, TextView tvLogout,
      TextView tvVersion, TextView tvVersionValue) {
    // The superclass keeps the root and field count. The seventeen view fields are then copied
    // from the arguments one to one.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutVersion = layoutVersion;
    this.line10 = line10;
    this.lineA = lineA;
    this.lineAboutUs = lineAboutUs;
    this.lineB = lineB;
    this.lineEncourage = lineEncourage;
    this.lineLogoff = lineLogoff;
    this.lineLogout = lineLogout;
    this.lineVersion = lineVersion;
    this.tvA = tvA;
    this.tvAboutUs = tvAboutUs;
    this.tvB = tvB;
    this.tvEncourage = tvEncourage;
    this.tvLogoff = tvLogoff;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
    this.tvVersionValue = tvVersionValue;
  }

  @NonNull
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<UserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached with a null parent.
    return ViewDataBinding.<UserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, null, false, component);
  }

  public static UserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the activity_user_setting layout id, so view should be that layout's root.
    return (UserSettingBinding)bind(component, view, R.layout.activity_user_setting);
  }
}
