/*
 * Holds the app_item_poi layout's two TextViews, aipTvName and aipTvTitle, plus one bindable
 * variable mM of type PoiInfo from the com.baidu.mapapi search package. Callers inflate or bind
 * the layout through the static methods, then pass a PoiInfo to setM. The concrete binding stores
 * that value in mM, marks the binding dirty and requests a rebind; getM reads the same field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.baidu.mapapi.search.core.PoiInfo;

public abstract class PoiItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView aipTvName;

  @NonNull
  public final TextView aipTvTitle;

  @Bindable
  public PoiInfo mM;

  public PoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aipTvName, TextView aipTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aipTvName = aipTvName;
    this.aipTvTitle = aipTvTitle;
  }

  /**
   * Declared abstract here; the concrete binding stores the value and schedules the text views to
   * refresh.
   */
  public abstract void setM(@Nullable PoiInfo poiInfo);

  @Nullable
  public PoiInfo getM() {
    return mM;
  }

  /**
   * In a list, pass the parent with attachToRoot false so the row gets layout params without being
   * added.
   */
  @NonNull
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoiItemBinding>inflateInternal(inflater, R.layout.app_item_poi, root, attachToRoot, component);
  }

  @NonNull
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's XML layout params stay unresolved.
   */
  @Deprecated
  @NonNull
  public static PoiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PoiItemBinding>inflateInternal(inflater, R.layout.app_item_poi, null, false, component);
  }

  /**
   * Wraps an existing app_item_poi view with the default component; setM must then be called to
   * fill the texts.
   */
  public static PoiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoiItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PoiItemBinding)bind(component, view, R.layout.app_item_poi);
  }
}
