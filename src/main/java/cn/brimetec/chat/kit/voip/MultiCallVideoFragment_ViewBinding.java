/*
 * Binds the multi-party video call fragment's views to its fields and its buttons to its action
 * methods, and undoes that binding. The constructor takes the fragment and a root view, looks up
 * each view by layout id, assigns those the fragment keeps, and gives click listeners to the seven
 * buttons that call fragment methods. The button views are also held here so that unbind can
 * detach their listeners. The constructor must run on the UI thread before the fragment reads any
 * bound field. unbind may be called only once after that.
 */
package cn.brimetec.chat.kit.voip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class MultiCallVideoFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private MultiCallVideoFragment target;

    /**
     * Holds the clicked view only so unbind can detach its listener; the same holds for the six
     * view fields below.
     */
    private View muteView;

    private View videoView;

    private View minimizeView;

    private View addParticipantView;

    private View switchCameraView;

    private View hangupView;

    private View shareScreenView;

    @UiThread
    public MultiCallVideoFragment_ViewBinding(final MultiCallVideoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with the quoted field name in its
        // message, if the id is absent or the view has another type. A layout missing any of these
        // ids therefore fails here at bind time rather than at first use.
        target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootLinearLayout'", RelativeLayout.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
        target.fullScreenDurationTextView = Utils.findRequiredViewAsType(source, R.id.fullScreenDurationTextView, "field 'fullScreenDurationTextView'", TextView.class);
        target.participantGridView = Utils.findRequiredViewAsType(source, R.id.videoContainerGridLayout, "field 'participantGridView'", GridLayout.class);
        target.focusVideoContainerFrameLayout = Utils.findRequiredViewAsType(source, R.id.focusVideoContainerFrameLayout, "field 'focusVideoContainerFrameLayout'", FrameLayout.class);
        // $id and $view are reused for each view that is both a field and a click target: it is
        // found once, cast for the field, kept for unbind, then given a listener.
        int $id = R.id.muteImageView;
        View $view = Utils.findRequiredView(source, $id, "field 'muteImageView' and method 'mute'");
        target.muteImageView = Utils.castView($view, $id, "field 'muteImageView'", ImageView.class);
        muteView = $view;
        // DebouncingOnClickListener drops a click that arrives before a pending one has been
        // handled, so a fast double tap calls mute once.
        $view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mute();
            }
        });
        $id = R.id.videoImageView;
        $view = Utils.findRequiredView(source, $id, "field 'videoImageView' and method 'video'");
        target.videoImageView = Utils.castView($view, $id, "field 'videoImageView'", ImageView.class);
        videoView = $view;
        $view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.video();
            }
        });
        // These two are stored as plain View, so they are found without any type cast.
        target.topActionContainer = Utils.findRequiredView(source, R.id.topActions, "field 'topActionContainer'");
        target.callControlActionContainer = Utils.findRequiredView(source, R.id.callControlActions, "field 'callControlActionContainer'");
        // A view bound only to a method is found but not cast or given to the fragment; this
        // binding is its only holder.
        $view = Utils.findRequiredView(source, R.id.minimizeImageView, "method 'minimize'");
        minimizeView = $view;
        $view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.minimize();
            }
        });
        $view = Utils.findRequiredView(source, R.id.addParticipantImageView, "method 'addParticipant'");
        addParticipantView = $view;
        $view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addParticipant();
            }
        });
        $view = Utils.findRequiredView(source, R.id.switchCameraImageView, "method 'switchCamera'");
        switchCameraView = $view;
        $view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.switchCamera();
            }
        });
        $view = Utils.findRequiredView(source, R.id.hangupImageView, "method 'hangup'");
        hangupView = $view;
        $view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hangup();
            }
        });
        $view = Utils.findRequiredView(source, R.id.shareScreenImageView, "method 'shareScreen'");
        shareScreenView = $view;
        $view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareScreen();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied and then nulled before any other clearing, so a second call finds null
        // and throws instead of running again.
        MultiCallVideoFragment t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        t.rootLinearLayout = null;
        t.durationTextView = null;
        t.fullScreenDurationTextView = null;
        t.participantGridView = null;
        t.focusVideoContainerFrameLayout = null;
        t.muteImageView = null;
        t.videoImageView = null;
        t.topActionContainer = null;
        t.callControlActionContainer = null;

        // Removing each listener drops the anonymous class that refers to the fragment through
        // target, so these views stop keeping the fragment reachable.
        muteView.setOnClickListener(null);
        muteView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        minimizeView.setOnClickListener(null);
        minimizeView = null;
        addParticipantView.setOnClickListener(null);
        addParticipantView = null;
        switchCameraView.setOnClickListener(null);
        switchCameraView = null;
        hangupView.setOnClickListener(null);
        hangupView = null;
        shareScreenView.setOnClickListener(null);
        shareScreenView = null;
    }
}
