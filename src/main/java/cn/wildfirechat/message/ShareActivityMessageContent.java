/*
 * Carries an activity shared into a chat as message content. The one-letter setters fill six
 * fields, and the getters read all of them except the id. The Parcel methods copy all six fields.
 * writeToParcel and CREATOR must keep the same field order, because a Parcel holds values without
 * their names.
 */
package cn.wildfirechat.message;

import android.os.Parcel;

/**
 * The app's own message: an activity shared into a chat (its id, title, time, address, people limit
 * and first picture), shown there as a card.
 */
public class ShareActivityMessageContent extends MessageContent {
    private int id;
    private String title;
    private String time;
    private String address;
    private String limit;
    private String picture;

    public ShareActivityMessageContent() {
    }

    public void g(int id) {
        this.id = id;
    }

    public void o(String title) {
        this.title = title;
    }

    public void l(String time) {
        this.time = time;
    }

    public void k(String address) {
        this.address = address;
    }

    public void j(String limit) {
        this.limit = limit;
    }

    public void h(String picture) {
        this.picture = picture;
    }

    public String f() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public String getLimit() {
        return limit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, title, time, address, limit, picture. createFromParcel reads in
        // exactly this order, so a new field must be added at the same place in both.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(time);
        dest.writeString(address);
        dest.writeString(limit);
        dest.writeString(picture);
    }

    public static final Creator<ShareActivityMessageContent> CREATOR = new Creator<ShareActivityMessageContent>() {
        @Override
        public ShareActivityMessageContent createFromParcel(Parcel in) {
            ShareActivityMessageContent c = new ShareActivityMessageContent();
            // A mismatch with the write order would not fail; it would shift the values, so the
            // time would land in title.
            c.id = in.readInt();
            c.title = in.readString();
            c.time = in.readString();
            c.address = in.readString();
            c.limit = in.readString();
            c.picture = in.readString();
            return c;
        }

        @Override
        public ShareActivityMessageContent[] newArray(int size) {
            return new ShareActivityMessageContent[size];
        }
    };
}
