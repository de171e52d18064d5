/*
 * Exposes the single WebView of the activity_jerry_web layout and the static ways to create or
 * find its binding. inflate builds a new tree through ViewDataBinding.inflateInternal, bind wraps
 * an existing one through ViewDataBinding.bind, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Holds the web page screen's WebView, which is the layout's root.
 */
public abstract class ActivityJerryWebBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.webkit.WebView webview;

    /**
     * The WebView is stored in a final field, so the binding keeps that instance for as long as it
     * exists.
     */
    protected ActivityJerryWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }

    /**
     * With attachToRoot true, the WebView is added to root; with false, root is used only for
     * layout params.
     */
    @NonNull
    public static ActivityJerryWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJerryWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityJerryWebBinding>inflateInternal(inflater, R.layout.activity_jerry_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityJerryWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJerryWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, so the caller must add the returned WebView to a parent.
        return androidx.databinding.ViewDataBinding.<ActivityJerryWebBinding>inflateInternal(inflater, R.layout.activity_jerry_web, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_jerry_web layout.
     */
    public static ActivityJerryWebBinding bind(@NonNull android.view.View view) {
        // Finds the binding of an already inflated tree with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJerryWebBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the layout id being mapped to this class.
        return (ActivityJerryWebBinding)bind(bindingComponent, view, R.layout.activity_jerry_web);
    }
}
