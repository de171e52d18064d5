/*
 * Gives typed, non-null access to the id-bearing views of the activity_home layout: a container
 * frame, a publish image, four radio buttons, a radio group and the root layout held as state.
 * Callers get an instance either from inflate, which builds the layout and can attach it to a
 * parent, or from bind, which wraps a view tree that is already inflated. Overloads without a
 * component argument pass the default binding component. Every path ends in the base class, which
 * creates the concrete subclass that finds the views and passes them to this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.ruffian.library.widget.RRadioButton;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final ImageView imgPublish;

  @NonNull
  public final RRadioButton radioButtonA;

  @NonNull
  public final RRadioButton radioButtonB;

  @NonNull
  public final RRadioButton radioButtonD;

  @NonNull
  public final RRadioButton radioButtonE;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout state;

  /**
   * Keeps the view references the subclass found. _localFieldCount is passed through so the base
   * class can size its tracking of observable fields.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutContainer, ImageView imgPublish, RRadioButton radioButtonA,
      RRadioButton radioButtonB, RRadioButton radioButtonD, RRadioButton radioButtonE,
      RadioGroup radioGroup, RelativeLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutContainer = frameLayoutContainer;
    this.imgPublish = imgPublish;
    this.radioButtonA = radioButtonA;
    this.radioButtonB = radioButtonB;
    this.radioButtonD = radioButtonD;
    this.radioButtonE = radioButtonE;
    this.radioGroup = radioGroup;
    this.state = state;
  }

  /**
   * root supplies layout parameters to the inflated root view, and it becomes that view's parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Wraps an existing view from activity_home rather than inflating a new one.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
