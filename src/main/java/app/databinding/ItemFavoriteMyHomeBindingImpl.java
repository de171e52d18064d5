/*
 * Binds one favorite-activity list item. Six text views are filled from an activity model, while
 * the avatar, collect and type images, a media frame, a picture list and a video player are only
 * exposed as typed fields. setM stores the model, sets bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and reads
 * the model's getters when the model is non-null. It then joins the start date, time and week into
 * one string and writes the six values through the text binding adapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

public class ItemFavoriteMyHomeBindingImpl extends ItemFavoriteMyHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // Id slots start at 7 because slots 0 to 6 are the root and the six text views found by
        // layout tags. The highest slot, 12, is why mapBindings gets size 13.
        sViewsWithIds.put(R.id.imgAvatar, 7);
        sViewsWithIds.put(R.id.imgCollect, 8);
        sViewsWithIds.put(R.id.mediaLayout, 9);
        sViewsWithIds.put(R.id.picRecyclerView, 10);
        sViewsWithIds.put(R.id.standardGSYVideoPlayer, 11);
        sViewsWithIds.put(R.id.imgType, 12);
    }

    public ItemFavoriteMyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemFavoriteMyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast must match
        // the view at that slot. A wrong index fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.ruffian.library.widget.RFrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tag-located views, slots 0 to 6, have their lookup tags cleared. The id-located
        // views keep theirs.
        this.ijpEtvContent.setTag(null);
        this.ijpTvCity.setTag(null);
        this.ijpTvLimit.setTag(null);
        this.ijpTvTime.setTag(null);
        this.ijpTvType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ors the flags. 0x2 still passes the 0x3 test, so a full
                // rebind also covers a pending model change.
                mDirtyFlags = 0x2L;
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
        // Any id other than 1 returns false and leaves the model unchanged.
        if (1 == variableId) {
            setM((com.raldaro.application.jelly.model.ActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.raldaro.application.jelly.model.ActivityModel M) {
        this.mM = M;
        synchronized(this) {
            // Set under the same lock executeBindings clears under, so the change is either seen
            // by a running pass or by the next one.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the variable id that setVariable routes to setM.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setM during view updates sets 0x1
            // again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldaro.application.jelly.model.ActivityModel m = mM;
        // Every value starts null, so with a null model each getter result stays null.
        java.lang.String mCreateUserInfoDisplayName = null;
        java.lang.String mStartTimeFormat = null;
        com.raldaro.application.jelly.model.JellyUserInfoModel mCreateUserInfo = null;
        java.lang.String mStartWeek = null;
        java.lang.String mActivitynname = null;
        java.lang.String mDistanceFormat = null;
        java.lang.String mActivitytypename = null;
        java.lang.String mJoinSummary = null;
        java.lang.String mStartDateTimeWeek = null;
        java.lang.String mStartDateFormat = null;

        // 0x3 covers both the model bit and the full-rebind bit, so either one leads to reading
        // the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // Getters are called only for a non-null model. The user name is then read through
                // createUserInfo, which is checked for null first, so a model without user info
                // leaves the name null.
                if (m != null) {
                    // read M.startDateFormat
                    mStartDateFormat = m.getStartDateFormat();
                    // read M.distanceFormat
                    mDistanceFormat = m.getDistanceFormat();
                    // read M.activitynname
                    mActivitynname = m.getActivitynname();
                    // read M.createUserInfo
                    mCreateUserInfo = m.getCreateUserInfo();
                    // read M.startWeek
                    mStartWeek = m.getStartWeek();
                    // read M.startTimeFormat
                    mStartTimeFormat = m.getStartTimeFormat();
                    // read M.activitytypename
                    mActivitytypename = m.getActivitytypename();
                    // read M.joinSummary
                    mJoinSummary = m.getJoinSummary();
                }


                // read M.startDateFormat +" "
                mStartDateTimeWeek = (mStartDateFormat) + (" ");
                // read M.createUserInfo.displayName
                mCreateUserInfoDisplayName = mCreateUserInfo != null ? mCreateUserInfo.getDisplayName() : null;
                // read M.startDateFormat +" "+M.startTimeFormat
                mStartDateTimeWeek = (mStartDateTimeWeek) + (mStartTimeFormat);
                // read M.startDateFormat +" "+M.startTimeFormat+" "
                mStartDateTimeWeek = (mStartDateTimeWeek) + (" ");
                // read M.startDateFormat +" "+M.startTimeFormat+" "+M.startWeek
                mStartDateTimeWeek = (mStartDateTimeWeek) + (mStartWeek);
        }
        // The same mask as the read step, so views are written exactly when values were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each setText goes through the binding adapter, which leaves the view alone when the
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ijpEtvContent, mActivitynname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ijpTvCity, mDistanceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ijpTvLimit, mJoinSummary);
            // Example: date "D", time "T" and week "W" give "D T W", joined by single spaces in
            // that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ijpTvTime, mStartDateTimeWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ijpTvType, mActivitytypename);
            // The name comes from the nested user info rather than the model itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, mCreateUserInfoDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
