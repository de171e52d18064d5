/*
 * Wraps the item_activity_type_search layout in a typed holder that exposes its single RTextView.
 * Every factory method ends in one of two paths: bind attaches to an existing view through
 * ViewDataBinding.bind, and inflate builds the view through inflateInternal. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() into the overloads that take
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityTypeSearchItemBinding extends ViewDataBinding {

  /**
   * Set once by the constructor and never reassigned, so callers can hold the reference for the
   * lifetime of the binding.
   */
  @NonNull
  public final RTextView layoutItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding; layoutItem is the only view this class
   * stores.
   */
  public ActivityTypeSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView layoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
  }

  public static ActivityTypeSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTypeSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_activity_type_search, which is why that
    // layout id is passed to the lookup.
    return (ActivityTypeSearchItemBinding)bind(component, view, R.layout.item_activity_type_search);
  }

  @Deprecated
  @NonNull
  public static ActivityTypeSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and hands back its binding; attachToRoot decides whether
    // the new view is added to root or only sized against it.
    return (ActivityTypeSearchItemBinding)inflateInternal(inflater, R.layout.item_activity_type_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTypeSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTypeSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a container.
    return (ActivityTypeSearchItemBinding)inflateInternal(inflater, R.layout.item_activity_type_search, null, false, component);
  }
}
