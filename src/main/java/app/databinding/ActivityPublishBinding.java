/*
 * Gives the screen built from R.layout.activity_publish_activity typed access to thirty views: one
 * plain View, two RecyclerViews and twenty-seven TextViews. Static inflate overloads create the
 * view tree, and bind wraps one that already exists. Both paths hand the same layout id to
 * ViewDataBinding, whose returned subclass passes every view into the constructor. Callers then
 * read the public final fields directly, and the class keeps no other state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

public abstract class ActivityPublishBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each field pairs with the constructor parameter of the same name and is assigned exactly
     * once there, so it cannot later be pointed at another view.
     */
    @NonNull
    public final android.view.View line10;
    /**
     * There are two separate lists, one named with Img and one with Video, and each is a
     * RecyclerView of its own.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewImg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewVideo;
    /**
     * The eight unprefixed TextViews share their suffixes with the tvLabel and tvX groups below.
     * For example, Description appears as tvDescription, tvLabelDescription and tvXDescription.
     */
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvGender;
    /**
     * The ten tvLabel TextViews cover the nine suffixes of the tvX group plus Video, which has no
     * tvX or unprefixed partner.
     */
    @NonNull
    public final android.widget.TextView tvLabelDescription;
    @NonNull
    public final android.widget.TextView tvLabelEndTime;
    @NonNull
    public final android.widget.TextView tvLabelGender;
    @NonNull
    public final android.widget.TextView tvLabelImg;
    @NonNull
    public final android.widget.TextView tvLabelLimit;
    @NonNull
    public final android.widget.TextView tvLabelLocation;
    @NonNull
    public final android.widget.TextView tvLabelStartTime;
    @NonNull
    public final android.widget.TextView tvLabelTitle;
    @NonNull
    public final android.widget.TextView tvLabelType;
    @NonNull
    public final android.widget.TextView tvLabelVideo;
    @NonNull
    public final android.widget.TextView tvLimit;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvType;
    /**
     * The nine tvX TextViews cover every suffix of the unprefixed group plus Img, which exists
     * only as tvLabelImg and tvXImg.
     */
    @NonNull
    public final android.widget.TextView tvXDescription;
    @NonNull
    public final android.widget.TextView tvXEndTime;
    @NonNull
    public final android.widget.TextView tvXGender;
    @NonNull
    public final android.widget.TextView tvXImg;
    @NonNull
    public final android.widget.TextView tvXLimit;
    @NonNull
    public final android.widget.TextView tvXLocation;
    @NonNull
    public final android.widget.TextView tvXStartTime;
    @NonNull
    public final android.widget.TextView tvXTitle;
    @NonNull
    public final android.widget.TextView tvXType;

    /**
     * Takes the binding component, the root view and the local field count for the superclass,
     * then thirty views in the same order as the fields. With twenty-seven parameters of the same
     * TextView type, two arguments given in the wrong order would still compile, so the argument
     * order alone ties each field to its view.
     */
    public ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View line10
        , androidx.recyclerview.widget.RecyclerView recyclerViewImg
        , androidx.recyclerview.widget.RecyclerView recyclerViewVideo
        , android.widget.TextView tvDescription
        , android.widget.TextView tvEndTime
        , android.widget.TextView tvGender
        , android.widget.TextView tvLabelDescription
        , android.widget.TextView tvLabelEndTime
        , android.widget.TextView tvLabelGender
        , android.widget.TextView tvLabelImg
        , android.widget.TextView tvLabelLimit
        , android.widget.TextView tvLabelLocation
        , android.widget.TextView tvLabelStartTime
        , android.widget.TextView tvLabelTitle
        , android.widget.TextView tvLabelType
        , android.widget.TextView tvLabelVideo
        , android.widget.TextView tvLimit
        , android.widget.TextView tvLocation
        , android.widget.TextView tvStartTime
        , android.widget.TextView tvTitle
        , android.widget.TextView tvType
        , android.widget.TextView tvXDescription
        , android.widget.TextView tvXEndTime
        , android.widget.TextView tvXGender
        , android.widget.TextView tvXImg
        , android.widget.TextView tvXLimit
        , android.widget.TextView tvXLocation
        , android.widget.TextView tvXStartTime
        , android.widget.TextView tvXTitle
        , android.widget.TextView tvXType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line10 = line10;
        this.recyclerViewImg = recyclerViewImg;
        this.recyclerViewVideo = recyclerViewVideo;
        this.tvDescription = tvDescription;
        this.tvEndTime = tvEndTime;
        this.tvGender = tvGender;
        this.tvLabelDescription = tvLabelDescription;
        this.tvLabelEndTime = tvLabelEndTime;
        this.tvLabelGender = tvLabelGender;
        this.tvLabelImg = tvLabelImg;
        this.tvLabelLimit = tvLabelLimit;
        this.tvLabelLocation = tvLabelLocation;
        this.tvLabelStartTime = tvLabelStartTime;
        this.tvLabelTitle = tvLabelTitle;
        this.tvLabelType = tvLabelType;
        this.tvLabelVideo = tvLabelVideo;
        this.tvLimit = tvLimit;
        this.tvLocation = tvLocation;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvXDescription = tvXDescription;
        this.tvXEndTime = tvXEndTime;
        this.tvXGender = tvXGender;
        this.tvXImg = tvXImg;
        this.tvXLimit = tvXLimit;
        this.tvXLocation = tvXLocation;
        this.tvXStartTime = tvXStartTime;
        this.tvXTitle = tvXTitle;
        this.tvXType = tvXType;
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, and the four-argument overload below does the
        // inflation with the given root and attach flag.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view has no parent
        // until the caller adds it to one.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_activity, null, false, bindingComponent);
    }

    public static ActivityPublishBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Asks ViewDataBinding for the binding tied to this layout id for an existing view, then
        // casts it to this type.
        return (ActivityPublishBinding)bind(bindingComponent, view, R.layout.activity_publish_activity);
    }

}
