/*
 * Declares the view handles for the moment list layout and the ways to get a binding for it. The
 * inflate overloads create the views from R.layout.fragment_home_my_moment, and the bind overloads
 * attach to views already inflated. Each overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. Those twins call the ViewDataBinding
 * helpers, which build the concrete binding for this layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Holds the moment list inside its SmartRefreshLayout. There are no bindable variables.
 */
public abstract class FragmentHomeMyMomentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    /**
     * Subclasses pass the list before the refresh layout. _localFieldCount is the number of
     * observable fields the subclass tracks, and it goes straight to ViewDataBinding.
     */
    protected FragmentHomeMyMomentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static FragmentHomeMyMomentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeMyMomentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new views are not
        // added to it.
        return androidx.databinding.ViewDataBinding.<FragmentHomeMyMomentBinding>inflateInternal(inflater, R.layout.fragment_home_my_moment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeMyMomentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeMyMomentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the views are built detached and without parent
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentHomeMyMomentBinding>inflateInternal(inflater, R.layout.fragment_home_my_moment, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_home_my_moment layout.
     */
    public static FragmentHomeMyMomentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMyMomentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for this layout id is a FragmentHomeMyMomentBinding.
        // Any other type raises ClassCastException.
        return (FragmentHomeMyMomentBinding)bind(bindingComponent, view, R.layout.fragment_home_my_moment);
    }
}
