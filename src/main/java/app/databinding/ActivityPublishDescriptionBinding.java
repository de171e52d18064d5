/*
 * Declares the three views of the description editor as final fields and offers static factories
 * that create a binding for the activity_publish_decription layout. Every inflate overload ends in
 * inflateInternal with that layout id, and the overloads without a component pass
 * DataBindingUtil's default one. bind attaches to a view that is already inflated. Because the
 * class is abstract, a subclass supplies the view lookup and the rebinding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Holds the description editor: the text field, its character count and the save button.
 */
public abstract class ActivityPublishDescriptionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etvContent;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvSave;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already looked up, and any subclass call must match this parameter order.
     */
    protected ActivityPublishDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etvContent
        , android.widget.TextView tvNumber
        , com.ruffian.library.widget.RTextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etvContent = etvContent;
        this.tvNumber = tvNumber;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityPublishDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublishDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new tree stays
        // detached, so the caller must add it.
        return androidx.databinding.ViewDataBinding.<ActivityPublishDescriptionBinding>inflateInternal(inflater, R.layout.activity_publish_decription, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPublishDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublishDescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the inflated root gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<ActivityPublishDescriptionBinding>inflateInternal(inflater, R.layout.activity_publish_decription, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_publish_decription layout.
     */
    public static ActivityPublishDescriptionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishDescriptionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityPublishDescriptionBinding)bind(bindingComponent, view, R.layout.activity_publish_decription);
    }
}
