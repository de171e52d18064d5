/*
 * Declares the complaint reason cell's views and a bindable String m, with inflate and bind entry
 * points for R.layout.item_complaint_label. Overloads without a component argument forward to
 * deprecated twins with DataBindingUtil's default component, and those twins call
 * ViewDataBinding's helpers. Subclasses pass the three views to the constructor and implement setM
 * to store the text and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Holds a complaint reason cell: the checked mark and the reason text shown from m.
 */
public abstract class ItemComplaintLabelBinding extends androidx.databinding.ViewDataBinding {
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
    public String mM;

    /**
     * The argument order is imgChecked, layoutItem, tvCategory. Subclasses must cast their binding
     * slots to match it.
     */
    protected ItemComplaintLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgChecked
        , com.ruffian.library.widget.RConstraintLayout layoutItem
        , android.widget.TextView tvCategory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChecked = imgChecked;
        this.layoutItem = layoutItem;
        this.tvCategory = tvCategory;
    }

    @NonNull
    public static ItemComplaintLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComplaintLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the views stay
        // detached.
        return androidx.databinding.ViewDataBinding.<ItemComplaintLabelBinding>inflateInternal(inflater, R.layout.item_complaint_label, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemComplaintLabelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComplaintLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the cell is built detached.
        return androidx.databinding.ViewDataBinding.<ItemComplaintLabelBinding>inflateInternal(inflater, R.layout.item_complaint_label, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated item_complaint_label layout.
     */
    public static ItemComplaintLabelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemComplaintLabelBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the view's binding is not an ItemComplaintLabelBinding.
        return (ItemComplaintLabelBinding)bind(bindingComponent, view, R.layout.item_complaint_label);
    }

    /**
     * Stores the model, marks it dirty, notifies listeners and requests a rebind. Null is accepted.
     */
    public abstract void setM(@Nullable String m);

    /**
     * Returns the stored String, which can be null, whether or not a rebind has shown it yet.
     */
    @Nullable
    public String getM() {
        return mM;
    }
}
