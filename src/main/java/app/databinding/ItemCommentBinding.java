/*
 * Gives item_comment a typed binding with no view handles or variables, and offers inflate and
 * bind entry points for it. Overloads without a component argument forward to deprecated twins
 * with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * The comment row (item_comment). Its caller finds the views by id, so no view fields are held.
 */
public abstract class ItemCommentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Subclasses pass only the component, the root and the observable field count, since there are
     * no views to hand over.
     */
    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_comment and, if attachToRoot is true, adds the views to root.
        return androidx.databinding.ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the row is built detached.
        return androidx.databinding.ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated item_comment layout.
     */
    public static ItemCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the view's binding is not an ItemCommentBinding.
        return (ItemCommentBinding)bind(bindingComponent, view, R.layout.item_comment);
    }
}
