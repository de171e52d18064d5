/*
 * Fills the fragment_home_my binding by collecting the root and its nineteen id-bearing views in
 * one pass over the view tree, then passing them in the parent's parameter order. The root
 * FrameLayout is not in the id map, so it sits in bindings[0] and is kept in a private field
 * rather than a public one. No variables or expressions are bound. The dirty flag only records
 * that a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldaro.application.jelly.R;

public class FragmentHomeMyBindingImpl extends FragmentHomeMyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the order of the ids here, not the constructor's parameter order. For
    // example, fp_tab is registered at 18, lands in bindings[18] and is passed as fpTab, the
    // seventh view argument. The array size of 20 is slot 0 for the root plus these 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinatorLayout, 1);
    sViewsWithIds.put(R.id.fp_appbar, 2);
    sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
    sViewsWithIds.put(R.id.fp_toolbar, 4);
    sViewsWithIds.put(R.id.fp_iv_avatar, 5);
    sViewsWithIds.put(R.id.fp_tv_dongquan_num, 6);
    sViewsWithIds.put(R.id.fp_tv_age, 7);
    sViewsWithIds.put(R.id.tvAddress, 8);
    sViewsWithIds.put(R.id.tvResume, 9);
    sViewsWithIds.put(R.id.llayout, 10);
    sViewsWithIds.put(R.id.fpTvLikeNum, 11);
    sViewsWithIds.put(R.id.fp_ll_follow_num, 12);
    sViewsWithIds.put(R.id.fp_tv_follow_num, 13);
    sViewsWithIds.put(R.id.fp_ll_fun_num, 14);
    sViewsWithIds.put(R.id.fp_tv_fun_num, 15);
    sViewsWithIds.put(R.id.layoutFriendNum, 16);
    sViewsWithIds.put(R.id.tvFriendNum, 17);
    sViewsWithIds.put(R.id.fp_tab, 18);
    sViewsWithIds.put(R.id.fp_viewpager, 19);
  }
  /**
   * Holds the root view. It is private because the parent class has no field for it.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentHomeMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentHomeMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
      , (com.google.android.material.appbar.AppBarLayout) bindings[2]
      , (com.ruffian.library.widget.RImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[14]
      , (com.dravitro.circle.ui.view.MyTabLayout2) bindings[18]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      , (com.ruffian.library.widget.RTextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[11]
      , (androidx.viewpager2.widget.ViewPager2) bindings[19]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[10]
      , (com.ruffian.library.widget.RTextView) bindings[8]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's existing tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending flag and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1 before any
   * pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
