/*
 * Gives typed access to R.layout.activity_databinding_br, which has one view, rootContainer, plus
 * a Demo model the layout can bind against. The model is kept in mModel: getModel reads it, and
 * each subclass decides through setModel how it is written. The inflate overloads build a fresh
 * view tree and the bind overloads wrap an existing one, both through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.raldaro.application.jelly.model.Demo;

public abstract class ActivityDatabindingBrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootContainer;

  /**
   * Holds the current model. It is null by default, since nothing in this class assigns it.
   */
  @Bindable
  public Demo mModel;

  public ActivityDatabindingBrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
  }

  /**
   * Each concrete subclass decides how a new model is stored and which views refresh; null is
   * allowed.
   */
  public abstract void setModel(@Nullable Demo model);

  @Nullable
  public Demo getModel() {
    // Returns whatever mModel holds right now, which is null until something assigns it.
    return mModel;
  }

  @NonNull
  public static ActivityDatabindingBrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDatabindingBrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDatabindingBrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDatabindingBrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_databinding_br, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDatabindingBrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDatabindingBrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_databinding_br, null, false, component);
  }

  public static ActivityDatabindingBrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDatabindingBrBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id tells the library which binding to
    // create.
    return (ActivityDatabindingBrBinding)bind(component, view, R.layout.activity_databinding_br);
  }
}
