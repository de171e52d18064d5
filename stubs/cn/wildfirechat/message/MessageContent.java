package cn.wildfirechat.message;

import android.os.Parcelable;

/**
 * Stand-in for the wildfire chat SDK (not served): what a message carries. Each kind is a Parcelable
 * subclass with its own CREATOR, so a Message can travel in an Intent.
 */
public abstract class MessageContent implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
