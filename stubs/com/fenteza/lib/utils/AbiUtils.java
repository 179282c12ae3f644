// Stand-in for the fenteza virtual-app (sandbox) engine: reads which native ABIs an APK carries (the lib/
// folders of the zip).
package com.fenteza.lib.utils;

import java.io.File;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AbiUtils {
    private final Set<String> abis = new HashSet<>();

    public AbiUtils(File apk) {
        if (apk == null || !apk.isFile()) return;
        try (ZipFile zip = new ZipFile(apk)) {
            Enumeration<? extends ZipEntry> en = zip.entries();
            while (en.hasMoreElements()) {
                String name = en.nextElement().getName();
                if (name.startsWith("lib/")) {
                    int slash = name.indexOf('/', 4);
                    if (slash > 4) abis.add(name.substring(4, slash));
                }
            }
        } catch (Exception ignored) {
        }
    }

    /** The APK has no native libraries ("Aib" as the code spells it). */
    public boolean isEmptyAib() { return abis.isEmpty(); }

    public boolean is64Bit() { return abis.contains("arm64-v8a") || abis.contains("x86_64"); }
}
