/*
 * Serializable holder for the picker settings that FilePickerBuilder fills and sends as an Intent
 * extra, so every field type must stay serializable for the Bundle to carry it. The setters store
 * values without checks, and the getters return them unchanged.
 */
package com.qiyukf.unicorn.fileselect.model;

import java.io.Serializable;

/**
 * a class describe user's selections
 */

public final class PickerOptions implements Serializable {

    private String rootPath;

    private String path;

    private boolean allowFolders;

    private boolean showHidden;

    /**
     * 1 when FilePickerBuilder.setSingleType was called, otherwise 0.
     */
    private int pickType;

    /**
     * 0 unless the builder's withMaxSize ran before start().
     */
    private long maxSize;

    private String[] suffixes;

    private boolean sortByName;

    public PickerOptions() {

        // Only matters for objects that never get setShowHidden. FilePickerBuilder.start always
        // overwrites it with its own default of false.
        this.showHidden = true;
    }

    public final String getPath() {

        return path;
    }

    public final void setPickType(int pickType) {

        this.pickType = pickType;
    }

    public final void setMaxSize(long maxSize) {

        this.maxSize = maxSize;
    }

    public final void setPath(String path) {

        this.path = path;
    }

    public final void setAllowFolders(boolean allowFolders) {

        this.allowFolders = allowFolders;
    }

    public final void setSuffixes(String[] suffixes) {

        this.suffixes = suffixes;
    }

    public final void setRootPath(String rootPath) {

        this.rootPath = rootPath;
    }

    public final void setShowHidden(boolean showHidden) {

        this.showHidden = showHidden;
    }

    public final boolean isAllowFolders() {

        return allowFolders;
    }

    public final void setSortByName(boolean sortByName) {

        this.sortByName = sortByName;
    }

    public final String[] getSuffixes() {

        return suffixes;
    }

    public final int getPickType() {

        return pickType;
    }

    public final boolean isShowHidden() {

        return showHidden;
    }

    public final String getRootPath() {

        return rootPath;
    }

    public final long getMaxSize() {

        return maxSize;
    }

    public final boolean isSortByName() {

        return sortByName;
    }

}
