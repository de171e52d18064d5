/*
 * Gives typed access to the twenty-two views of the activity_profile layout and the static ways to
 * build or find the binding. The inflate overloads create a new tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing one through
 * ViewDataBinding.bind, both keyed on this layout id. Forms without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass does the view lookup and passes the
 * results to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Holds the profile screen: the collapsing header with the user's details and counters, the
 * tabs and pager of the user's lists, and the back, chat and settings buttons over it.
 */
public abstract class ActivityProfileBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.dravitro.circle.ui.view.MyTabLayout2 fpTab;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 fpViewpager;
    @NonNull
    public final android.widget.ImageView imgAvatar;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgGender;
    @NonNull
    public final android.widget.ImageView imgMenuChat;
    @NonNull
    public final android.widget.ImageView imgMenuSetting;
    @NonNull
    public final android.widget.LinearLayout layoutFollowNum;
    @NonNull
    public final android.widget.LinearLayout layoutFriendNum;
    @NonNull
    public final android.widget.LinearLayout layoutFunNum;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvFollowNum;
    @NonNull
    public final android.widget.TextView tvFriendNum;
    @NonNull
    public final android.widget.TextView tvFunNum;
    @NonNull
    public final android.widget.TextView tvLikeNum;
    @NonNull
    public final android.widget.TextView tvResume;
    @NonNull
    public final android.widget.TextView tvUid;

    /**
     * Parameters are sorted by field name, which groups same-typed views together: five
     * ImageViews, three LinearLayouts and nine TextViews. A subclass that swaps two views of the
     * same type still compiles but binds each field to the wrong view, so its casts must follow
     * this order exactly.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.dravitro.circle.ui.view.MyTabLayout2 fpTab
        , androidx.viewpager2.widget.ViewPager2 fpViewpager
        , android.widget.ImageView imgAvatar
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgGender
        , android.widget.ImageView imgMenuChat
        , android.widget.ImageView imgMenuSetting
        , android.widget.LinearLayout layoutFollowNum
        , android.widget.LinearLayout layoutFriendNum
        , android.widget.LinearLayout layoutFunNum
        , android.widget.TextView tvAddress
        , android.widget.TextView tvAge
        , android.widget.TextView tvFollow
        , android.widget.TextView tvFollowNum
        , android.widget.TextView tvFriendNum
        , android.widget.TextView tvFunNum
        , android.widget.TextView tvLikeNum
        , android.widget.TextView tvResume
        , android.widget.TextView tvUid
    ) {
        // The superclass receives the root and local field count before any field is assigned. The
        // twenty-two assignments that follow only copy the references.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.fpTab = fpTab;
        this.fpViewpager = fpViewpager;
        this.imgAvatar = imgAvatar;
        this.imgBack = imgBack;
        this.imgGender = imgGender;
        this.imgMenuChat = imgMenuChat;
        this.imgMenuSetting = imgMenuSetting;
        this.layoutFollowNum = layoutFollowNum;
        this.layoutFriendNum = layoutFriendNum;
        this.layoutFunNum = layoutFunNum;
        this.tvAddress = tvAddress;
        this.tvAge = tvAge;
        this.tvFollow = tvFollow;
        this.tvFollowNum = tvFollowNum;
        this.tvFriendNum = tvFriendNum;
        this.tvFunNum = tvFunNum;
        this.tvLikeNum = tvLikeNum;
        this.tvResume = tvResume;
        this.tvUid = tvUid;
    }

    /**
     * Returns the binding with every view already found. With attachToRoot true the root is added
     * to root; with false, root only supplies layout params.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id decides which binding class is built; the type argument only fixes the
        // return type.
        return androidx.databinding.ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give a detached root, which the caller must place, for example
        // with setContentView.
        return androidx.databinding.ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_profile layout.
     */
    public static ActivityProfileBinding bind(@NonNull android.view.View view) {
        // Finds the binding for an existing tree instead of inflating one, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the layout id is mapped to this class.
        return (ActivityProfileBinding)bind(bindingComponent, view, R.layout.activity_profile);
    }
}
