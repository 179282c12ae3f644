package com.a3733.gamebox.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.util.encrypt.RandomUtil;
import com.a3733.gamebox.util.encrypt.RsaUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import portalserver.PortalServer;

/**
 * Requests go to the API stand-in as HttpApi (isBusy) sends them: BaseHttpOkHttp.buildRequest's
 * JSON of the parameters under AES, key and IV through RsaUtil with RsaUtil.PUBLIC_KEY, which the
 * setting gamebox.api.publicKey points at the stand-in's key; to the URL ApiDomain builds after
 * switchScheme for the stored domain portal.test:port, whose names the stand-in's hosts file
 * resolves. BaseHttpOkHttp, HttpApi, SecurityUtil and ApiDomain are not in this branch's build yet,
 * so buildRequest's few lines are repeated here with the JDK's AES.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PortalStandInTest {

    private static final Path DATA = Paths.get(PortalServer.DEFAULT_DATA_DIR);
    private static PortalServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = PortalServer.start(0, DATA);
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop();
    }

    @Test
    public void homeFeedAndItsNextBatchAreTheDataMostDownloadedGames() throws Exception {
        JsonObject index = post("cwb/index/index", "page", "1", "is_first", "1");
        assertEquals(1, code(index));
        JsonObject hot = null;
        for (JsonElement e : index.getAsJsonArray("data")) {
            JsonObject module = e.getAsJsonObject();
            if (module.has("header_title") && "热门推荐".equals(module.get("header_title").getAsString())) {
                hot = module;
            }
        }
        assertEquals(Arrays.asList("星辰物语", "铁壁三国", "泡泡消消乐"), titles(hot.getAsJsonArray("game_list")));
        assertTrue(hot.get("is_show_btn").getAsBoolean());

        JsonObject next = post("cwb/index/getItemSp", "id", hot.get("id").getAsString(), "page", "2");
        assertEquals(Arrays.asList("剑影江湖", "小镇农场", "远征列王"),
                titles(next.getAsJsonObject("data").getAsJsonArray("game_list")));
    }

    @Test
    public void signInRefusesAWrongPasswordAndItsTokenOpensLaterCalls() throws Exception {
        assertEquals(1, code(post("api/user/registerNew", "username", "tester", "password", "secret123",
                "question_1", "1", "answer_1", "海边")));
        assertEquals(-2, code(post("api/user/info")));

        JsonObject refused = post("api/user/login", "username", "tester", "password", "secret124");
        assertEquals(0, code(refused));
        assertFalse(refused.has("data"));

        JsonObject signedIn = post("api/user/login", "username", "tester", "password", "secret123");
        assertEquals(1, code(signedIn));
        String token = signedIn.getAsJsonObject("data").get("token").getAsString();

        JsonObject info = post("api/user/info", "token", token);
        assertEquals(1, code(info));
        assertEquals("tester", info.getAsJsonObject("data").get("username").getAsString());
    }

    /** The reply's code as the app reads it (BaseHttp.parseResponse into a JBean). */
    private static int code(JsonObject reply) {
        return GsonUtils.getGson().fromJson(reply, JBeanBase.class).getCode();
    }

    private static List<String> titles(JsonArray games) {
        List<String> titles = new ArrayList<>();
        for (JsonElement game : games) {
            titles.add(game.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    private static JsonObject post(String path, String... keyValues) throws Exception {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("from", "6");
        params.put("uuid", "test-device");
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }

        // BaseHttpOkHttp.buildRequest, isBusy
        byte[] aesKey = RandomUtil.randomBytes(32);
        byte[] aesIv = RandomUtil.randomBytes(16);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(aesIv));
        byte[] data = aes.doFinal(GsonUtils.getGson().toJson(params).getBytes(StandardCharsets.UTF_8));
        FormBody body = new FormBody.Builder()
                .add("code", "112")
                .add("data", Base64.encodeToString(data, Base64.NO_WRAP))
                .add("key", RsaUtil.publicEncryptBytes(aesKey, RsaUtil.PUBLIC_KEY))
                .add("iv", RsaUtil.publicEncryptBytes(aesIv, RsaUtil.PUBLIC_KEY))
                .build();

        // ApiDomain.initUrls after switchScheme with the stored domain
        String apiUrl = "http://api." + PortalServer.DOMAIN + ":" + server.port() + "/";
        OkHttpClient client = new OkHttpClient.Builder().dns(PortalStandInTest::fromHostsFile).build();
        try (Response response = client.newCall(new Request.Builder().url(apiUrl + path).post(body).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** What -Djdk.net.hosts.file=stubs/portalserver/data/hosts does for a run. */
    private static List<InetAddress> fromHostsFile(String host) throws UnknownHostException {
        try {
            for (String line : Files.readAllLines(DATA.resolve("hosts"))) {
                List<String> fields = Arrays.asList(line.replaceAll("#.*", "").trim().split("\\s+"));
                if (fields.size() > 1 && fields.subList(1, fields.size()).contains(host)) {
                    return Collections.singletonList(InetAddress.getByName(fields.get(0)));
                }
            }
        } catch (java.io.IOException e) {
            throw new UnknownHostException(e.getMessage());
        }
        throw new UnknownHostException(host);
    }
}
