/*
 * Gives typed access to the four views of the activity_activity_filter_list layout, along with the
 * static entry points that produce the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The short forms first fill in DataBindingUtil.getDefaultComponent(). The
 * object built is a concrete subclass, which must hand the views to the constructor in its
 * parameter order: recyclerView, recyclerViewTime, smartRefreshLayout, tvCategoryLabel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Holds the filter screen's views: the time list, the category label and the category list.
 * smartRefreshLayout is the root NestedScrollView. There are no bindable variables.
 */
public abstract class ActivityActivityFilterListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewTime;
    @NonNull
    public final androidx.core.widget.NestedScrollView smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tvCategoryLabel;

    /**
     * Each view is stored once in a final field, so the binding keeps the same views for its whole
     * life. _localFieldCount goes straight to ViewDataBinding, and the filter list subclass passes
     * 0.
     */
    protected ActivityActivityFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewTime
        , androidx.core.widget.NestedScrollView smartRefreshLayout
        , android.widget.TextView tvCategoryLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.recyclerViewTime = recyclerViewTime;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCategoryLabel = tvCategoryLabel;
    }

    /**
     * With attachToRoot false, the parent only supplies layout params and the caller adds the
     * returned root. With true, the root is added to that parent.
     */
    @NonNull
    public static ActivityActivityFilterListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivityFilterListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument only fixes the static return type; the layout id decides which binding
        // class is built.
        return androidx.databinding.ViewDataBinding.<ActivityActivityFilterListBinding>inflateInternal(inflater, R.layout.activity_activity_filter_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityActivityFilterListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityActivityFilterListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the root is inflated detached, without layout params from
        // any parent.
        return androidx.databinding.ViewDataBinding.<ActivityActivityFilterListBinding>inflateInternal(inflater, R.layout.activity_activity_filter_list, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_activity_filter_list layout.
     */
    public static ActivityActivityFilterListBinding bind(@NonNull android.view.View view) {
        // Looks up the binding for a view tree that is already inflated instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActivityFilterListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityActivityFilterListBinding)bind(bindingComponent, view, R.layout.activity_activity_filter_list);
    }
}
