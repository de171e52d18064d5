/*
 * Gives typed access to the views of the activity_activity_detail layout, from the banner pager
 * and text fields to the video player, and builds that binding. The inflate overloads inflate the
 * layout themselves through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree
 * that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. The
 * constructor is the only place the view fields are set, so each field keeps the same view for the
 * life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract, so callers never construct it directly: every static factory here returns a binding
 * obtained from the data binding library for this layout id.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView imgPath;

  @NonNull
  public final RLinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RTextView tvBtn;

  @NonNull
  public final RTextView tvCollectCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final RTextView tvFollow;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Receives view references already located in the inflated tree, in the alphabetical order of
   * the fields. It hands the component, root and count of observed local fields to ViewDataBinding
   * before storing any view.
   */
  public ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerViewPager, ImageView imgAvatar, ImageView imgBack, TextView imgPath,
      RLinearLayout layoutBottom, LinearLayout layoutTop, ScrollView scrollView, TextView tvAddress,
      RTextView tvBtn, RTextView tvCollectCount, TextView tvDescription, RTextView tvFollow,
      TextView tvLimit, TextView tvShareCount, TextView tvTime, TextView tvTitle,
      TextView tvUserName, TextView tvViewCount, StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.imgPath = imgPath;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvBtn = tvBtn;
    this.tvCollectCount = tvCollectCount;
    this.tvDescription = tvDescription;
    this.tvFollow = tvFollow;
    this.tvLimit = tvLimit;
    this.tvShareCount = tvShareCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvViewCount = tvViewCount;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the process-wide default, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what gets inflated. With attachToRoot false, root only supplies layout
    // parameters; with true, the inflated tree is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload so there is one inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated views get no layout parameters from a container and are attached
    // nowhere until the caller adds them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_activity_detail, null, false, component);
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already-inflated view by layout id; the cast only
    // holds if that view was inflated from this same layout.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_activity_detail);
  }
}
