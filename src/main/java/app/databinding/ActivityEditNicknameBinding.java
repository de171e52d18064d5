/*
 * Holds typed references to the three views of the activity_edit_nickname layout and offers static
 * ways to inflate that layout or bind to an already inflated view. Each overload without a
 * component argument fetches the default component from DataBindingUtil and forwards to the
 * overload that takes one. That overload passes the layout id to inflateInternal or bind in the
 * base class. The fields are final and set only in the constructor, so a subclass must pass in
 * views it has already located.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.ruffian.library.widget.RLinearLayout;

public abstract class ActivityEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final RLinearLayout auiRlName;

  @NonNull
  public final EditText auiTvName;

  @NonNull
  public final TextView tvNicknameNumber;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount goes to
   * the base class unchanged.
   */
  public ActivityEditNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLinearLayout auiRlName, EditText auiTvName, TextView tvNicknameNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auiRlName = auiRlName;
    this.auiTvName = auiTvName;
    this.tvNicknameNumber = tvNicknameNumber;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component once here so that both public inflate paths end in the same
    // inflateInternal call.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root belongs to no view group, and
    // the caller must add it, for example as the activity content.
    return ViewDataBinding.<ActivityEditNicknameBinding>inflateInternal(inflater, R.layout.activity_edit_nickname, null, false, component);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must not be null, since the inflated tree is added to it.
    return ViewDataBinding.<ActivityEditNicknameBinding>inflateInternal(inflater, R.layout.activity_edit_nickname, root, attachToRoot, component);
  }

  public static ActivityEditNicknameBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_edit_nickname, because the
    // lookup is keyed by that layout id.
    return (ActivityEditNicknameBinding)bind(component, view, R.layout.activity_edit_nickname);
  }
}
