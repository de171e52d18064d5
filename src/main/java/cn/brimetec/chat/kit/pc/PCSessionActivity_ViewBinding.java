/*
 * Connects a PCSessionActivity to its layout: the constructor finds the kick-off button,
 * description text, mute image and file-helper view by id, stores three of them in the activity's
 * fields and routes clicks to kickOffPC, mutePhone and fileHelper. The three clickable views are
 * also kept here so unbind can detach their listeners. unbind clears the activity fields and
 * listeners, then calls super.unbind; a second call throws because target is already null.
 */
package cn.brimetec.chat.kit.pc;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.WfcBaseActivity_ViewBinding;

public class PCSessionActivity_ViewBinding extends WfcBaseActivity_ViewBinding {
  private PCSessionActivity target;

  private View kickOffPCView;

  private View mutePhoneView;

  private View fileHelperView;

  @UiThread
  public PCSessionActivity_ViewBinding(PCSessionActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PCSessionActivity_ViewBinding(final PCSessionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.kickOffPCButton, "field 'kickOffPCButton' and method 'kickOffPC'");
    target.kickOffPCButton = Utils.castView(view, R.id.kickOffPCButton, "field 'kickOffPCButton'", Button.class);
    kickOffPCView = view;
    // The debouncing listener ignores clicks that follow another in quick succession, so a rapid
    // double tap runs kickOffPC once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.kickOffPC();
      }
    });
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.muteImageView, "field 'muteImageView' and method 'mutePhone'");
    target.muteImageView = Utils.castView(view, R.id.muteImageView, "field 'muteImageView'", ImageView.class);
    mutePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mutePhone();
      }
    });
    // Only a click handler is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.fileHelperImageView, "method 'fileHelper'");
    fileHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fileHelper();
      }
    });
  }

  @Override
  public void unbind() {
    PCSessionActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kickOffPCButton = null;
    target.descTextView = null;
    target.muteImageView = null;

    // Removing listeners drops the anonymous classes that capture the activity, so the views no
    // longer reference it.
    kickOffPCView.setOnClickListener(null);
    kickOffPCView = null;
    mutePhoneView.setOnClickListener(null);
    mutePhoneView = null;
    fileHelperView.setOnClickListener(null);
    fileHelperView = null;

    super.unbind();
  }
}
