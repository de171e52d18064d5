/*
 * Binds the group conversation info fragment's layout views to its fields and routes clicks on ten
 * views to its handler methods, using ButterKnife. The constructor looks up each view by id under
 * source and casts it to the field's type. For each clickable view it keeps the view in a private
 * field and attaches a DebouncingOnClickListener that calls one method on the fragment. unbind()
 * reverses this: it clears the target reference, nulls every fragment field the constructor set,
 * then detaches and drops each stored listener view. The constructor runs on the UI thread against
 * an inflated layout, and unbind may be called only once per binding.
 */
package cn.brimetec.chat.kit.conversation;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.widget.OptionItemView;

import com.kyleduo.switchbutton.SwitchButton;

public class GroupConversationInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null and uses that null to detect a
   * second call.
   */
  private GroupConversationInfoFragment target;

  /**
   * Each View field below holds a clickable view so unbind can remove its listener. Where the
   * fragment also has a field for the view, both refer to the same object. Two clickable views
   * have no fragment field, so the listener views are kept here.
   */
  private View groupNameView;

  private View groupQRCodeView;

  private View noticeView;

  private View groupManageView;

  private View showAllMembersView;

  private View myGroupNickNameView;

  private View quitGroupView;

  private View fileRecordView;

  private View clearMessageView;

  private View searchMessageView;

  @UiThread
  public GroupConversationInfoFragment_ViewBinding(final GroupConversationInfoFragment target,
      View source) {
    // Every id is searched under source. If an id is missing, or its view has the wrong type, the
    // Utils call throws IllegalStateException with the description string. The layout must
    // therefore contain every id listed here.
    this.target = target;

    // Views with no click handler are found and cast in a single call.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.contentNestedScrollView = Utils.findRequiredViewAsType(source, R.id.contentNestedScrollView, "field 'contentNestedScrollView'", NestedScrollView.class);
    target.groupLinearLayout_0 = Utils.findRequiredViewAsType(source, R.id.groupLinearLayout_0, "field 'groupLinearLayout_0'", LinearLayout.class);
    
    // Click-bound views take two steps. findRequiredView gets the plain View, and castView narrows
    // it for the fragment field. The untyped reference is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.groupNameOptionItemView, "field 'groupNameOptionItemView' and method 'updateGroupName'");
    target.groupNameOptionItemView = Utils.castView(view, R.id.groupNameOptionItemView, "field 'groupNameOptionItemView'", OptionItemView.class);
    this.groupNameView = view;
    // DebouncingOnClickListener ignores a second tap on any debounced view until the main thread
    // runs the step that re-enables clicks. A quick double tap therefore calls updateGroupName
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter, not this.target, so the call does not
        // read the binding's field. Detaching the listener is left to unbind.
        target.updateGroupName();
      }
    });
    
    view = Utils.findRequiredView(source, R.id.groupQRCodeOptionItemView, "field 'groupQRCodeOptionItemView' and method 'showGroupQRCode'");
    target.groupQRCodeOptionItemView = Utils.castView(view, R.id.groupQRCodeOptionItemView, "field 'groupQRCodeOptionItemView'", OptionItemView.class);
    this.groupQRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showGroupQRCode();
      }
    });
    
    // The id groupNoticeLinearLayout is bound to the field noticeLinearLayout. The description
    // string uses the field name, which is what appears in the error.
    view = Utils.findRequiredView(source, R.id.groupNoticeLinearLayout, "field 'noticeLinearLayout' and method 'updateGroupNotice'");
    target.noticeLinearLayout = Utils.castView(view, R.id.groupNoticeLinearLayout, "field 'noticeLinearLayout'", LinearLayout.class);
    this.noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateGroupNotice();
      }
    });
    
    target.noticeTextView = Utils.findRequiredViewAsType(source, R.id.groupNoticeTextView, "field 'noticeTextView'", TextView.class);

    view = Utils.findRequiredView(source, R.id.groupManageOptionItemView, "field 'groupManageOptionItemView' and method 'manageGroup'");
    target.groupManageOptionItemView = Utils.castView(view, R.id.groupManageOptionItemView, "field 'groupManageOptionItemView'", OptionItemView.class);
    this.groupManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.manageGroup();
      }
    });

    // Bound without a cast, so any View type at this id is accepted.
    target.groupManageDividerLine = Utils.findRequiredView(source, R.id.groupManageDividerLine, "field 'groupManageDividerLine'");

    // The id showAllMemberButton differs from the field name showAllGroupMemberButton.
    view = Utils.findRequiredView(source, R.id.showAllMemberButton, "field 'showAllGroupMemberButton' and method 'showAllGroupMember'");
    target.showAllGroupMemberButton = Utils.castView(view, R.id.showAllMemberButton, "field 'showAllGroupMemberButton'", Button.class);
    this.showAllMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAllGroupMember();
      }
    });

    target.groupLinearLayout_1 = Utils.findRequiredViewAsType(source, R.id.groupLinearLayout_1, "field 'groupLinearLayout_1'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.myGroupNickNameOptionItemView, "field 'myGroupNickNameOptionItemView' and method 'updateMyGroupAlias'");
    target.myGroupNickNameOptionItemView = Utils.castView(view, R.id.myGroupNickNameOptionItemView, "field 'myGroupNickNameOptionItemView'", OptionItemView.class);
    this.myGroupNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateMyGroupAlias();
      }
    });

    // The id showGroupMemberAliasSwitchButton is bound to the field
    // showGroupMemberNickNameSwitchButton.
    target.showGroupMemberNickNameSwitchButton = Utils.findRequiredViewAsType(source, R.id.showGroupMemberAliasSwitchButton, "field 'showGroupMemberNickNameSwitchButton'", SwitchButton.class);

    view = Utils.findRequiredView(source, R.id.quitButton, "field 'quitGroupButton' and method 'quitGroup'");
    // Cast to TextView, so the view at quitButton must be a TextView or a subclass such as Button.
    target.quitGroupButton = Utils.castView(view, R.id.quitButton, "field 'quitGroupButton'", TextView.class);
    this.quitGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quitGroup();
      }
    });
    
    target.markGroupLinearLayout = Utils.findRequiredViewAsType(source, R.id.markGroupLinearLayout, "field 'markGroupLinearLayout'", LinearLayout.class);

    target.markGroupSwitchButton = Utils.findRequiredViewAsType(source, R.id.markGroupSwitchButton, "field 'markGroupSwitchButton'", SwitchButton.class);

    target.memberReclerView = Utils.findRequiredViewAsType(source, R.id.memberRecyclerView, "field 'memberReclerView'", RecyclerView.class);

    target.stickTopSwitchButton = Utils.findRequiredViewAsType(source, R.id.stickTopSwitchButton, "field 'stickTopSwitchButton'", SwitchButton.class);

    target.silentSwitchButton = Utils.findRequiredViewAsType(source, R.id.silentSwitchButton, "field 'silentSwitchButton'", SwitchButton.class);

    view = Utils.findRequiredView(source, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem' and method 'fileRecord'");
    target.fileRecordOptionItem = Utils.castView(view, R.id.fileRecordOptionItemView, "field 'fileRecordOptionItem'", OptionItemView.class);
    this.fileRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fileRecord();
      }
    });

    // Only the click is bound here; the fragment has no field for this view. The stored View is
    // the only reference to it, and unbind needs it to detach the listener.
    view = Utils.findRequiredView(source, R.id.clearMessagesOptionItemView, "method 'clearMessage'");
    this.clearMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearMessage();
      }
    });

    // As with the clear row, this view is used only for its click and gets no fragment field.
    view = Utils.findRequiredView(source, R.id.searchMessageOptionItemView, "method 'searchGroupMessage'");
    this.searchMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchGroupMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and then this.target is nulled, so a second unbind throws
    // IllegalStateException instead of clearing a fragment that was already released.
    GroupConversationInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field the constructor assigned, so the fragment holds no views from
    // this layout after unbinding.
    target.progressBar = null;
    target.contentNestedScrollView = null;
    target.groupLinearLayout_0 = null;
    target.groupNameOptionItemView = null;
    target.groupQRCodeOptionItemView = null;
    target.noticeLinearLayout = null;
    target.noticeTextView = null;
    target.groupManageOptionItemView = null;
    target.groupManageDividerLine = null;
    target.showAllGroupMemberButton = null;
    target.groupLinearLayout_1 = null;
    target.myGroupNickNameOptionItemView = null;
    target.showGroupMemberNickNameSwitchButton = null;
    target.quitGroupButton = null;
    target.markGroupLinearLayout = null;
    target.markGroupSwitchButton = null;
    target.memberReclerView = null;
    target.stickTopSwitchButton = null;
    target.silentSwitchButton = null;
    target.fileRecordOptionItem = null;

    // Each anonymous listener captures the fragment. Removing the listener before dropping the
    // view stops the view from keeping the fragment reachable.
    this.groupNameView.setOnClickListener(null);
    this.groupNameView = null;
    this.groupQRCodeView.setOnClickListener(null);
    this.groupQRCodeView = null;
    this.noticeView.setOnClickListener(null);
    this.noticeView = null;
    this.groupManageView.setOnClickListener(null);
    this.groupManageView = null;
    this.showAllMembersView.setOnClickListener(null);
    this.showAllMembersView = null;
    this.myGroupNickNameView.setOnClickListener(null);
    this.myGroupNickNameView = null;
    this.quitGroupView.setOnClickListener(null);
    this.quitGroupView = null;
    this.fileRecordView.setOnClickListener(null);
    this.fileRecordView = null;
    this.clearMessageView.setOnClickListener(null);
    this.clearMessageView = null;
    this.searchMessageView.setOnClickListener(null);
    this.searchMessageView = null;
  }
}
