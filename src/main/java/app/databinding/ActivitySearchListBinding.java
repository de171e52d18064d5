/*
 * Declares the search-list screen's binding as nine final view fields: a search box, a back image,
 * search and label texts, a delete layout, two recycler views and a refresh layout. Static helpers
 * bind or inflate the activity_activity_search_list layout. Callers create the binding through
 * these helpers and then reach the views as fields, which ActivitySearchListBindingImpl fills
 * through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.ruffian.library.widget.REditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchListBinding extends ViewDataBinding {
  @NonNull
  public final REditText etvSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final RecyclerView recyclerViewActivityList;

  @NonNull
  public final RecyclerView recyclerViewSearchLabel;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvLabelSearch;

  @NonNull
  public final TextView tvLabelSearchDelete;

  @NonNull
  public final TextView tvSearch;

  /**
   * Each view parameter is stored in the matching final field. The subclass passes the views
   * already cast from its mapped bindings array.
   */
  public ActivitySearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText etvSearch, ImageView imgBack, ConstraintLayout layoutDelete,
      RecyclerView recyclerViewActivityList, RecyclerView recyclerViewSearchLabel,
      SmartRefreshLayout smartRefreshLayout, TextView tvLabelSearch, TextView tvLabelSearchDelete,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etvSearch = etvSearch;
    this.imgBack = imgBack;
    this.layoutDelete = layoutDelete;
    this.recyclerViewActivityList = recyclerViewActivityList;
    this.recyclerViewSearchLabel = recyclerViewSearchLabel;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvLabelSearch = tvLabelSearch;
    this.tvLabelSearchDelete = tvLabelSearchDelete;
    this.tvSearch = tvSearch;
  }

  public static ActivitySearchListBinding bind(@NonNull View view) {
    // Routes through the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind maps the view against activity_activity_search_list. The cast throws
    // ClassCastException if the resulting binding is of another type.
    return (ActivitySearchListBinding)bind(component, view, R.layout.activity_activity_search_list);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return (ActivitySearchListBinding)inflateInternal(inflater, R.layout.activity_activity_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached.
    return (ActivitySearchListBinding)inflateInternal(inflater, R.layout.activity_activity_search_list, null, false, component);
  }
}
