/*
 * Binds the one-to-one audio call fragment's views to its fields and wires its buttons to its
 * methods, and later undoes both. The constructor looks up each view by layout id, assigns it to
 * the fragment, and attaches debounced click listeners. It keeps the six clickable views so unbind
 * can remove their listeners. The constructor runs on the UI thread, and unbind must come after
 * it, once.
 */
package cn.brimetec.chat.kit.voip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.brimetec.chat.kit.R;

public class SingleAudioFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its nullness is the only record of whether bindings
     * are still live.
     */
    private SingleAudioFragment target;

    private View muteView;

    private View speakerView;

    private View incomingHangupView;

    private View outgoingHangupView;

    private View acceptView;

    private View minimizeView;

    @UiThread
    public SingleAudioFragment_ViewBinding(final SingleAudioFragment target, View source) {
        this.target = target;

        target.portraitImageView = Utils.findRequiredViewAsType(source, R.id.portraitImageView, "field 'portraitImageView'", ImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        // Like each required lookup here, this throws IllegalStateException if the id is missing
        // from source or has an unexpected type.
        int $id= R.id.muteImageView;
        View $view = Utils.findRequiredView(source, $id, "field 'muteImageView' and method 'mute'");
        target.muteImageView = Utils.castView($view, $id, "field 'muteImageView'", ImageView.class);
        muteView = $view;
        $view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mute();
            }
        });
        $id = R.id.speakerImageView;
        // The quoted description appears only in the exception message if this lookup or cast
        // fails; the field it names is spearImageView.
        $view = Utils.findRequiredView(source, $id, "field 'spearImageView' and method 'speakerClick'");
        target.spearImageView = Utils.castView($view, $id, "field 'spearImageView'", ImageView.class);
        speakerView = $view;
        $view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.speakerClick();
            }
        });
        // Both action containers are bound as plain ViewGroup, so any ViewGroup subclass in the
        // layout passes the cast.
        target.incomingActionContainer = Utils.findRequiredViewAsType(source, R.id.incomingActionContainer, "field 'incomingActionContainer'", ViewGroup.class);
        target.outgoingActionContainer = Utils.findRequiredViewAsType(source, R.id.outgoingActionContainer, "field 'outgoingActionContainer'", ViewGroup.class);
        target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.durationTextView, "field 'durationTextView'", TextView.class);
        // The incoming and outgoing hangup buttons call the same hangup method, but each keeps its
        // own field here so unbind can clear both.
        $view = Utils.findRequiredView(source, R.id.incomingHangupImageView, "method 'hangup'");
        incomingHangupView = $view;
        $view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hangup();
            }
        });
        $view = Utils.findRequiredView(source, R.id.outgoingHangupImageView, "method 'hangup'");
        outgoingHangupView = $view;
        $view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hangup();
            }
        });
        // The accept button calls onCallConnect and is not stored on the fragment.
        $view = Utils.findRequiredView(source, R.id.acceptImageView, "method 'onCallConnect'");
        acceptView = $view;
        $view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCallConnect();
            }
        });
        $view = Utils.findRequiredView(source, R.id.minimizeImageView, "method 'minimize'");
        minimizeView = $view;
        $view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.minimize();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before the clearing makes a repeated unbind throw rather than clear
        // twice.
        SingleAudioFragment t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        t.portraitImageView = null;
        t.nameTextView = null;
        t.muteImageView = null;
        t.spearImageView = null;
        t.incomingActionContainer = null;
        t.outgoingActionContainer = null;
        t.descTextView = null;
        t.durationTextView = null;
        // Detaching each listener drops its reference to the fragment, so these views no longer
        // keep it reachable.
        muteView.setOnClickListener(null);
        muteView = null;
        speakerView.setOnClickListener(null);
        speakerView = null;
        incomingHangupView.setOnClickListener(null);
        incomingHangupView = null;
        outgoingHangupView.setOnClickListener(null);
        outgoingHangupView = null;
        acceptView.setOnClickListener(null);
        acceptView = null;
        minimizeView.setOnClickListener(null);
        minimizeView = null;
    }
}
