/*
 * Binds the views of R.layout.activity_blacklist to typed fields, so callers reach the
 * RecyclerView and the SmartRefreshLayout without looking them up by id. Callers either inflate
 * the layout through one of the static inflate overloads or wrap an already inflated view with
 * bind. Each route ends in a ViewDataBinding helper that is given the same layout id, and the
 * concrete subclass it returns fills the two fields through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

public abstract class ActivityBlacklistBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so it points at the same view for the
     * life of this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    public ActivityBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActivityBlacklistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default binding component so call sites need not pass one,
        // then hands the work to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlacklistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_blacklist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBlacklistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBlacklistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_blacklist, null, false, bindingComponent);
    }

    public static ActivityBlacklistBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBlacklistBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds because the library is asked for the binding of this exact layout id.
        return (ActivityBlacklistBinding)bind(bindingComponent, view, R.layout.activity_blacklist);
    }

}
