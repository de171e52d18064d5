/*
 * Connects one activity list item's views to an ActivityModel. setM stores the model, marks it
 * dirty and requests a rebind. executeBindings later reads the model's text fields and writes them
 * into seven text views. mDirtyFlags is the shared state: setM, invalidateAll, hasPendingBindings
 * and executeBindings all read or write it under the object's lock. The constructor must map the
 * views from the root first, because every setText call in executeBindings goes through the view
 * fields that this mapping fills.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

public class ActivityActivityItemBindingImpl extends ItemActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 8 to 15 of the bindings array. These views get no text from the
     * model and are found only by id. Slots 0 to 7 hold the root and the seven views that
     * executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.imgAvatar, 8);
        sViewsWithIds.put(R.id.imgCollect, 9);
        sViewsWithIds.put(R.id.mediaLayout, 10);
        sViewsWithIds.put(R.id.picRecyclerView, 11);
        sViewsWithIds.put(R.id.standardGSYVideoPlayer, 12);
        sViewsWithIds.put(R.id.llayoutType, 13);
        sViewsWithIds.put(R.id.imgType, 14);
        sViewsWithIds.put(R.id.tvActivityStatus, 15);
    }

    public ActivityActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 16 covers slots 0 through 15, one per mapped view. The private
        // constructor reads each slot and casts it to that view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.ruffian.library.widget.RLinearLayout) bindings[13]
            , (com.ruffian.library.widget.RFrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view read from the array has its tag cleared once mapping has used the array
        // to find it.
        this.ijpEtvContent.setTag(null);
        this.ijpTvType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabelA.setTag(null);
        this.tvLabelB.setTag(null);
        this.tvLabelC.setTag(null);
        this.tvUserName.setTag(null);
        this.tvViewCount.setTag(null);

        setRootTag(root);
        // Queues the first bind, so the text views are written even if setM is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) belongs to no variable. It falls inside the 0x3 mask in
                // executeBindings, so a full invalidation rewrites every text view from whatever
                // model is current.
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
        // Id 1 is the model variable, the same id passed to notifyPropertyChanged in setM. Any
        // other id returns false, so the caller knows nothing was set. The object is cast without
        // a check, so a value that is not an ActivityModel throws ClassCastException.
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
        // The reference is stored before the flag is raised, so the pass that requestRebind
        // triggers sees the new model.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A setM that arrives while binding runs
        // therefore raises fresh flags and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldaro.application.jelly.model.ActivityModel m = mM;
        java.lang.String mCreateUserInfoDisplayName = null;
        java.lang.String mViewCount = null;
        java.lang.String mStartTimeFormat = null;
        com.raldaro.application.jelly.model.JellyUserInfoModel mCreateUserInfo = null;
        java.lang.String mStartWeek = null;
        java.lang.String mActivitynname = null;
        java.lang.String mDistanceFormat = null;
        java.lang.String mActivitytypename = null;
        java.lang.String mJoinSummary = null;
        java.lang.String mStartDateTimeWeek = null;
        java.lang.String mStartDateFormat = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every field stays null and each setText below receives null.
                // The exception is tvLabelA: its concatenation below turns the nulls into the text
                // "null null null".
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
                    // read M.viewCount
                    mViewCount = m.getViewCount();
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
        // This uses the same mask as above. Either a new model (0x1) or a full invalidation (0x2)
        // writes all seven views together, so they always reflect one model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ijpEtvContent, mActivitynname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ijpTvType, mActivitytypename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelA, mStartDateTimeWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelB, mDistanceFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelC, mJoinSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, mCreateUserInfoDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewCount, mViewCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
