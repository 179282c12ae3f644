/*
 * Before each test, installs two packages in Robolectric's shadow package manager: an ordinary
 * game and a system app, both signed with CERT. The tests check ApkUtils's install and version
 * lookups, the update-list filter, and the license check that compares the installed certificate's
 * MD5 with a given one.
 */
package cn.melsavio.libraries.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import cn.melsavio.libraries.bean.BeanApkInfo;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the download button and the update list read from installed games: whether a game is
 * there, its version, the list sent to the server, and whether it carries the licensed
 * certificate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApkUtilsTest {

    /**
     * Used as the signature of both installed packages; the license test hashes these same bytes
     * with MD5Utils.md5Hex to get the matching value.
     */
    static final byte[] CERT = {1, 2, 3, 4, 5};

    Context context;
    PackageManager pm;

    @Before
    public void install() {
        context = RuntimeEnvironment.getApplication();
        pm = context.getPackageManager();
        shadowOf(pm).installPackage(pkg("com.game.one", 7, "1.2", 0, CERT));
        // FLAG_SYSTEM makes this the system app that the update list must leave out.
        shadowOf(pm).installPackage(pkg("com.android.system.thing", 1, "1", ApplicationInfo.FLAG_SYSTEM, CERT));
    }

    /**
     * Builds a package with one signature from the given bytes; the name is set on both
     * PackageInfo and its ApplicationInfo.
     */
    static PackageInfo pkg(String name, int versionCode, String versionName, int flags, byte[] cert) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionCode = versionCode;
        info.versionName = versionName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        info.signatures = new Signature[]{new Signature(cert)};
        return info;
    }

    @Test
    public void installedGamesAndTheirVersions() {
        assertTrue(ApkUtils.isPackageInstalled(context, "com.game.one"));
        assertFalse(ApkUtils.isInstalled(context, "com.game.missing"));
        assertEquals(7, ApkUtils.getInstalledVersionCode(context, "com.game.one"));
        // A package that is not installed reports version code -1.
        assertEquals(-1, ApkUtils.getInstalledVersionCode(context, "com.game.missing"));

        // The list for the update check leaves system apps out.
        List<BeanApkInfo> list = ApkUtils.getBeanApkInfoList(context);
        BeanApkInfo one = null;
        for (BeanApkInfo info : list) {
            assertFalse(info.packageName.equals("com.android.system.thing"));
            if (info.packageName.equals("com.game.one")) {
                one = info;
            }
        }
        // If the game were missing from the list, one would still be null here and this line would
        // fail with a NullPointerException.
        assertEquals(7, one.versionCode);
        assertEquals("1.2", one.versionName);
    }

    @Test
    public void licenseMatchesTheInstalledCertificateOnly() {
        String md5 = MD5Utils.md5Hex(CERT);
        assertTrue(ApkUtils.isLicenseValid(pm, "com.game.one", md5));
        // The hex comparison ignores case, so the upper-case MD5 matches too.
        assertTrue(ApkUtils.isLicenseValid(pm, "com.game.one", md5.toUpperCase()));
        // A different MD5 fails, and so does a package that is not installed, even with the right
        // MD5.
        assertFalse(ApkUtils.isLicenseValid(pm, "com.game.one", MD5Utils.md5("other")));
        assertFalse(ApkUtils.isLicenseValid(pm, "com.game.missing", md5));
        // Without an MD5 from the server there is nothing to hold the game against.
        assertTrue(ApkUtils.isLicenseValid(pm, "com.game.one", ""));
    }
}
