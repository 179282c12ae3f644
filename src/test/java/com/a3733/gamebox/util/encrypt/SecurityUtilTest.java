package com.a3733.gamebox.util.encrypt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The encrypted request envelope: BaseHttpOkHttp sends data = AES(params JSON), BaseHttp reads data back with aesDecrypt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SecurityUtilTest {

    @Test
    public void paramsEncryptAsTheServerDecryptsAndComeBack() throws Exception {
        byte[] key = new byte[32];
        byte[] iv = new byte[16];
        for (int i = 0; i < key.length; i++) key[i] = (byte) i;
        for (int i = 0; i < iv.length; i++) iv[i] = (byte) i;
        // AES-256-CBC with PKCS#7 padding, Base64: what `openssl enc -aes-256-cbc -base64` gives
        assertEquals("1KaTArpqu4uwSC6uIo1QXMFA1Pod/P7rnF3Iuu3f2CQ=",
                SecurityUtil.encrypt("{\"page\":\"1\",\"token\":\"t\"}", key, iv));

        byte[] randomKey = RandomUtil.randomBytes(32);
        byte[] randomIv = RandomUtil.randomBytes(16);
        String json = "{\"title\":\"游戏\",\"list\":[1,2,3]}";
        assertEquals(json, SecurityUtil.aesDecrypt(SecurityUtil.encrypt(json, randomKey, randomIv), randomKey, randomIv));
    }
}
