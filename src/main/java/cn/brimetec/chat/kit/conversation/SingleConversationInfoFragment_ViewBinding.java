/*
 * Binds the single conversation info fragment's member list and two switches to its fields, and
 * routes clicks on three option rows to fileRecord, clearMessage and searchGroupMessage through
 * debounced listeners. The constructor finds and casts each view under source, keeping the three
 * clickable views so their listeners can be detached later. unbind nulls the four fragment fields,
 * removes those listeners, and throws if called again.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.OptionItemView;

import com.kyleduo.switchbutton.SwitchButton;

public class SingleConversationInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private SingleConversationInfoFragment target;

  private View fileRecordView;

  private View clearMessageView;

  private View searchMessageView;

  @UiThread
  public SingleConversationInfoFragment_ViewBinding(final SingleConversationInfoFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, throws IllegalStateException during construction,
    // so no binding is returned.
    target.memberReclerView = Utils.findRequiredViewAsType(source, R.id.memberRecyclerView, "field 'memberReclerView'", RecyclerView.class);
    target.stickTopSwitchButton = Utils.findRequiredViewAsType(source, R.id.stickTopSwitchButton, "field 'stickTopSwitchButton'", SwitchButton.class);
    target.silentSwitchButton = Utils.findRequiredViewAsType(source, R.id.silentSwitchButton, "field 'silentSwitchButton'", SwitchButton.class);

    // findRequiredView gets the plain View, castView narrows it for the fragment field, and the
    // untyped reference is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem' and method 'fileRecord'");
    target.fileRecordOptionItem = Utils.castView(view, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem'", OptionItemView.class);
    this.fileRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fileRecord();
      }
    });

    // Only the click is bound here; the fragment has no field for this view, so the stored View is
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.clearMessagesOptionItemView, "method 'clearMessage'");
    this.clearMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearMessage();
      }
    });

    // This single-conversation binding still calls the fragment method named searchGroupMessage.
    view = Utils.findRequiredView(source, R.id.searchMessageOptionItemView, "method 'searchGroupMessage'");
    this.searchMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchGroupMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleConversationInfoFragment target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberReclerView = null;
    target.stickTopSwitchButton = null;
    target.silentSwitchButton = null;
    target.fileRecordOptionItem = null;

    // Each listener captures the fragment, so it is removed before the view reference is dropped.
    this.fileRecordView.setOnClickListener(null);
    this.fileRecordView = null;
    this.clearMessageView.setOnClickListener(null);
    this.clearMessageView = null;
    this.searchMessageView.setOnClickListener(null);
    this.searchMessageView = null;
  }
}
