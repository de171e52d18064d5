/*
 * Declares the typed view handles for the item_likes_received row and the static entry points that
 * create them. The inflate overloads build the view tree and the binding together, and the bind
 * overloads wrap a view tree that is already inflated. Each short overload supplies
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. A
 * subclass passes the six views to the constructor, which stores them in final fields, so they
 * stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Holds a received like/collection row: who, when, the content title and its cover.
 */
public abstract class ItemLikesReceivedBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgAvatar;
    @NonNull
    public final android.widget.ImageView imgCover;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final com.ruffian.library.widget.RView viewLabel;

    /**
     * _localFieldCount is handed straight to ViewDataBinding, which uses it to size the set of
     * observed local fields.
     */
    protected ItemLikesReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgAvatar
        , android.widget.ImageView imgCover
        , android.widget.TextView tvContent
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        , com.ruffian.library.widget.RView viewLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgCover = imgCover;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.viewLabel = viewLabel;
    }

    @NonNull
    public static ItemLikesReceivedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLikesReceivedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated row is added to root. With false, root, if it is
        // not null, only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemLikesReceivedBinding>inflateInternal(inflater, R.layout.item_likes_received, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLikesReceivedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLikesReceivedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the new row is attached nowhere and gets no parent layout
        // parameters, so the caller must add it to a hierarchy.
        return androidx.databinding.ViewDataBinding.<ItemLikesReceivedBinding>inflateInternal(inflater, R.layout.item_likes_received, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated item_likes_received layout.
     */
    public static ItemLikesReceivedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLikesReceivedBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class data binding builds for the view, and that is
        // why the cast to ItemLikesReceivedBinding matches it.
        return (ItemLikesReceivedBinding)bind(bindingComponent, view, R.layout.item_likes_received);
    }
}
