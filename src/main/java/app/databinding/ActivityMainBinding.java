/*
 * Gives typed access to the views of the activity_main layout. The static inflate and bind methods
 * create or attach a binding through ViewDataBinding, and the constructor stores six view
 * references that callers then read as final fields. The shorter overloads call the longer ones
 * with DataBindingUtil.getDefaultComponent() as the binding component, so every path ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_main.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

/**
 * Abstract, so only a subclass can be instantiated; callers get instances through the static
 * inflate and bind methods.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutA;
    @NonNull
    public final LinearLayout layoutB;
    @NonNull
    public final FrameLayout layoutContainer;
    @NonNull
    public final LinearLayout layoutMessage;
    @NonNull
    public final LinearLayout layoutMy;
    @NonNull
    public final LinearLayout layoutPublish;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutA
        , LinearLayout layoutB
        , FrameLayout layoutContainer
        , LinearLayout layoutMessage
        , LinearLayout layoutMy
        , LinearLayout layoutPublish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutContainer = layoutContainer;
        this.layoutMessage = layoutMessage;
        this.layoutMy = layoutMy;
        this.layoutPublish = layoutPublish;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, root only supplies layout parameters and
        // the returned binding's root view is left unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one; the cast in the
     * overload below assumes the binding found for activity_main is an ActivityMainBinding.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
    }
}
