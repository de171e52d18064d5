/*
 * Gives typed access to R.layout.item_blacklist: an ImageView and a TextView, each held in a final
 * field set once in the constructor. The inflate overloads create a new tree from that layout, and
 * the bind overloads wrap an existing tree. Every path ends in ViewDataBinding, which builds the
 * concrete binding and returns it cast to this type.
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

public abstract class ItemBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes in views it has already located; _localFieldCount goes to the superclass
   * as is.
   */
  public ItemBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the tree is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBlacklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_blacklist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBlacklistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_blacklist, null, false, component);
  }

  public static ItemBlacklistBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item_blacklist layout id so the library builds the matching binding around the
    // existing view.
    return (ItemBlacklistBinding)bind(component, view, R.layout.item_blacklist);
  }
}
