/*
 * Exposes the views of R.layout.fragment_home_activity_list as typed fields: a LinearLayout, a
 * RecyclerView, a refresh container, two RTextViews and a TextView. A binding is created through
 * the static inflate overloads, which inflate that layout, or through bind, which wraps a view
 * already inflated from it. Both routes pass the layout id to ViewDataBinding and receive an
 * instance whose constructor fills the six fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

public abstract class FragmentHomeActivityListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Despite the name, this field's type is com.drake.brv.PageRefreshLayout, not the
     * SmartRefreshLayout used in ActivityBlacklistBinding. Code written against one of these
     * fields does not carry over unchanged to the other.
     */
    @NonNull
    public final com.drake.brv.PageRefreshLayout smartRefreshLayout;
    /**
     * tvFilter and tvSearch are RTextViews from the ruffian widget library, while tvLocation is a
     * plain android.widget.TextView.
     */
    @NonNull
    public final com.ruffian.library.widget.RTextView tvFilter;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvSearch;

    public FragmentHomeActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.drake.brv.PageRefreshLayout smartRefreshLayout
        , com.ruffian.library.widget.RTextView tvFilter
        , android.widget.TextView tvLocation
        , com.ruffian.library.widget.RTextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvFilter = tvFilter;
        this.tvLocation = tvLocation;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static FragmentHomeActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot to the library unchanged. With attachToRoot true, the
        // inflated view is added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_activity_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeActivityListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the same layout, but with no parent and no attachment.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_activity_list, null, false, bindingComponent);
    }

    public static FragmentHomeActivityListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeActivityListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the library's result for this layout id to this type.
        return (FragmentHomeActivityListBinding)bind(bindingComponent, view, R.layout.fragment_home_activity_list);
    }

}
