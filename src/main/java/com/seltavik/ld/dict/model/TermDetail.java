package com.seltavik.ld.dict.model;

import java.util.ArrayList;

/**
 * One term as the detail screen shows it: its name, its headings with the contents at the same
 * index, the id of its image and whether free users see that image (1) or not.
 */
public class TermDetail {

    private final String name;
    private final ArrayList<String> headings;
    private final ArrayList<String> contents;
    private final int imageId;
    private final int freeFlag;

    public TermDetail(String name, ArrayList<String> headings, ArrayList<String> contents, int imageId, int freeFlag) {
        this.name = name;
        this.headings = headings;
        this.contents = contents;
        this.imageId = imageId;
        this.freeFlag = freeFlag;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getHeadings() {
        return headings;
    }

    public ArrayList<String> getContents() {
        return contents;
    }

    public int getImageId() {
        return imageId;
    }

    public int getFreeFlag() {
        return freeFlag;
    }
}
