/*
 * Accepts every directory. It accepts a file only when its name ends with one of the given
 * suffixes in all-lower or all-upper case; a null or empty suffix array accepts every file.
 */
package com.qiyukf.unicorn.fileselect.filter;

import java.io.File;
import java.io.FileFilter;

public final class SuffixFileFilter implements FileFilter {

    private String[] suffixes;

    public SuffixFileFilter(String[] suffixes) {

        this.suffixes = suffixes;
    }

    @Override
    public final boolean accept(File file) {

        if (file.isDirectory()) {

            return true;
        }

        if (suffixes != null && suffixes.length > 0) {

            for (int i = 0; i < suffixes.length; i++) {

                // Only the two case-converted forms are compared, so suffix "pdf" accepts "a.pdf"
                // and "a.PDF" but not "a.Pdf".
                if (file.getName().endsWith(suffixes[i].toLowerCase()) ||

                        file.getName().endsWith(suffixes[i].toUpperCase())) {

                    return true;
                }
            }

            return false;
        }
        return true;
    }

}
