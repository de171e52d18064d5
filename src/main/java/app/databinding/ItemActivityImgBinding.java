/*
 * Holds the two views of the item_activity_img layout: an RImageView named img and a
 * ConstraintLayout named layoutItem. A caller gets an instance from an inflate overload, which
 * inflates R.layout.item_activity_img, or from bind, which wraps a view of that layout that
 * already exists. Both routes end in ViewDataBinding helpers keyed on that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.ruffian.library.widget.RImageView;

public abstract class ItemActivityImgBinding extends ViewDataBinding {
  @NonNull
  public final RImageView img;

  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * Both views are stored as final fields once ViewDataBinding has recorded the root and the local
   * field count.
   */
  public ItemActivityImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView img, ConstraintLayout layoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layoutItem = layoutItem;
  }

  /**
   * With a parent and attachToRoot false, the item takes layout params from the parent but is not
   * added to it, leaving a list container to add the row itself.
   */
  @NonNull
  public static ItemActivityImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityImgBinding>inflateInternal(inflater, R.layout.item_activity_img, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item's XML layout params stay unresolved.
   */
  @NonNull
  public static ItemActivityImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivityImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityImgBinding>inflateInternal(inflater, R.layout.item_activity_img, null, false, component);
  }

  /**
   * Wraps an existing item_activity_img view with the default component instead of inflating a new
   * one.
   */
  public static ItemActivityImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivityImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivityImgBinding)bind(component, view, R.layout.item_activity_img);
  }
}
