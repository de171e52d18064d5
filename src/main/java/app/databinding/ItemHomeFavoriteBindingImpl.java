/*
 * Builds the concrete binding for the home favorite item. The constructor maps the tree into
 * thirteen slots, reorders them into the parent's alphabetical constructor arguments, keeps the
 * ConstraintLayout root privately, tags the root and schedules a first rebind. No variables or
 * observable fields exist, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.application.jelly.R;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ruffian.library.widget.RFrameLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ItemHomeFavoriteBindingImpl extends ItemHomeFavoriteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order in which the ids are registered, 1 to 12. The constructor below reads
    // each view from these slot numbers.
    sViewsWithIds.put(R.id.imgAvatar, 1);
    sViewsWithIds.put(R.id.tvUserName, 2);
    sViewsWithIds.put(R.id.imgCollect, 3);
    sViewsWithIds.put(R.id.etvContent, 4);
    sViewsWithIds.put(R.id.tvTime, 5);
    sViewsWithIds.put(R.id.tvCity, 6);
    sViewsWithIds.put(R.id.tvLimit, 7);
    sViewsWithIds.put(R.id.mediaLayout, 8);
    sViewsWithIds.put(R.id.picRecyclerView, 9);
    sViewsWithIds.put(R.id.standardGSYVideoPlayer, 10);
    sViewsWithIds.put(R.id.imgType, 11);
    sViewsWithIds.put(R.id.tvType, 12);
  }

  /**
   * The root has no id entry and comes from slot 0.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 marks the binding dirty until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 13 is slot 0 for the root plus slots 1 to 12 for the id'd views. Any id added to
    // sViewsWithIds needs this count raised.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemHomeFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, etvContent is
    // first but comes from slot 4, because R.id.etvContent was registered at 4, and tvUserName is
    // last from slot 2.
    super(bindingComponent, root, 0
        , (ExpandableTextView) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[11]
        , (RFrameLayout) bindings[8]
        , (RecyclerView) bindings[9]
        , (StandardGSYVideoPlayer) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The dirty bit is set under the lock so a concurrent executeBindings cannot lose it.
      // requestRebind then schedules the pass.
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
      // With nothing bound, this just reports the binding clean.
      mDirtyFlags = 0;
    }
  }
}
