/*
 * Serializable record for one selected media item. path and id are set through the constructor or
 * setters, while filename, mimeType, filemd5, filesize and duration are public fields assigned
 * directly.
 */
package com.dravitro.circle.utils.imageselect;

import java.io.Serializable;

public class ImageBean implements Serializable {
    private int id;

    private String path;
    public String filename;
    public String mimeType;
    public String filemd5;
    public long filesize;
    public long duration;
    private int index;

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getPath() {
        return path;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ImageBean(String path, int id) {
        this.path = path;
        this.id = id;
    }

    /**
     * Leaves path null and id and index at zero until the setters are called.
     */
    public ImageBean() {
    }

}
