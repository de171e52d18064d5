/*
 * Holds typed references to the views of the activity_circle_content_detail layout so callers can
 * reach them without findViewById. These include two RecyclerViews, a SmartRefreshLayout, a
 * StandardGSYVideoPlayer, an ExpandableTextView, an REditText and several counters and labels. The
 * static bind and inflate overloads either wrap an existing view or inflate the layout, and each
 * returns the concrete subclass selected for that layout id. Component-less overloads forward
 * DataBindingUtil.getDefaultComponent() to the versions that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class CircleContentDetailBinding extends ViewDataBinding {

  /**
   * One of two RecyclerViews here; the constructor tells it apart from picRecyclerView only by
   * argument position.
   */
  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final REditText etvComment;

  @NonNull
  public final RImageView imgAvatar;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final RLinearLayout layoutCommentStatic;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * Shares its type with commentsRecyclerView, so swapping the two constructor arguments would
   * still compile but would bind the wrong lists.
   */
  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final RelativeLayout rlayoutComment;

  /**
   * Exposed so callers can drive it directly; this binding sets no state on it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StandardGSYVideoPlayer standardGSYVideoPlayer;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvSend;

  /**
   * Argument order must match the order in which the subclass pulls entries from its bindings
   * array. Six parameters are TextView, two are RecyclerView and two are ImageView, so a
   * reordering among them compiles silently and attaches views to the wrong fields.
   */
  public CircleContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentsRecyclerView, REditText etvComment, RImageView imgAvatar,
      ImageView imgCollect, ImageView imgLike, RLinearLayout layoutCommentStatic,
      LinearLayout linearlayout, RecyclerView picRecyclerView, RelativeLayout rlayoutComment,
      SmartRefreshLayout smartRefreshLayout, StandardGSYVideoPlayer standardGSYVideoPlayer,
      TextView tvCollectNum, TextView tvCommentLabel, TextView tvCommentNum,
      ExpandableTextView tvContent, TextView tvLikeNum, TextView tvLocation, TextView tvName,
      RTextView tvSend) {
    // The implementation passes 0 here, which matches an onFieldChange that observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsRecyclerView = commentsRecyclerView;
    this.etvComment = etvComment;
    this.imgAvatar = imgAvatar;
    this.imgCollect = imgCollect;
    this.imgLike = imgLike;
    this.layoutCommentStatic = layoutCommentStatic;
    this.linearlayout = linearlayout;
    this.picRecyclerView = picRecyclerView;
    this.rlayoutComment = rlayoutComment;
    this.smartRefreshLayout = smartRefreshLayout;
    this.standardGSYVideoPlayer = standardGSYVideoPlayer;
    this.tvCollectNum = tvCollectNum;
    this.tvCommentLabel = tvCommentLabel;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  /**
   * Uses the default component; the component-taking overload below does the actual lookup.
   */
  public static CircleContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleContentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id so it can choose the binding class; the cast
    // assumes the view was built from activity_circle_content_detail.
    return (CircleContentDetailBinding)bind(component, view, R.layout.activity_circle_content_detail);
  }

  @Deprecated
  @NonNull
  public static CircleContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only provides layout
    // parameters.
    return (CircleContentDetailBinding)inflateInternal(inflater, R.layout.activity_circle_content_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CircleContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the
    // returned root view.
    return (CircleContentDetailBinding)inflateInternal(inflater, R.layout.activity_circle_content_detail, null, false, component);
  }
}
