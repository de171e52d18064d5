/*
 * Holds typed references to the views of the activity_base_andrew_bar layout: toolbar,
 * toolbarRelativeLayout, barImgBack, barTvTitle, barTvRight, titleBottomLine, bodyLayout and
 * rootLinearLayout. The inflate overloads build those views from
 * R.layout.activity_base_andrew_bar, and bind wraps a view tree that already exists. The shorter
 * overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * call the ViewDataBinding helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract, so inflate and bind return whatever binding object the data binding library maps to
 * this layout; the final view fields here are all the state it adds.
 */
public abstract class ActivityBaseAndrewBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barImgBack;

  @NonNull
  public final RTextView barTvRight;

  @NonNull
  public final TextView barTvTitle;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final LinearLayoutCompat rootLinearLayout;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarRelativeLayout;

  /**
   * Each view argument is stored in its matching field, and _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  public ActivityBaseAndrewBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView barImgBack, RTextView barTvRight, TextView barTvTitle,
      FrameLayout bodyLayout, LinearLayoutCompat rootLinearLayout, View titleBottomLine,
      Toolbar toolbar, RelativeLayout toolbarRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barImgBack = barImgBack;
    this.barTvRight = barTvRight;
    this.barTvTitle = barTvTitle;
    this.bodyLayout = bodyLayout;
    this.rootLinearLayout = rootLinearLayout;
    this.titleBottomLine = titleBottomLine;
    this.toolbar = toolbar;
    this.toolbarRelativeLayout = toolbarRelativeLayout;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, a non-null
   * root only supplies layout params.
   */
  @NonNull
  public static ActivityBaseAndrewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseAndrewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseAndrewBarBinding>inflateInternal(inflater, R.layout.activity_base_andrew_bar, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's XML layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityBaseAndrewBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseAndrewBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseAndrewBarBinding>inflateInternal(inflater, R.layout.activity_base_andrew_bar, null, false, component);
  }

  public static ActivityBaseAndrewBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to ViewDataBinding's static bind and casts the result to this type.
   */
  @Deprecated
  public static ActivityBaseAndrewBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseAndrewBarBinding)bind(component, view, R.layout.activity_base_andrew_bar);
  }
}
