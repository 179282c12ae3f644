// Stand-in for the XAPK installer library (function name as the code calls it): unpacks an XAPK
// (a zip of APKs and OBB data) into a folder beside it and returns that folder's path.
package com.wuliang.lib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class XapkInstallerFactoryKt {
    private XapkInstallerFactoryKt() {}

    public static String unzipXapk(String xapkPath) throws IOException {
        File xapk = new File(xapkPath);
        String name = xapk.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(xapk.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + "_unpacked");
        if (!out.isDirectory() && !out.mkdirs()) {
            throw new IOException("cannot create " + out);
        }
        String root = out.getCanonicalPath() + File.separator;
        try (ZipFile zip = new ZipFile(xapk)) {
            Enumeration<? extends ZipEntry> en = zip.entries();
            byte[] buf = new byte[8192];
            while (en.hasMoreElements()) {
                ZipEntry e = en.nextElement();
                File target = new File(out, e.getName());
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new IOException("bad entry " + e.getName());
                }
                if (e.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(e); OutputStream os = new FileOutputStream(target)) {
                    int n;
                    while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
                }
            }
        }
        return out.getAbsolutePath();
    }
}
