/*
 * Base binding for the app_item_user layout. It declares no view fields and no variables, so a
 * binding object gives access only to its root. The inflate overloads create the view tree and the
 * binding together, and the bind overloads wrap a view that is already inflated. The short forms
 * supply DataBindingUtil's default component and forward to the deprecated forms.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * The user row (app_item_user). Its callers find the avatar and name by id, so no view fields
 * are held.
 */
public abstract class ItemUserBinding extends androidx.databinding.ViewDataBinding {

    protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root, if it is
        // not null, only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.app_item_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the new view detached, so the caller must add it to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.app_item_user, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated app_item_user layout.
     */
    public static ItemUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells data binding which binding class to build for the view, so the cast
        // matches only a view inflated from app_item_user.
        return (ItemUserBinding)bind(bindingComponent, view, R.layout.app_item_user);
    }
}
