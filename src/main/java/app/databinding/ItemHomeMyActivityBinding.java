/*
 * Holds fifteen views of the item_home_my_activity layout: RImageView img; ImageViews imgTime and
 * imgType; RLinearLayout layoutLabel; plain Views line, lineTop and lineBottom; RTextView
 * tvStatus; and seven TextViews. Instances come from the inflate overloads, which inflate
 * R.layout.item_home_my_activity, or from bind, which wraps an existing view of that layout. No
 * bindable variable is declared, so code that fills a row writes to these view fields directly.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ItemHomeMyActivityBinding extends ViewDataBinding {
  @NonNull
  public final RImageView img;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final RLinearLayout layoutLabel;

  /**
   * line, lineBottom and lineTop are typed as plain View, so without a cast only View methods such
   * as setVisibility are available.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJoinStatus;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameters arrive in alphabetical field order, and most share the type TextView. A subclass
   * that swapped two of them would still compile but would fill the wrong fields.
   */
  public ItemHomeMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView img, ImageView imgTime, ImageView imgType, RLinearLayout layoutLabel, View line,
      View lineBottom, View lineTop, TextView tvCount, TextView tvDate, TextView tvJoinStatus,
      RTextView tvStatus, TextView tvTime, TextView tvTitle, TextView tvType, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgTime = imgTime;
    this.imgType = imgType;
    this.layoutLabel = layoutLabel;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvJoinStatus = tvJoinStatus;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvYear = tvYear;
  }

  /**
   * With a parent and attachToRoot false, the row takes the parent's layout params without being
   * added, so the container adds it.
   */
  @NonNull
  public static ItemHomeMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMyActivityBinding>inflateInternal(inflater, R.layout.item_home_my_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ItemHomeMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMyActivityBinding>inflateInternal(inflater, R.layout.item_home_my_activity, null, false, component);
  }

  /**
   * Wraps an already inflated item_home_my_activity view with the default component.
   */
  public static ItemHomeMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's bind for R.layout.item_home_my_activity to this type.
   */
  @Deprecated
  public static ItemHomeMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeMyActivityBinding)bind(component, view, R.layout.item_home_my_activity);
  }
}
