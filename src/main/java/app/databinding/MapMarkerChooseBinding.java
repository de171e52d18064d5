/*
 * Holds the views of the activity_map_marker_choose layout: a MapView from the com.baidu.mapapi
 * library, a RecyclerView, an EditText, a TextView, an ImageView and an RLinearLayout. The class
 * name and layout name differ; the R.layout.activity_map_marker_choose id passed in every inflate
 * and bind call is what ties them together. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.baidu.mapapi.map.MapView;
import com.ruffian.library.widget.RLinearLayout;

public abstract class MapMarkerChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView adammcRcvPoi;

  @NonNull
  public final EditText etvSearchContent;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RLinearLayout layoutBottom;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvSearchContent;

  /**
   * Parameters come in alphabetical field order. etvSearchContent, an EditText, and
   * tvSearchContent, a TextView, are separate views, and a subclass must not swap them.
   */
  public MapMarkerChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView adammcRcvPoi, EditText etvSearchContent, ImageView imgLocation,
      RLinearLayout layoutBottom, MapView mapView, TextView tvSearchContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adammcRcvPoi = adammcRcvPoi;
    this.etvSearchContent = etvSearchContent;
    this.imgLocation = imgLocation;
    this.layoutBottom = layoutBottom;
    this.mapView = mapView;
    this.tvSearchContent = tvSearchContent;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static MapMarkerChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapMarkerChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapMarkerChooseBinding>inflateInternal(inflater, R.layout.activity_map_marker_choose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for example when the result's root goes straight to setContentView.
   */
  @NonNull
  public static MapMarkerChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapMarkerChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapMarkerChooseBinding>inflateInternal(inflater, R.layout.activity_map_marker_choose, null, false, component);
  }

  /**
   * Wraps an existing activity_map_marker_choose view, such as one already set as content, using
   * the default component.
   */
  public static MapMarkerChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapMarkerChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapMarkerChooseBinding)bind(component, view, R.layout.activity_map_marker_choose);
  }
}
