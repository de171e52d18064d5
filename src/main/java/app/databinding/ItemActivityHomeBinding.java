/*
 * Binds one item of the item_activity_home layout to an ActivityModel. It holds fifteen final view
 * references, among them text, images, a picture list, a video player and status labels. The
 * inflate or bind paths supply these through ViewDataBinding. The model lives in the bindable
 * field mM. getM reads that field directly, while setM is abstract and left to a subclass.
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Abstract because setM has no body here; only a subclass can be instantiated, reached through the
 * static inflate and bind methods.
 */
public abstract class ItemActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableTextView ijpEtvContent;
    @NonNull
    public final TextView ijpTvType;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgCollect;
    @NonNull
    public final ImageView imgType;
    @NonNull
    public final RLinearLayout llayoutType;
    @NonNull
    public final RFrameLayout mediaLayout;
    @NonNull
    public final RecyclerView picRecyclerView;
    @NonNull
    public final StandardGSYVideoPlayer standardGSYVideoPlayer;
    @NonNull
    public final RTextView tvActivityStatus;
    @NonNull
    public final TextView tvLabelA;
    @NonNull
    public final TextView tvLabelB;
    @NonNull
    public final TextView tvLabelC;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvViewCount;
    @Bindable
    public ActivityModel mM;

    /**
     * The fifteen views arrive in a fixed order and each goes to the field of the same name;
     * swapping two arguments of the same type, such as the TextViews, would compile but point
     * fields at the wrong views.
     */
    public ItemActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExpandableTextView ijpEtvContent
        , TextView ijpTvType
        , ImageView imgAvatar
        , ImageView imgCollect
        , ImageView imgType
        , RLinearLayout llayoutType
        , RFrameLayout mediaLayout
        , RecyclerView picRecyclerView
        , StandardGSYVideoPlayer standardGSYVideoPlayer
        , RTextView tvActivityStatus
        , TextView tvLabelA
        , TextView tvLabelB
        , TextView tvLabelC
        , TextView tvUserName
        , TextView tvViewCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ijpEtvContent = ijpEtvContent;
        this.ijpTvType = ijpTvType;
        this.imgAvatar = imgAvatar;
        this.imgCollect = imgCollect;
        this.imgType = imgType;
        this.llayoutType = llayoutType;
        this.mediaLayout = mediaLayout;
        this.picRecyclerView = picRecyclerView;
        this.standardGSYVideoPlayer = standardGSYVideoPlayer;
        this.tvActivityStatus = tvActivityStatus;
        this.tvLabelA = tvLabelA;
        this.tvLabelB = tvLabelB;
        this.tvLabelC = tvLabelC;
        this.tvUserName = tvUserName;
        this.tvViewCount = tvViewCount;
    }

    /**
     * The model may be null, so the subclass has to handle clearing as well as filling the views.
     */
    public abstract void setM(@Nullable ActivityModel model);
    @Nullable
    public ActivityModel getM() {
        return mM;
    }

    @NonNull
    public static ItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // In a RecyclerView adapter the usual call passes the parent with attachToRoot false, so
        // the item gets the parent's layout parameters while the RecyclerView itself adds it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemActivityHomeBinding>inflateInternal(inflater, R.layout.item_activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters declared on the item's root are not
        // applied against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemActivityHomeBinding>inflateInternal(inflater, R.layout.item_activity_home, null, false, bindingComponent);
    }
    /**
     * Wraps an existing item view instead of inflating, for example when a holder is rebuilt
     * around a recycled view.
     */
    public static ItemActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemActivityHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_activity_home);
    }
}
