/*
 * Declares the views of the activity type cell and the bindable model m, and offers inflate and
 * bind entry points for R.layout.item_activity_type. Overloads without a component argument
 * forward to deprecated twins with DataBindingUtil's default component, and those twins call
 * ViewDataBinding's helpers. Subclasses supply the views through the constructor and implement
 * setM to store the model and schedule the text update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Holds an activity type cell: its icon, the checked mark and the description text shown from m.
 */
public abstract class ItemActivityTypeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageView imgChecked;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout layoutItem;
    @NonNull
    public final android.widget.TextView tvCategory;
    /**
     * Write this through setM, so that the change is marked dirty and a rebind is requested.
     */
    @androidx.databinding.Bindable
    public com.raldaro.application.jelly.model.ActivityType mM;

    /**
     * The argument order is img, imgChecked, layoutItem, tvCategory. A subclass must cast each
     * slot of its bindings array to the matching position.
     */
    protected ItemActivityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , android.widget.ImageView imgChecked
        , com.ruffian.library.widget.RConstraintLayout layoutItem
        , android.widget.TextView tvCategory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgChecked = imgChecked;
        this.layoutItem = layoutItem;
        this.tvCategory = tvCategory;
    }

    @NonNull
    public static ItemActivityTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so no custom binding component is supplied.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Creates the views from item_activity_type and, when attachToRoot is true, adds them to
        // root.
        return androidx.databinding.ViewDataBinding.<ItemActivityTypeBinding>inflateInternal(inflater, R.layout.item_activity_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemActivityTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Builds the views with no parent and leaves them detached.
        return androidx.databinding.ViewDataBinding.<ItemActivityTypeBinding>inflateInternal(inflater, R.layout.item_activity_type, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated item_activity_type layout.
     */
    public static ItemActivityTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityTypeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding found for this layout is not an
        // ItemActivityTypeBinding.
        return (ItemActivityTypeBinding)bind(bindingComponent, view, R.layout.item_activity_type);
    }

    /**
     * Stores the model, marks it dirty, notifies listeners and requests a rebind. Null is accepted.
     */
    public abstract void setM(@Nullable com.raldaro.application.jelly.model.ActivityType ActivityType);

    /**
     * Returns the field as last stored, even before the rebind pass that shows it in tvCategory
     * has run.
     */
    @Nullable
    public com.raldaro.application.jelly.model.ActivityType getM() {
        return mM;
    }
}
