/*
 * Finds seven toolbar views by id in a root view and stores them in a BaseActivity's fields,
 * failing if one is required but absent. unbind nulls the same fields so the activity no longer
 * holds them. Subclasses first bind their own views on top of these, and on unbind clear theirs
 * before calling this one.
 */
package cn.brimetec.chat.kit.third.location.ui.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import cn.brimetec.chat.kit.R;

import com.google.android.material.appbar.AppBarLayout;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // The decor view is the root, so ids anywhere in the window, the toolbar included, are
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBar'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbarContainerFrameLayout, "field 'mToolbar'", FrameLayout.class);
    target.mToolbarNavigation = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'mToolbarNavigation'", ImageView.class);
    // The divider is bound as a plain View, with no cast to a narrower type.
    target.mToolbarDivision = Utils.findRequiredView(source, R.id.backDividerView, "field 'mToolbarDivision'");
    target.mLlToolbarTitle = Utils.findRequiredViewAsType(source, R.id.titleLinearLayout, "field 'mLlToolbarTitle'", LinearLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarSubTitle = Utils.findRequiredViewAsType(source, R.id.subTitleTextView, "field 'mToolbarSubTitle'", TextView.class);
  }

  /**
   * Subclasses must call this, after clearing their own fields, or the toolbar fields stay set.
   */
  @CallSuper
  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second call throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields marks the binding as spent.
    this.target = null;

    target.mAppBar = null;
    target.mToolbar = null;
    target.mToolbarNavigation = null;
    target.mToolbarDivision = null;
    target.mLlToolbarTitle = null;
    target.mToolbarTitle = null;
    target.mToolbarSubTitle = null;
  }
}
