/*
 * Gives typed access to the views of the activity_user_info layout and creates that binding. The
 * views are an avatar, a row of settings rows laid out in RelativeLayouts, two SwitchButtons with
 * their labels, and text fields. Static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or bind a tree that already exists. The overloads without a
 * component argument call the deprecated overloads with DataBindingUtil.getDefaultComponent(). All
 * view fields are final, set once in the constructor, and listed in alphabetical order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.ruffian.library.widget.RImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract; callers get instances only from the static factories below.
 */
public abstract class UserInfoBinding extends ViewDataBinding {
  /**
   * The field order matches the constructor parameter order one for one, and UserInfoBindingImpl
   * depends on that order.
   */
  @NonNull
  public final RImageView imgAvatar;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutBirthday;

  @NonNull
  public final RelativeLayout layoutCollectionSwitch;

  @NonNull
  public final RelativeLayout layoutGender;

  @NonNull
  public final RelativeLayout layoutLikeSwitch;

  @NonNull
  public final RelativeLayout layoutResume;

  @NonNull
  public final RelativeLayout rLayoutNickname;

  @NonNull
  public final SwitchButton showCollectionSwitchButton;

  @NonNull
  public final SwitchButton showLikeSwitchButton;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBlacklist;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLabelCollectionSwitch;

  @NonNull
  public final TextView tvLabelLikeSwitch;

  @NonNull
  public final TextView tvLabelResume;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResume;

  /**
   * Takes 21 views by position, in the same order as the fields. Swapping two parameters of the
   * same type, such as two RelativeLayouts, would still compile but would bind the wrong view.
   */
  public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView imgAvatar, ImageView imgMore, RelativeLayout layoutAddress,
      RelativeLayout layoutAvatar, RelativeLayout layoutBirthday,
      RelativeLayout layoutCollectionSwitch, RelativeLayout layoutGender,
      RelativeLayout layoutLikeSwitch, RelativeLayout layoutResume,
      RelativeLayout rLayoutNickname, SwitchButton showCollectionSwitchButton,
      SwitchButton showLikeSwitchButton, TextView tvAddress, TextView tvBirthday,
      TextView tvBlacklist, TextView tvGender, TextView tvLabelCollectionSwitch,
      TextView tvLabelLikeSwitch, TextView tvLabelResume, TextView tvName, TextView tvResume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgMore = imgMore;
    this.layoutAddress = layoutAddress;
    this.layoutAvatar = layoutAvatar;
    this.layoutBirthday = layoutBirthday;
    this.layoutCollectionSwitch = layoutCollectionSwitch;
    this.layoutGender = layoutGender;
    this.layoutLikeSwitch = layoutLikeSwitch;
    this.layoutResume = layoutResume;
    this.rLayoutNickname = rLayoutNickname;
    this.showCollectionSwitchButton = showCollectionSwitchButton;
    this.showLikeSwitchButton = showLikeSwitchButton;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvBlacklist = tvBlacklist;
    this.tvGender = tvGender;
    this.tvLabelCollectionSwitch = tvLabelCollectionSwitch;
    this.tvLabelLikeSwitch = tvLabelLikeSwitch;
    this.tvLabelResume = tvLabelResume;
    this.tvName = tvName;
    this.tvResume = tvResume;
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_user_info. The root and attachToRoot arguments follow the usual
    // LayoutInflater rules for layout parameters and attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is neither given layout parameters nor attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static UserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already-inflated user info view. The cast relies on
    // the layout id.
    return (UserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
