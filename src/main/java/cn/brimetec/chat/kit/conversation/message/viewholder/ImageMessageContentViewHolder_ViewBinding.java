/*
 * Binds an image message holder's views with ButterKnife. The parent binding constructors run
 * first and fill the shared fields. This level then finds the required image view, stores it on
 * the holder and sends debounced clicks to preview(). unbind clears this level's field and
 * listener, then passes up the chain.
 */
package cn.brimetec.chat.kit.conversation.message.viewholder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.BubbleImageView;

public class ImageMessageContentViewHolder_ViewBinding extends NormalMessageContentViewHolder_ViewBinding {
  private ImageMessageContentViewHolder target;

  private View imageViewClickView;

  @UiThread
  public ImageMessageContentViewHolder_ViewBinding(final ImageMessageContentViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'preview'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", BubbleImageView.class);
    // Kept so unbind can detach the listener even after the holder's field has been nulled.
    imageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.preview();
      }
    });
  }

  @Override
  public void unbind() {
    ImageMessageContentViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imageView = null;

    imageViewClickView.setOnClickListener(null);
    imageViewClickView = null;

    // The parent's unbind runs last and clears its own separate target reference.
    super.unbind();
  }
}
