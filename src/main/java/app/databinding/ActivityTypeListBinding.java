/*
 * Holds typed references to the two views of the activity_activity_type_list layout, a
 * RecyclerView and a SmartRefreshLayout, and offers static inflate and bind entry points that
 * produce it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads end in ViewDataBinding.bind, so the data binding library picks the
 * concrete subclass. The overloads without a component argument pass DataBindingUtil's default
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The view fields are final and set once in the constructor, so they keep pointing at the views
 * found when the layout was mapped.
 */
public abstract class ActivityTypeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActivityTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout parameters unless attachToRoot is true, in which case
    // the inflated tree is also added to root.
    return ViewDataBinding.<ActivityTypeListBinding>inflateInternal(inflater, R.layout.activity_activity_type_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the views are inflated detached and get no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityTypeListBinding>inflateInternal(inflater, R.layout.activity_activity_type_list, null, false, component);
  }

  public static ActivityTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by the layout id, so view should be the root of an
    // activity_activity_type_list tree.
    return (ActivityTypeListBinding)bind(component, view, R.layout.activity_activity_type_list);
  }
}
