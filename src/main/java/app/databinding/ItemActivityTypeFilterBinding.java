/*
 * Binds one item of R.layout.item_activity_type_filter, holding its two ImageViews, an
 * RConstraintLayout and two TextViews, plus a bindable ActivityType model in mM. Instances come
 * from the inflate overloads or from bind, and each of these resolves the same layout id through
 * ViewDataBinding. This class never assigns mM itself; setM is abstract, so the concrete subclass
 * decides how a new value reaches the views, and getM reads the field back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

public abstract class ItemActivityTypeFilterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    public final android.widget.ImageView imgChecked;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout layoutItem;
    @NonNull
    public final android.widget.TextView tvCategory;
    @NonNull
    public final android.widget.TextView tvQuantity;
    /**
     * The field is public and annotated Bindable. getM returns it as is, and null is allowed
     * because both setM and getM are marked Nullable.
     */
    @androidx.databinding.Bindable
    public com.raldaro.application.jelly.model.ActivityType mM;

    public ItemActivityTypeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img
        , android.widget.ImageView imgChecked
        , com.ruffian.library.widget.RConstraintLayout layoutItem
        , android.widget.TextView tvCategory
        , android.widget.TextView tvQuantity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgChecked = imgChecked;
        this.layoutItem = layoutItem;
        this.tvCategory = tvCategory;
        this.tvQuantity = tvQuantity;
    }

    @NonNull
    public static ItemActivityTypeFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityTypeFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_type_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemActivityTypeFilterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityTypeFilterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_type_filter, null, false, bindingComponent);
    }

    public static ItemActivityTypeFilterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityTypeFilterBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemActivityTypeFilterBinding)bind(bindingComponent, view, R.layout.item_activity_type_filter);
    }

    /**
     * Abstract, so the concrete subclass for this layout supplies how the model is stored and
     * shown.
     */
    public abstract void setM(@Nullable com.raldaro.application.jelly.model.ActivityType ActivityType);
    @Nullable
    public com.raldaro.application.jelly.model.ActivityType getM() {
        return mM;
    }
}
