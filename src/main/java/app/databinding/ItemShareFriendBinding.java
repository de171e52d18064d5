/*
 * Binds one item of R.layout.item_share_friend: an ImageView named imgAvatar, a TextView named
 * tvName, and a bindable JellyUserInfoModel held in mM. The static inflate overloads and bind all
 * end in a ViewDataBinding call with that layout id, and the subclass it returns fills the two
 * view fields. The model is then set through the abstract setM and read back with getM.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

public abstract class ItemShareFriendBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgAvatar;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * Starts as null; this class reads it in getM but never writes it, which leaves the writing to
     * the subclass's setM.
     */
    @androidx.databinding.Bindable
    public com.raldaro.application.jelly.model.JellyUserInfoModel mM;

    public ItemShareFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgAvatar
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemShareFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShareFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_share_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShareFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShareFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_share_friend, null, false, bindingComponent);
    }

    public static ItemShareFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShareFriendBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast to this type relies on the library returning the binding built for this layout
        // id.
        return (ItemShareFriendBinding)bind(bindingComponent, view, R.layout.item_share_friend);
    }

    /**
     * Both the setter and the getter are marked Nullable, so clearing the model with null is part
     * of the contract.
     */
    public abstract void setM(@Nullable com.raldaro.application.jelly.model.JellyUserInfoModel UserInfo);
    @Nullable
    public com.raldaro.application.jelly.model.JellyUserInfoModel getM() {
        return mM;
    }
}
