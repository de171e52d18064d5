/*
 * Holds typed references to the avatar ImageView and the tvName and tvTime TextViews of the
 * item_followed_received layout. It exposes static factories that either inflate that layout or
 * attach to an already inflated root. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and the bind overloads end in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

public abstract class ItemFollowedReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemFollowedReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, TextView tvName, TextView tvTime) {
    // The superclass stores the root and the local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemFollowedReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowedReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowedReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFollowedReceivedBinding>inflateInternal(inflater, R.layout.item_followed_received, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFollowedReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The views are inflated with no parent and are not attached anywhere.
    return ViewDataBinding.<ItemFollowedReceivedBinding>inflateInternal(inflater, R.layout.item_followed_received, null, false, component);
  }

  public static ItemFollowedReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowedReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the item_followed_received layout id, so view should be the root of that
    // layout.
    return (ItemFollowedReceivedBinding)bind(component, view, R.layout.item_followed_received);
  }
}
