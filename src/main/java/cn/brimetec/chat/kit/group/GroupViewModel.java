package cn.brimetec.chat.kit.group;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import cn.brimetec.chat.kit.ChatManagerHolder;
import cn.brimetec.chat.kit.common.OperateResult;
import cn.wildfirechat.client.GeneralCallback2;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;

/**
 * The chat groups: an activity's group chat has the activity's id. The lines and notify content
 * arguments are the kit's; the in-process chat server keeps every group on line 0 and sends no
 * notification messages.
 */
public class GroupViewModel extends ViewModel {

    /** The group, or null when the chat server has none with this id. */
    public GroupInfo getGroupInfo(String groupId, boolean refresh) {
        return ChatManagerHolder.gChatManager.getGroupInfo(groupId, refresh);
    }

    public GroupInfo N(String groupId, boolean refresh) {
        return getGroupInfo(groupId, refresh);
    }

    /** Creates the group, owned by the connected user, with the given members; the result holds its id. */
    public LiveData<OperateResult<String>> createGroup(Context context, String groupId, List<UserInfo> users,
                                                       MessageContent notifyContent, List<Integer> lines, String name) {
        List<String> memberIds = new ArrayList<>();
        for (UserInfo user : users) {
            memberIds.add(user.uid);
        }
        MutableLiveData<OperateResult<String>> data = new MutableLiveData<>();
        ChatManagerHolder.gChatManager.createGroup(groupId, name, memberIds, new GeneralCallback2.GeneralCallback2Default() {
            @Override
            public void onSuccess(String id) {
                data.setValue(new OperateResult<>(id, 0));
            }

            @Override
            public void onFailure(int code) {
                data.setValue(new OperateResult<>(null, code));
            }
        });
        return data;
    }

    public LiveData<Boolean> addGroupMember(GroupInfo groupInfo, List<String> memberIds,
                                            MessageContent notifyContent, List<Integer> lines) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        if (groupInfo == null) {
            data.setValue(false);
        } else {
            ChatManagerHolder.gChatManager.addGroupMembers(groupInfo.target, memberIds, done(data));
        }
        return data;
    }

    /** Keeps the group in the connected user's group list (true) or takes it out (false). */
    public LiveData<Boolean> updateGroupStatus(String groupId, boolean keep) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        ChatManagerHolder.gChatManager.keepGroup(groupId, keep, done(data));
        return data;
    }

    public LiveData<Boolean> p0(String groupId, boolean keep) {
        return updateGroupStatus(groupId, keep);
    }

    /** Dismisses the group (the owner only). */
    public LiveData<Boolean> J(String groupId, List<Integer> lines, MessageContent notifyContent) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        ChatManagerHolder.gChatManager.dismissGroup(groupId, done(data));
        return data;
    }

    /** Takes the connected user out of the group. */
    public LiveData<Boolean> n0(String groupId, List<Integer> lines, MessageContent notifyContent) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        ChatManagerHolder.gChatManager.quitGroup(groupId, done(data));
        return data;
    }

    private static GeneralCallback2 done(MutableLiveData<Boolean> data) {
        return new GeneralCallback2.GeneralCallback2Default() {
            @Override
            public void onSuccess(String groupId) {
                data.setValue(true);
            }

            @Override
            public void onFailure(int code) {
                data.setValue(false);
            }
        };
    }
}
