/*
 * Holds typed references to the three views of the fragment_home_circle_list layout: a
 * RecyclerView, the SmartRefreshLayout and an empty-state TextView. Each static bind and inflate
 * overload ends in either ViewDataBinding.bind or inflateInternal with that layout id. The
 * versions without a component argument forward DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeCircleListBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor; together with the refresh layout and the empty-state text it
   * makes up every view this binding exposes.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only exposed here; nothing in this class toggles its visibility, so showing or hiding it for
   * an empty list is up to the caller.
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * Arguments are stored in the order given, so the subclass must pass views in the order
   * RecyclerView, SmartRefreshLayout, TextView.
   */
  public HomeCircleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  public static HomeCircleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCircleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_home_circle_list.
    return (HomeCircleListBinding)bind(component, view, R.layout.fragment_home_circle_list);
  }

  @Deprecated
  @NonNull
  public static HomeCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return (HomeCircleListBinding)inflateInternal(inflater, R.layout.fragment_home_circle_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the inflated root gets no layout parameters from a container.
    return (HomeCircleListBinding)inflateInternal(inflater, R.layout.fragment_home_circle_list, null, false, component);
  }
}
