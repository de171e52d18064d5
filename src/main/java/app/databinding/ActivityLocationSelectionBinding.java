/*
 * Exposes the RecyclerView of activity_location_selection together with the static inflate and
 * bind entry points. Each inflate form reaches ViewDataBinding.inflateInternal with this layout
 * id, and each bind form reaches ViewDataBinding.bind. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Holds the location list of the location selection screen, which is the layout's root.
 */
public abstract class ActivityLocationSelectionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass passes the layout's root itself here, cast to RecyclerView.
     */
    protected ActivityLocationSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true, the list is added to root; with false, root only lends layout
     * params.
     */
    @NonNull
    public static ActivityLocationSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit type argument sets the return type, while the layout id decides what is
        // built.
        return androidx.databinding.ViewDataBinding.<ActivityLocationSelectionBinding>inflateInternal(inflater, R.layout.activity_location_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLocationSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, so the caller must attach the returned list.
        return androidx.databinding.ViewDataBinding.<ActivityLocationSelectionBinding>inflateInternal(inflater, R.layout.activity_location_selection, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_location_selection layout.
     */
    public static ActivityLocationSelectionBinding bind(@NonNull android.view.View view) {
        // Uses the default component, as the short inflate forms do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocationSelectionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing tree. The cast assumes the layout id names this
        // class.
        return (ActivityLocationSelectionBinding)bind(bindingComponent, view, R.layout.activity_location_selection);
    }
}
