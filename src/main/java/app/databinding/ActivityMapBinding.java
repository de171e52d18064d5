/*
 * Declares the binding for the activity_map layout, holding its map view and list view. Static
 * bind and inflate helpers all resolve to that layout, defaulting to the app's default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.baidu.mapapi.map.MapView;

public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The base constructor receives the component, root and field count. The two views arrive
   * already resolved from the layout.
   */
  public ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.recyclerView = recyclerView;
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    // Uses the default binding component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding for activity_map. The cast throws ClassCastException
    // if that binding is not an ActivityMapBinding.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }

  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMapBinding)inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // view hierarchy itself.
    return (ActivityMapBinding)inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }
}
