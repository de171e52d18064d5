/*
 * Holds typed references to the twelve views of the item_activity_home_favorite layout. These are
 * an expandable content text, three images, a media frame holding a picture RecyclerView and a GSY
 * video player, and five TextViews. It offers static inflate and bind factories for that layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and both bind
 * overloads end in ViewDataBinding.bind. The overloads without a component use DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ruffian.library.widget.RFrameLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ItemHomeFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView etvContent;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final RFrameLayout mediaLayout;

  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final StandardGSYVideoPlayer standardGSYVideoPlayer;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameters run in alphabetical name order, not layout order. A subclass must pass the
   * views in exactly this order, because each parameter is assigned by position to the field of
   * the same name.
   */
  public ItemHomeFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView etvContent, ImageView imgAvatar, ImageView imgCollect, ImageView imgType,
      RFrameLayout mediaLayout, RecyclerView picRecyclerView,
      StandardGSYVideoPlayer standardGSYVideoPlayer, TextView tvCity, TextView tvLimit,
      TextView tvTime, TextView tvType, TextView tvUserName) {
    // The superclass keeps the root view and field count. The twelve view fields then follow one
    // to one from the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.etvContent = etvContent;
    this.imgAvatar = imgAvatar;
    this.imgCollect = imgCollect;
    this.imgType = imgType;
    this.mediaLayout = mediaLayout;
    this.picRecyclerView = picRecyclerView;
    this.standardGSYVideoPlayer = standardGSYVideoPlayer;
    this.tvCity = tvCity;
    this.tvLimit = tvLimit;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters for the inflated item.
    return ViewDataBinding.<ItemHomeFavoriteBinding>inflateInternal(inflater, R.layout.item_activity_home_favorite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemHomeFavoriteBinding>inflateInternal(inflater, R.layout.item_activity_home_favorite, null, false, component);
  }

  public static ItemHomeFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_activity_home_favorite layout id, so view must be that
    // layout's root.
    return (ItemHomeFavoriteBinding)bind(component, view, R.layout.item_activity_home_favorite);
  }
}
