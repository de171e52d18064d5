/*
 * Gives typed, non-null access to the nineteen id-bearing views of the fragment_home_my layout.
 * These are a coordinator layout, an app bar, a collapsing toolbar and a toolbar, an avatar image,
 * several count rows and their labels, age and address labels, a resume text, a MyTabLayout2 tab
 * view and a ViewPager2. The subclass finds the views and hands them to the constructor, which
 * only stores them in final fields. Callers get an instance from inflate, which builds the layout,
 * or from bind, which wraps an already inflated view. Overloads without a component argument use
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raldaro.application.jelly.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.dravitro.circle.ui.view.MyTabLayout2;

public abstract class FragmentHomeMyBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout fpAppbar;

  @NonNull
  public final RImageView fpIvAvatar;

  @NonNull
  public final LinearLayout fpLlFollowNum;

  @NonNull
  public final LinearLayout fpLlFunNum;

  @NonNull
  public final MyTabLayout2 fpTab;

  @NonNull
  public final Toolbar fpToolbar;

  @NonNull
  public final RTextView fpTvAge;

  @NonNull
  public final TextView fpTvDongquanNum;

  @NonNull
  public final TextView fpTvFollowNum;

  @NonNull
  public final TextView fpTvFunNum;

  @NonNull
  public final TextView fpTvLikeNum;

  @NonNull
  public final ViewPager2 fpViewpager;

  @NonNull
  public final LinearLayout layoutFriendNum;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final RTextView tvAddress;

  @NonNull
  public final TextView tvFriendNum;

  @NonNull
  public final TextView tvResume;

  /**
   * The argument order must match the subclass's super call exactly, because many parameters share
   * a type. Swapping two TextView or LinearLayout arguments would still compile but would wire
   * views to the wrong fields.
   */
  public FragmentHomeMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout,
      AppBarLayout fpAppbar, RImageView fpIvAvatar, LinearLayout fpLlFollowNum,
      LinearLayout fpLlFunNum, MyTabLayout2 fpTab, Toolbar fpToolbar, RTextView fpTvAge,
      TextView fpTvDongquanNum, TextView fpTvFollowNum, TextView fpTvFunNum, TextView fpTvLikeNum,
      ViewPager2 fpViewpager, LinearLayout layoutFriendNum, LinearLayout llayout, RTextView tvAddress,
      TextView tvFriendNum, TextView tvResume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fpAppbar = fpAppbar;
    this.fpIvAvatar = fpIvAvatar;
    this.fpLlFollowNum = fpLlFollowNum;
    this.fpLlFunNum = fpLlFunNum;
    this.fpTab = fpTab;
    this.fpToolbar = fpToolbar;
    this.fpTvAge = fpTvAge;
    this.fpTvDongquanNum = fpTvDongquanNum;
    this.fpTvFollowNum = fpTvFollowNum;
    this.fpTvFunNum = fpTvFunNum;
    this.fpTvLikeNum = fpTvLikeNum;
    this.fpViewpager = fpViewpager;
    this.layoutFriendNum = layoutFriendNum;
    this.llayout = llayout;
    this.tvAddress = tvAddress;
    this.tvFriendNum = tvFriendNum;
    this.tvResume = tvResume;
  }

  /**
   * root supplies layout parameters, and it becomes the parent of the inflated view only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMyBinding>inflateInternal(inflater, R.layout.fragment_home_my, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container itself for
   * it to be shown.
   */
  @NonNull
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeMyBinding>inflateInternal(inflater, R.layout.fragment_home_my, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home_my rather than inflating again.
   */
  public static FragmentHomeMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which binding to build for the view. The cast assumes the
   * view really comes from fragment_home_my.
   */
  @Deprecated
  public static FragmentHomeMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeMyBinding)bind(component, view, R.layout.fragment_home_my);
  }
}
