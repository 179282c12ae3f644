/*
 * Collects file-picker settings through chained calls. start() then copies them into a
 * PickerOptions, puts it in an Intent extra under the key "param" and launches FilePickerActivity
 * for a result. withActivity or withFragment must be called before start(), or start() throws.
 * When both are set, the Activity builds the Intent and receives the result. The code given to
 * withRequestCode comes back with that result.
 */
package com.qiyukf.unicorn.fileselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.qiyukf.unicorn.fileselect.model.PickerOptions;
import com.qiyukf.unicorn.fileselect.ui.activity.FilePickerActivity;

public final class FilePickerBuilder {

    private Activity activity;

    private Fragment fragment;

    private String rootPath;

    private String path;

    /**
     * Defaults when the matching method is not called: folders allowed, hidden files not shown,
     * names sorted.
     */
    private boolean allowFolders = true;

    private boolean showHidden = false;

    private boolean sortByName = true;

    /**
     * Stays 0 unless setSingleType sets it to 1; start() passes it on unchanged.
     */
    private int pickType;

    private int requestCode;

    /**
     * Stays 0 unless withMaxSize is called; start() forwards whatever value is here.
     */
    private long maxSize;

    private String[] suffixes;

    public final FilePickerBuilder disallowFolders() {

        allowFolders = false;

        return this;
    }

    public final FilePickerBuilder withRequestCode(int requestCode) {

        this.requestCode = requestCode;

        return this;
    }

    public final FilePickerBuilder withActivity(Activity activity) {

        this.activity = activity;

        return this;
    }

    public final FilePickerBuilder withFragment(Fragment fragment) {

        this.fragment = fragment;

        return this;
    }

    public final FilePickerBuilder withPath(String path) {

        this.path = path;

        return this;
    }

    public final FilePickerBuilder setSingleType() {

        this.pickType = 1;

        return this;
    }

    public final FilePickerBuilder withHidden() {

        this.showHidden = true;

        return this;
    }

    public final FilePickerBuilder disableSortByName() {

        this.sortByName = false;

        return this;
    }

    public final FilePickerBuilder withMaxSize() {

        // 100 MB
        this.maxSize = 104857600L;

        return this;
    }

    public final void start() {

        if (activity == null && fragment == null) {

            throw new RuntimeException("You must pass Activity or Fragment by " +
                    "withActivity or withFragment or withSupportFragment method");
        }

        Intent intent;
        // The Activity takes priority over the Fragment. For a Fragment, its host Activity is the
        // Intent context, while the result still goes back to the Fragment.
        if (activity != null)
            intent = new Intent(this.activity, FilePickerActivity.class);
        else
            intent = new Intent(this.fragment.getActivity(), FilePickerActivity.class);

        PickerOptions options = new PickerOptions();
        options.setPath(path);
        options.setAllowFolders(allowFolders);
        options.setSuffixes(suffixes);
        options.setPickType(pickType);
        options.setShowHidden(showHidden);
        options.setRootPath(rootPath);
        options.setMaxSize(maxSize);
        options.setSortByName(sortByName);

        Bundle bundle = new Bundle();
        // Whoever reads the options from this Intent has to use the same "param" key.
        bundle.putSerializable("param", options);
        intent.putExtras(bundle);

        if (activity != null)
            activity.startActivityForResult(intent, requestCode);

        else
            fragment.startActivityForResult(intent, requestCode);
    }

}
