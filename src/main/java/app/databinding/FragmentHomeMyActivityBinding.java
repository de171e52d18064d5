/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the fragment_home_my_activity
 * layout. It also offers static factories that inflate the layout or bind to an already inflated
 * view. Every overload without a component argument supplies DataBindingUtil's default component
 * and forwards to its counterpart that takes one. That counterpart passes
 * fragment_home_my_activity to inflateInternal or bind in the base class. Both view fields are
 * final and set only in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeMyActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Takes the two views already located by the subclass; their argument order differs from their
   * slot order.
   */
  public FragmentHomeMyActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentHomeMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component here so that every public inflate call ends in one
    // inflateInternal call.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; a fragment typically returns this root from
    // its view-creation callback.
    return ViewDataBinding.<FragmentHomeMyActivityBinding>inflateInternal(inflater, R.layout.fragment_home_my_activity, null, false, component);
  }

  @NonNull
  public static FragmentHomeMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the fragment's container with attachToRoot false lets the container's layout params
    // apply while the fragment manager attaches the view itself.
    return ViewDataBinding.<FragmentHomeMyActivityBinding>inflateInternal(inflater, R.layout.fragment_home_my_activity, root, attachToRoot, component);
  }

  public static FragmentHomeMyActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMyActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by fragment_home_my_activity; a view from another layout makes the cast
    // fail.
    return (FragmentHomeMyActivityBinding)bind(component, view, R.layout.fragment_home_my_activity);
  }
}
