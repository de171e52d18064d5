/*
 * Holds one text string, the only value it parcels and CREATOR reads back.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

/**
 * Stand-in for the wildfire chat SDK (not served): a text message.
 */
public class TextMessageContent extends MessageContent {
    private final String content;

    public TextMessageContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    public static final Creator<TextMessageContent> CREATOR = new Creator<TextMessageContent>() {
        @Override
        public TextMessageContent createFromParcel(Parcel in) {
            return new TextMessageContent(in.readString());
        }

        @Override
        public TextMessageContent[] newArray(int size) {
            return new TextMessageContent[size];
        }
    };
}
