package cn.melsavio.libraries.util;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** File and URL digests, and the news times of the strategy lists (seconds from the server, made milliseconds). */
public class DigestAndDateTest {

    TimeZone saved;

    @Before
    public void zone() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void md5IsTheStandardDigestInLowerCaseHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.md5("abc"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.md5Hex("abc".getBytes(StandardCharsets.UTF_8)));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Utils.md5(""));
    }

    @Test
    public void newsTimeFormatsInTheLocalZone() {
        long newsTime = 1700000000L; // 2023-11-14 22:13:20 UTC
        DateTime dateTime = new DateTime();
        assertEquals("2023-11-15", dateTime.format(newsTime * 1000L));
        assertEquals("2023-11-15 06:13", dateTime.formatTime(newsTime * 1000L));
    }
}
