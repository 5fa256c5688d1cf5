package com.seltavik.ld.dict.model;

/**
 * What one timeline page shows: a term's name and its short description.
 */
public class TimelineItem {

    private final int termId;
    private final String name;
    private final String description;

    public TimelineItem(int termId, String name, String description) {
        this.termId = termId;
        this.name = name;
        this.description = description;
    }

    public int getTermId() {
        return termId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
