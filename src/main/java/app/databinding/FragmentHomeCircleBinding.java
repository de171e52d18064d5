/*
 * Exposes the circle tab's title bar and pager as typed, final fields for the fragment_home_circle
 * layout. The inflate overloads create the view tree from that layout through inflateInternal,
 * with the shorter ones supplying DataBindingUtil's default component, and the bind overloads wrap
 * a tree that is already inflated. Values enter only through the protected constructor, which a
 * subclass calls after looking the views up. Nothing here changes them afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Holds the circle tab's title bar (city and follow tabs, the new-follow dot) and its pager.
 */
public abstract class FragmentHomeCircleBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Typed as a plain View, so callers can show, hide or move it but cannot set text or an image
     * on it through this field.
     */
    @NonNull
    public final android.view.View dotFollow;
    @NonNull
    public final android.widget.ImageView imgArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFollow;
    @NonNull
    public final android.widget.LinearLayout layoutTitle;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvCity;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvFollow;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    /**
     * tvCity and tvFollow share the RTextView type, so a subclass that swaps them still compiles.
     * Their order here decides which field gets which view.
     */
    protected FragmentHomeCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dotFollow
        , android.widget.ImageView imgArrow
        , androidx.constraintlayout.widget.ConstraintLayout layoutFollow
        , android.widget.LinearLayout layoutTitle
        , com.ruffian.library.widget.RTextView tvCity
        , com.ruffian.library.widget.RTextView tvFollow
        , androidx.viewpager2.widget.ViewPager2 viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotFollow = dotFollow;
        this.imgArrow = imgArrow;
        this.layoutFollow = layoutFollow;
        this.layoutTitle = layoutTitle;
        this.tvCity = tvCity;
        this.tvFollow = tvFollow;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentHomeCircleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeCircleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_home_circle under root and returns the binding created for that
        // layout's root view.
        return androidx.databinding.ViewDataBinding.<FragmentHomeCircleBinding>inflateInternal(inflater, R.layout.fragment_home_circle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeCircleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeCircleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the result is detached and its root carries no container layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<FragmentHomeCircleBinding>inflateInternal(inflater, R.layout.fragment_home_circle, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated fragment_home_circle layout.
     */
    public static FragmentHomeCircleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeCircleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentHomeCircleBinding)bind(bindingComponent, view, R.layout.fragment_home_circle);
    }
}
