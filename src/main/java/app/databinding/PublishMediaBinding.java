/*
 * Exposes the content EditText, the RecyclerView and the location TextView of the
 * activity_publish_media layout as final fields set once by the constructor. The static bind
 * overloads wrap a view that already exists, and the inflate overloads create one through
 * inflateInternal. Both paths look up the binding by layout id and cast it to this type, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;

public abstract class PublishMediaBinding extends ViewDataBinding {

  @NonNull
  public final EditText etvContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLocation;

  /**
   * The subclass must pass views in the order EditText, RecyclerView, TextView, because each
   * argument is assigned to the field of the same position.
   */
  public PublishMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etvContent, RecyclerView recyclerView, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etvContent = etvContent;
    this.recyclerView = recyclerView;
    this.tvLocation = tvLocation;
  }

  /**
   * Delegates to the deprecated overload, which performs the layout lookup.
   */
  public static PublishMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from activity_publish_media; bind uses that id to select
    // the binding class.
    return (PublishMediaBinding)bind(component, view, R.layout.activity_publish_media);
  }

  @Deprecated
  @NonNull
  public static PublishMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the two-argument variant below, with the same layout
    // id.
    return (PublishMediaBinding)inflateInternal(inflater, R.layout.activity_publish_media, root, attachToRoot, component);
  }

  @NonNull
  public static PublishMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the caller has to add the returned root to a
    // container.
    return (PublishMediaBinding)inflateInternal(inflater, R.layout.activity_publish_media, null, false, component);
  }
}
