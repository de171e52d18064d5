/*
 * Declares a binding for the item_city layout that carries one bindable property, m, holding a
 * CityModel.City. A subclass implements setM to store the city and schedule a rebind, and getM
 * reads the stored field back. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given. They then pass item_city to the base class, so every
 * binding made through them is tied to that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.raldaro.application.jelly.model.CityModel;

public abstract class ItemCityBinding extends ViewDataBinding {
  /**
   * Public and bindable, so observers can be told of changes through notifyPropertyChanged by this
   * property's id; the subclass's setM is what updates it.
   */
  @Bindable
  public CityModel.City mM;

  public ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the subclass can set its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setM(@Nullable CityModel.City city);

  @Nullable
  public CityModel.City getM() {
    // Returns the field directly; it is null until setM has been called.
    return mM;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, null, false, component);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must not be null, since the inflated item is added to it.
    return ViewDataBinding.<ItemCityBinding>inflateInternal(inflater, R.layout.item_city, root, attachToRoot, component);
  }

  public static ItemCityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_city.
    return (ItemCityBinding)bind(component, view, R.layout.item_city);
  }
}
