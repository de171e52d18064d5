package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.model.Conversation;

/**
 * Stand-in for the wildfire chat SDK (not served): a message. The caller fills conversation and
 * content; the server fills sender, messageUid and serverTime when it takes the message.
 */
public class Message implements Parcelable {
    public Conversation conversation;
    public MessageContent content;
    public String sender;
    public long messageUid;
    public long serverTime;

    public Message() {
    }

    protected Message(Parcel in) {
        conversation = in.readParcelable(Conversation.class.getClassLoader());
        content = in.readParcelable(MessageContent.class.getClassLoader());
        sender = in.readString();
        messageUid = in.readLong();
        serverTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(conversation, flags);
        dest.writeParcelable(content, flags);
        dest.writeString(sender);
        dest.writeLong(messageUid);
        dest.writeLong(serverTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
