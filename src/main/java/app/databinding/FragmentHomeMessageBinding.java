/*
 * Gives typed access to R.layout.fragment_home_message. The layout holds a title TextView, four
 * more TextViews each paired with a plain View whose name starts with dot, a View named line, a
 * SmartRefreshLayout and a RecyclerView. Each view is held in a final field set once by the
 * constructor. The inflate overloads build a new tree from that layout and the bind overloads wrap
 * an existing one. Every path ends in ViewDataBinding, which builds the concrete binding and
 * returns it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeMessageBinding extends ViewDataBinding {
  @NonNull
  public final View dotCollect;

  @NonNull
  public final View dotComment;

  @NonNull
  public final View dotFollow;

  @NonNull
  public final View dotLikes;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the twelve views in alphabetical order of field name, from dotCollect through tvTitle.
   * The concrete subclass has to pass each view to the parameter of the same name, whatever slot
   * the view came from.
   */
  public FragmentHomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotCollect, View dotComment, View dotFollow, View dotLikes, View line,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView tvCollect,
      TextView tvComment, TextView tvFollow, TextView tvLikes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotCollect = dotCollect;
    this.dotComment = dotComment;
    this.dotFollow = dotFollow;
    this.dotLikes = dotLikes;
    this.line = line;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvFollow = tvFollow;
    this.tvLikes = tvLikes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, forwarding to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the new tree is added to root; otherwise root only
    // supplies layout parameters.
    return (FragmentHomeMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentHomeMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_message, null, false, component);
  }

  public static FragmentHomeMessageBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeMessageBinding)bind(component, view, R.layout.fragment_home_message);
  }
}
