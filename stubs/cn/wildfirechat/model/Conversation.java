package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Stand-in for the wildfire chat SDK (not served): a conversation, seen from the current user. A
 * Single conversation's target is the other user's id; a Group conversation's target is the group id.
 */
public class Conversation implements Parcelable {
    public enum ConversationType { Single, Group, Channel }

    public ConversationType type;
    public String target;
    public int line;

    public Conversation(ConversationType type, String target, int line) {
        this.type = type;
        this.target = target;
        this.line = line;
    }

    protected Conversation(Parcel in) {
        this(ConversationType.values()[in.readInt()], in.readString(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type.ordinal());
        dest.writeString(target);
        dest.writeInt(line);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            return new Conversation(in);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Conversation)) return false;
        Conversation c = (Conversation) o;
        return type == c.type && line == c.line && Objects.equals(target, c.target);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, target, line);
    }
}
