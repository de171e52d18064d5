/*
 * Gives typed access to the comment input, list, comment bar, page-refresh container and send
 * button of the activity_recieved_list layout. It also offers static factories to inflate that
 * layout or bind to an existing view. Each factory without a component argument looks up
 * DataBindingUtil's default component and delegates to the matching overload that takes one. That
 * overload passes the layout id to the base class's inflateInternal or bind. The five view fields
 * are assigned once in the constructor and never change afterward.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.drake.brv.PageRefreshLayout;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityReceivedListBinding extends ViewDataBinding {
  @NonNull
  public final REditText etvContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlayoutComment;

  @NonNull
  public final PageRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvSend;

  /**
   * The subclass locates the five views and passes them in this order, which differs from their
   * slot order in the bindings array.
   */
  public ActivityReceivedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText etvContent, RecyclerView recyclerView, RelativeLayout rlayoutComment,
      PageRefreshLayout smartRefreshLayout, RTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etvContent = etvContent;
    this.recyclerView = recyclerView;
    this.rlayoutComment = rlayoutComment;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityReceivedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceivedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return ViewDataBinding.<ActivityReceivedListBinding>inflateInternal(inflater, R.layout.activity_recieved_list, null, false, component);
  }

  @NonNull
  public static ActivityReceivedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that both three-argument and four-argument calls
    // reach the same inflateInternal.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReceivedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through; when attachToRoot is true the inflated tree
    // is added to root.
    return ViewDataBinding.<ActivityReceivedListBinding>inflateInternal(inflater, R.layout.activity_recieved_list, root, attachToRoot, component);
  }

  public static ActivityReceivedListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by activity_recieved_list; the cast fails if the view was inflated from
    // another layout.
    return (ActivityReceivedListBinding)bind(component, view, R.layout.activity_recieved_list);
  }
}
