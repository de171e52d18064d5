/*
 * Gives typed access to the resume editor's text field, character count and save button for the
 * activity_user_info_edit_resume layout. The static inflate overloads build the view tree from
 * that layout and return the binding created for it, and the shorter overloads fill in
 * DataBindingUtil's default component. bind wraps a tree that was inflated elsewhere. Being
 * abstract, the class keeps only the fields, and subclasses map the views and run the binding
 * passes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Holds the resume editor: the text field, its character count and the save button.
 */
public abstract class ActivityUserInfoEditResumeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etvContent;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvSave;

    /**
     * The fields are assigned once here and never change, so they stay the same for the binding's
     * lifetime. The subclass must pass non-null views to keep the NonNull annotations true.
     */
    protected ActivityUserInfoEditResumeBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ActivityUserInfoEditResumeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so every path reaches inflateInternal with the
        // same layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoEditResumeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityUserInfoEditResumeBinding>inflateInternal(inflater, R.layout.activity_user_info_edit_resume, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserInfoEditResumeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoEditResumeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityUserInfoEditResumeBinding>inflateInternal(inflater, R.layout.activity_user_info_edit_resume, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_user_info_edit_resume layout.
     */
    public static ActivityUserInfoEditResumeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInfoEditResumeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the precondition above: the view must come from this layout.
        return (ActivityUserInfoEditResumeBinding)bind(bindingComponent, view, R.layout.activity_user_info_edit_resume);
    }
}
