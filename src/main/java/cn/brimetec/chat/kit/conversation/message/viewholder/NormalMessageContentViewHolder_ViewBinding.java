/*
 * Binds the holder views shared by normal messages: portrait, name, progress, checkbox, the error
 * area and receipt indicators. Required views throw on a missing id. Optional ones stay null when
 * the layout lacks them. Error-area clicks go to onRetryClick and group-receipt clicks go to
 * OnGroupMessageReceiptClick. unbind nulls every field, detaches both listeners, then defers to
 * the parent.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class NormalMessageContentViewHolder_ViewBinding extends MessageContentViewHolder_ViewBinding {
  private NormalMessageContentViewHolder target;

  private View errorLinearLayoutClickView;

  private View groupReceiptFrameLayoutClickView;

  @UiThread
  public NormalMessageContentViewHolder_ViewBinding(final NormalMessageContentViewHolder target,
      View source) {
    // The parent binds timeTextView before this level starts filling its own fields.
    super(target, source);

    // Each level keeps its own typed target so its unbind can check and clear it independently.
    this.target = target;

    target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    // The error area is required, so the click view saved below is never null.
    View view = Utils.findRequiredView(source, R.id.errorLinearLayout, "field 'errorLinearLayout'");
    target.errorLinearLayout = Utils.castView(view, R.id.errorLinearLayout, "field 'errorLinearLayout'", LinearLayout.class);
    errorLinearLayoutClickView = view;
    // The debouncing listener suppresses repeat clicks fired too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick(v);
      }
    });
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    // Optional lookups return null instead of throwing when a layout omits these views.
    target.singleReceiptImageView = Utils.findOptionalViewAsType(source, R.id.singleReceiptImageView, "field 'singleReceiptImageView'", ImageView.class);
    // A plain lookup, so a layout without the group receipt frame leaves the view null and
    // attaches no listener.
    view = source.findViewById(R.id.groupReceiptFrameLayout);
    target.groupReceiptFrameLayout = Utils.castView(view, R.id.groupReceiptFrameLayout, "field 'groupReceiptFrameLayout'", FrameLayout.class);
    if (view != null) {
      groupReceiptFrameLayoutClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.OnGroupMessageReceiptClick(v);
        }
      });
    }
    target.deliveryProgressBar = Utils.findOptionalViewAsType(source, R.id.deliveryProgressBar, "field 'deliveryProgressBar'", ProgressBar.class);
    target.readProgressBar = Utils.findOptionalViewAsType(source, R.id.readProgressBar, "field 'readProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NormalMessageContentViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.portraitImageView = null;
    target.errorLinearLayout = null;
    target.nameTextView = null;
    target.progressBar = null;
    target.checkBox = null;
    target.singleReceiptImageView = null;
    target.groupReceiptFrameLayout = null;
    target.deliveryProgressBar = null;
    target.readProgressBar = null;

    // No null check is needed here because the constructor always set this view.
    errorLinearLayoutClickView.setOnClickListener(null);
    errorLinearLayoutClickView = null;
    // Mirrors the constructor: the click view exists only if the frame was found.
    if (groupReceiptFrameLayoutClickView != null) {
      groupReceiptFrameLayoutClickView.setOnClickListener(null);
      groupReceiptFrameLayoutClickView = null;
    }

    // Called after this level's cleanup so the chain releases subclass fields before base ones.
    super.unbind();
  }
}
