/*
 * Gives typed access to the views of R.layout.activity_complaint: an EditText, two RecyclerViews
 * and a TextView. Each view is held in a final field that the constructor sets once. The inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap a tree that
 * already exists. Both routes end in ViewDataBinding, which builds the concrete binding and
 * returns it cast to this type.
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

public abstract class ActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final EditText etvContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLabel;

  @NonNull
  public final TextView tvTarget;

  /**
   * Subclasses pass in the four views they have already found in the tree, and _localFieldCount
   * goes to the superclass unchanged.
   */
  public ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etvContent, RecyclerView recyclerView, RecyclerView recyclerViewLabel,
      TextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etvContent = etvContent;
    this.recyclerView = recyclerView;
    this.recyclerViewLabel = recyclerViewLabel;
    this.tvTarget = tvTarget;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest path: no parent, not attached, default component. It chains through the
    // two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // attachToRoot true, the inflated tree is also added to root.
    return (ActivityComplaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityComplaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
  }

  public static ActivityComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the given view instead of inflating one, and passes the activity_complaint layout id
    // so the library knows which binding to build.
    return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
  }
}
