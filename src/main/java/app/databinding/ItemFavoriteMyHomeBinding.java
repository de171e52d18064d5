/*
 * Binds one item of the item_favorite_my_home layout to an ActivityModel. It holds twelve final
 * view references, including city, limit, time and type texts, a picture list and a video player.
 * The inflate and bind methods supply these through ViewDataBinding. The model sits in the
 * bindable field mM, which getM returns directly; setM is abstract and left to a subclass.
 * Overloads without a binding component use DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.raldaro.application.jelly.model.ActivityModel;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ruffian.library.widget.RFrameLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Abstract because setM has no body here, so only a subclass can be instantiated.
 */
public abstract class ItemFavoriteMyHomeBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableTextView ijpEtvContent;
    @NonNull
    public final TextView ijpTvCity;
    @NonNull
    public final TextView ijpTvLimit;
    @NonNull
    public final TextView ijpTvTime;
    @NonNull
    public final TextView ijpTvType;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgCollect;
    @NonNull
    public final ImageView imgType;
    @NonNull
    public final RFrameLayout mediaLayout;
    @NonNull
    public final RecyclerView picRecyclerView;
    @NonNull
    public final StandardGSYVideoPlayer standardGSYVideoPlayer;
    @NonNull
    public final TextView tvUserName;
    @Bindable
    public ActivityModel mM;

    /**
     * Argument order must match the field order shown; the five TextView parameters share a type,
     * so a misordered call would compile and silently mismatch views.
     */
    public ItemFavoriteMyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableTextView ijpEtvContent
        , TextView ijpTvCity
        , TextView ijpTvLimit
        , TextView ijpTvTime
        , TextView ijpTvType
        , ImageView imgAvatar
        , ImageView imgCollect
        , ImageView imgType
        , RFrameLayout mediaLayout
        , RecyclerView picRecyclerView
        , StandardGSYVideoPlayer standardGSYVideoPlayer
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ijpEtvContent = ijpEtvContent;
        this.ijpTvCity = ijpTvCity;
        this.ijpTvLimit = ijpTvLimit;
        this.ijpTvTime = ijpTvTime;
        this.ijpTvType = ijpTvType;
        this.imgAvatar = imgAvatar;
        this.imgCollect = imgCollect;
        this.imgType = imgType;
        this.mediaLayout = mediaLayout;
        this.picRecyclerView = picRecyclerView;
        this.standardGSYVideoPlayer = standardGSYVideoPlayer;
        this.tvUserName = tvUserName;
    }

    /**
     * The model may be null, so the subclass must handle clearing as well as filling the views.
     */
    public abstract void setM(@Nullable ActivityModel model);
    @Nullable
    public ActivityModel getM() {
        return mM;
    }

    @NonNull
    public static ItemFavoriteMyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFavoriteMyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFavoriteMyHomeBinding>inflateInternal(inflater, R.layout.item_favorite_my_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFavoriteMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFavoriteMyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemFavoriteMyHomeBinding>inflateInternal(inflater, R.layout.item_favorite_my_home, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view; the cast in the overload below assumes the binding found for
     * item_favorite_my_home has this type.
     */
    public static ItemFavoriteMyHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFavoriteMyHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemFavoriteMyHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_favorite_my_home);
    }
}
