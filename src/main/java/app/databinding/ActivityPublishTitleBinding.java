/*
 * Gives typed access to R.layout.activity_publish_title: an EditText and an RTextView, each held
 * in a final field set once in the constructor. The inflate overloads create a new tree from that
 * layout, and the bind overloads attach to an existing one. All of them end in ViewDataBinding,
 * which builds the concrete binding and returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityPublishTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etvContent;

  @NonNull
  public final RTextView tvSave;

  /**
   * Called by the concrete subclass with views it has already located; nothing here checks them
   * for null.
   */
  public ActivityPublishTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etvContent, RTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etvContent = etvContent;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityPublishTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards. With attachToRoot true the new tree is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPublishTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPublishTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_title, null, false, component);
  }

  public static ActivityPublishTitleBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishTitleBinding)bind(component, view, R.layout.activity_publish_title);
  }
}
