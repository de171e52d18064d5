/*
 * Gives typed access to the search field, the index side bar and the list in the
 * activity_letter_index_city layout. Static factories either inflate the layout or wrap an
 * inflated view. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.raldaro.application.jelly.ui.widget.IndexSideBar;
import com.ruffian.library.widget.REditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LetterIndexCityBinding extends ViewDataBinding {
  @NonNull
  public final REditText etSearch;

  @NonNull
  public final IndexSideBar indexBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes etSearch, indexBar, recyclerView in that order. LetterIndexCityBindingImpl assigns them
   * slots 1, 3 and 2, so it has to pass them by position rather than by slot number.
   */
  public LetterIndexCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText etSearch, IndexSideBar indexBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.indexBar = indexBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LetterIndexCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LetterIndexCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root as well as taking its layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_letter_index_city, root, attachToRoot, component);
  }

  @NonNull
  public static LetterIndexCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LetterIndexCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_letter_index_city, null, false, component);
  }

  public static LetterIndexCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LetterIndexCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_letter_index_city.
    return (LetterIndexCityBinding)bind(component, view, R.layout.activity_letter_index_city);
  }
}
