/*
 * Declares the binding for the item_city_letter layout, which has one bound variable, a
 * CityModel.CityLetter held in mM. setM is left to the subclass, which stores the value and
 * schedules a rebind, and getM just returns the field. Instances come from inflate, which builds
 * the layout, or from bind, which wraps a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.raldaro.application.jelly.model.CityModel;

public abstract class ItemCityLetterBinding extends ViewDataBinding {
  @Bindable
  public CityModel.CityLetter mM;

  public ItemCityLetterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable CityModel.CityLetter cityLetter);

  @Nullable
  public CityModel.CityLetter getM() {
    return mM;
  }

  /**
   * Overloads without a component argument use the default binding component. root supplies layout
   * parameters, and it becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemCityLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityLetterBinding>inflateInternal(inflater, R.layout.item_city_letter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCityLetterBinding>inflateInternal(inflater, R.layout.item_city_letter, null, false, component);
  }

  public static ItemCityLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityLetterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCityLetterBinding)bind(component, view, R.layout.item_city_letter);
  }
}
