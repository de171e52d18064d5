/*
 * Gives typed access to seven views of the activity_binding_mobile_code layout: three EditTexts,
 * the imgEye image, the tvNext and tvTime text views and the tvReSend RTextView. The inflate
 * overloads create a new view tree through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing one through ViewDataBinding.bind, both keyed on that layout id. Forms without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Holds the bind-mobile screen's inputs (mobile, code, password) and its buttons.
 * There are no bindable variables.
 */
public abstract class ActivityBindingMobileCodeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etvCode;
    @NonNull
    public final android.widget.EditText etvMobile;
    @NonNull
    public final android.widget.EditText etvPassword;
    @NonNull
    public final android.widget.ImageView imgEye;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvReSend;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The seven views arrive sorted by field name. A subclass that casts its slots in another
     * order, for example by swapping two of the three EditTexts, still compiles but binds the
     * wrong views.
     */
    protected ActivityBindingMobileCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etvCode
        , android.widget.EditText etvMobile
        , android.widget.EditText etvPassword
        , android.widget.ImageView imgEye
        , android.widget.TextView tvNext
        , com.ruffian.library.widget.RTextView tvReSend
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etvCode = etvCode;
        this.etvMobile = etvMobile;
        this.etvPassword = etvPassword;
        this.imgEye = imgEye;
        this.tvNext = tvNext;
        this.tvReSend = tvReSend;
        this.tvTime = tvTime;
    }

    /**
     * Delegates to the four-argument form with the default component, so both forms give the same
     * result.
     */
    @NonNull
    public static ActivityBindingMobileCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindingMobileCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation and binding happen together, so the returned binding already holds every view.
        return androidx.databinding.ViewDataBinding.<ActivityBindingMobileCodeBinding>inflateInternal(inflater, R.layout.activity_binding_mobile_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindingMobileCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindingMobileCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root comes back detached and the caller must attach it.
        return androidx.databinding.ViewDataBinding.<ActivityBindingMobileCodeBinding>inflateInternal(inflater, R.layout.activity_binding_mobile_code, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_binding_mobile_code layout.
     */
    public static ActivityBindingMobileCodeBinding bind(@NonNull android.view.View view) {
        // Uses the default component, as the short inflate forms do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingMobileCodeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class, and the cast assumes that id maps to this type.
        return (ActivityBindingMobileCodeBinding)bind(bindingComponent, view, R.layout.activity_binding_mobile_code);
    }
}
