/*
 * Plain mutable holder for one media entry: title, name, description, an optional bitmap icon and
 * an int type. Setters do no checks, so type can hold any int, not only TYPE_IMAGE or TYPE_VIDEO.
 */
package cn.brimetec.chat.kit.media;

import android.graphics.Bitmap;

public class MediaItem {
    public static final int TYPE_IMAGE=0;
    public static final int TYPE_VIDEO=1;
    private String title;
    private String name;
    private Bitmap icon;
    private String desc;
    /**
     * Defaults to 0, which equals TYPE_IMAGE, until setType is called.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }

        public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setType(int type) {
        this.type = type;
    }
}
