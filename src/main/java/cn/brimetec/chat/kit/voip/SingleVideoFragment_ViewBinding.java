/*
 * Wires the views of a one-to-one video call layout into a SingleVideoFragment and sends their
 * clicks to the fragment's handler methods. The constructor finds each required view in the source
 * hierarchy. It stores some views in the fragment's fields and keeps the clickable ones in this
 * class's own fields, attaching a debounced click listener to each. unbind reverses this: it
 * clears the fragment's view fields, detaches each listener and drops the held views. The
 * constructor runs on the UI thread before the fragment uses its views, and unbind works only once
 * per binding.
 */
package cn.brimetec.chat.kit.voip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import cn.brimetec.chat.kit.R;

public class SingleVideoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a null value marks the binding as already cleared.
   */
  private SingleVideoFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; several of them, such
   * as the accept button, are never assigned to a fragment field.
   */
  private View viewPipVideo;

  private View viewFullscreenVideo;

  private View viewAccept;

  private View viewIncomingAudioOnly;

  private View viewOutgoingAudioOnly;

  private View viewConnectedAudioOnly;

  private View viewConnectedHangup;

  private View viewOutgoingHangup;

  private View viewIncomingHangup;

  private View viewSwitchCamera;

  private View viewShareScreen;

  private View viewMinimize;

  @UiThread
  public SingleVideoFragment_ViewBinding(final SingleVideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the affected field and method in that error message.
    view = Utils.findRequiredView(source, R.id.pip_video_view, "field 'pipVideoContainer' and method 'setSwappedFeeds'");
    // castView throws if the found view is not a FrameLayout, so a layout change to another view
    // type fails at bind time rather than later.
    target.pipVideoContainer = Utils.castView(view, R.id.pip_video_view, "field 'pipVideoContainer'", FrameLayout.class);
    viewPipVideo = view;
    // The debouncing listener uses a flag shared by all such listeners, so it ignores any click
    // arriving before the main thread re-enables clicks after the previous one; a quick double tap
    // swaps the feeds only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSwappedFeeds();
      }
    });
    view = Utils.findRequiredView(source, R.id.fullscreen_video_view, "field 'fullscreenVideoContainer' and method 'toggleCallControlVisibility'");
    target.fullscreenVideoContainer = Utils.castView(view, R.id.fullscreen_video_view, "field 'fullscreenVideoContainer'", FrameLayout.class);
    viewFullscreenVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCallControlVisibility();
      }
    });
    // These views have no click handler, so findRequiredViewAsType looks up and casts in one step
    // and this class keeps no reference to them.
    target.outgoingActionContainer = Utils.findRequiredViewAsType(source, R.id.outgoingActionContainer, "field 'outgoingActionContainer'", ViewGroup.class);
    target.incomingActionContainer = Utils.findRequiredViewAsType(source, R.id.incomingActionContainer, "field 'incomingActionContainer'", ViewGroup.class);
    target.connectedActionContainer = Utils.findRequiredViewAsType(source, R.id.connectedActionContainer, "field 'connectedActionContainer'", ViewGroup.class);
    target.inviteeInfoContainer = Utils.findRequiredViewAsType(source, R.id.inviteeInfoContainer, "field 'inviteeInfoContainer'", ViewGroup.class);
    target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
    target.shareScreenTextView = Utils.findRequiredViewAsType(source, R.id.shareScreenTextView, "field 'shareScreenTextView'", TextView.class);
    // The accept button reaches the fragment only through its click handler, so it is held only in
    // this class's own field.
    view = Utils.findRequiredView(source, R.id.acceptImageView, "method 'accept'");
    viewAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
      }
    });
    view = Utils.findRequiredView(source, R.id.incomingAudioOnlyImageView, "method 'audioAccept'");
    viewIncomingAudioOnly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audioAccept();
      }
    });
    view = Utils.findRequiredView(source, R.id.outgoingAudioOnlyImageView, "method 'audioCall'");
    viewOutgoingAudioOnly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audioCall();
      }
    });
    // The outgoing and connected audio-only buttons both call audioCall, and three hang-up buttons
    // below all call hangUp; each still needs its own field so that unbind can detach every
    // listener.
    view = Utils.findRequiredView(source, R.id.connectedAudioOnlyImageView, "method 'audioCall'");
    viewConnectedAudioOnly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.audioCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.connectedHangupImageView, "method 'hangUp'");
    viewConnectedHangup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hangUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.outgoingHangupImageView, "method 'hangUp'");
    viewOutgoingHangup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hangUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.incomingHangupImageView, "method 'hangUp'");
    viewIncomingHangup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hangUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.switchCameraImageView, "method 'switchCamera'");
    viewSwitchCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareScreenImageView, "method 'shareScreen'");
    viewShareScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.minimizeImageView, "method 'minimize'");
    viewMinimize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minimize();
      }
    });
  }

  /**
   * CallSuper requires any override to call this method, or the clearing below would be skipped.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and nulled before any other work, so a second call hits the exception
    // instead of dereferencing views that are already null.
    SingleVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the fragment with no references to views from a hierarchy it no
    // longer uses.
    target.pipVideoContainer = null;
    target.fullscreenVideoContainer = null;
    target.outgoingActionContainer = null;
    target.incomingActionContainer = null;
    target.connectedActionContainer = null;
    target.inviteeInfoContainer = null;
    target.portraitImageView = null;
    target.nameTextView = null;
    target.descTextView = null;
    target.durationTextView = null;
    target.shareScreenTextView = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from keeping
    // the fragment reachable after unbinding.
    viewPipVideo.setOnClickListener(null);
    viewPipVideo = null;
    viewFullscreenVideo.setOnClickListener(null);
    viewFullscreenVideo = null;
    viewAccept.setOnClickListener(null);
    viewAccept = null;
    viewIncomingAudioOnly.setOnClickListener(null);
    viewIncomingAudioOnly = null;
    viewOutgoingAudioOnly.setOnClickListener(null);
    viewOutgoingAudioOnly = null;
    viewConnectedAudioOnly.setOnClickListener(null);
    viewConnectedAudioOnly = null;
    viewConnectedHangup.setOnClickListener(null);
    viewConnectedHangup = null;
    viewOutgoingHangup.setOnClickListener(null);
    viewOutgoingHangup = null;
    viewIncomingHangup.setOnClickListener(null);
    viewIncomingHangup = null;
    viewSwitchCamera.setOnClickListener(null);
    viewSwitchCamera = null;
    viewShareScreen.setOnClickListener(null);
    viewShareScreen = null;
    viewMinimize.setOnClickListener(null);
    viewMinimize = null;
  }
}
