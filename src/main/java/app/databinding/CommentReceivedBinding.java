/*
 * Gives typed access to the views of the item_comment_received layout and creates that binding,
 * either by inflating the layout or by wrapping views that already exist. The views include a
 * ConstraintLayout Group, avatar and cover images, a divider view, several text fields and a
 * labelled view. Factory overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one. The
 * fields are final and set only in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CommentReceivedBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeleteLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RView viewLabel;

  /**
   * Stores views that were already found in the inflated item. The parameter order must match the
   * field order, since the views are passed positionally.
   */
  public CommentReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView imgAvatar, ImageView imgCover, View line, TextView tvContent,
      TextView tvDeleteLabel, TextView tvName, RTextView tvReply, TextView tvTime,
      RView viewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.imgAvatar = imgAvatar;
    this.imgCover = imgCover;
    this.line = line;
    this.tvContent = tvContent;
    this.tvDeleteLabel = tvDeleteLabel;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.viewLabel = viewLabel;
  }

  @NonNull
  public static CommentReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app never registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows a parent is normally passed with attachToRoot false, so the row gets the
    // parent's layout parameters without being added to it early.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_received, root, attachToRoot, component);
  }

  @NonNull
  public static CommentReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_received, null, false, component);
  }

  public static CommentReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_comment_received.
    return (CommentReceivedBinding)bind(component, view, R.layout.item_comment_received);
  }
}
