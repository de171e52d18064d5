/*
 * Gives typed access to the activity_user_list layout, which holds a RecyclerView and a
 * PageRefreshLayout. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. In both cases the
 * views are captured once in the constructor. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.drake.brv.PageRefreshLayout;

public abstract class ActivityUserListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PageRefreshLayout smartRefreshLayout;

    public ActivityUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , PageRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @NonNull
    public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root argument only supplies layout parameters unless attachToRoot is true, in which
        // case the inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, R.layout.activity_user_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, R.layout.activity_user_list, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated, for example one set by setContentView, instead of
     * creating new views.
     */
    public static ActivityUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityUserListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_list);
    }
}
