/*
 * Maps the activity_publish_activity form, a ScrollView root, into ActivityPublishBinding. Every
 * other view is found by id through the static table. Fields are numbered in the order type,
 * title, start time, end time, location, limit, gender and description, followed by a divider, the
 * image row and the video row. The constructor casts each slot to a view type and passes the views
 * in a different order from their slots. No variables are bound, so invalidateAll only marks one
 * dirty bit and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldaro.application.jelly.R;

/**
 * Fills ActivityPublishBinding for activity_publish_activity: one row a field (a required mark
 * tvX*, a label tvLabel* and the value tv*), then the image and video lists. No variables are bound.
 */
public class PublishActivityBindingImpl extends ActivityPublishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    static {
        // Slots come in threes for each field: the mark, the label, then the value. Type takes 1
        // to 3, title 4 to 6, and so on up to description at 22 to 24. A field inserted here
        // shifts every later slot, and the constructor's indexes must move with it.
        sViewsWithIds.put(R.id.tvXType, 1);
        sViewsWithIds.put(R.id.tvLabelType, 2);
        sViewsWithIds.put(R.id.tvType, 3);
        sViewsWithIds.put(R.id.tvXTitle, 4);
        sViewsWithIds.put(R.id.tvLabelTitle, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvXStartTime, 7);
        sViewsWithIds.put(R.id.tvLabelStartTime, 8);
        sViewsWithIds.put(R.id.tvStartTime, 9);
        sViewsWithIds.put(R.id.tvXEndTime, 10);
        sViewsWithIds.put(R.id.tvLabelEndTime, 11);
        sViewsWithIds.put(R.id.tvEndTime, 12);
        sViewsWithIds.put(R.id.tvXLocation, 13);
        sViewsWithIds.put(R.id.tvLabelLocation, 14);
        sViewsWithIds.put(R.id.tvLocation, 15);
        sViewsWithIds.put(R.id.tvXLimit, 16);
        sViewsWithIds.put(R.id.tvLabelLimit, 17);
        sViewsWithIds.put(R.id.tvLimit, 18);
        sViewsWithIds.put(R.id.tvXGender, 19);
        sViewsWithIds.put(R.id.tvLabelGender, 20);
        sViewsWithIds.put(R.id.tvGender, 21);
        sViewsWithIds.put(R.id.tvXDescription, 22);
        sViewsWithIds.put(R.id.tvLabelDescription, 23);
        sViewsWithIds.put(R.id.tvDescription, 24);
        // The divider takes slot 25. The video row has only a label and a list with no mark, so it
        // uses 29 and 30.
        sViewsWithIds.put(R.id.line10, 25);
        sViewsWithIds.put(R.id.tvXImg, 26);
        sViewsWithIds.put(R.id.tvLabelImg, 27);
        sViewsWithIds.put(R.id.recyclerViewImg, 28);
        sViewsWithIds.put(R.id.tvLabelVideo, 29);
        sViewsWithIds.put(R.id.recyclerViewVideo, 30);
    }

    public PublishActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the largest slot (30) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private PublishActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered by the names of their ids (line10, recyclerViewImg,
        // recyclerViewVideo, tvDescription, tvEndTime … tvXType), not by slot. For example, slot
        // 24 comes right after slot 30, so a wrong index here would put a view into the wrong
        // field or fail the cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only the ScrollView root is kept here, and it is not passed to the superclass.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it.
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
            // Returns true for any id without storing anything, because this binding declares no
            // variable.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
