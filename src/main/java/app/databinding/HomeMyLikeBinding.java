/*
 * Gives typed access to the two views of the fragment_home_my_like layout: a RecyclerView and the
 * SmartRefreshLayout around it. Static factories either inflate the layout or bind a view tree
 * that already exists. Overloads without a component argument use the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class HomeMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stores the two view references after ViewDataBinding has recorded the root and the count of
   * observed fields.
   */
  public HomeMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static HomeMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_my_like, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree stands alone until it is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_my_like, null, false, component);
  }

  public static HomeMyLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMyLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an inflated fragment view. The cast depends on the layout id
    // matching this type.
    return (HomeMyLikeBinding)bind(component, view, R.layout.fragment_home_my_like);
  }
}
