/*
 * Lists a game's emulator save states from the simulator plugin's sandboxed storage, newest first.
 * listGameSaves maps a platform to a state folder and gathers two kinds of file. Local slot files
 * get a preview image path. Cloud copies get metadata read from a JSON sidecar through
 * readFileText and Gson. It then groups everything by modification time and flattens the groups.
 * GameSaveEntity is the shared result type, and FileCloudSaveJsonEntity is only the sidecar's
 * parsed form. A failing file is skipped on its own, and any other failure is printed and yields
 * an empty list.
 */
package com.a3733.gamebox.util;

import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.gamebox.magic.SimulatorPluginMagic;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GameSaveUtilsBox {

    /**
     * Created on the first getInstance call. The class keeps no other state, so the instance is
     * only a shared handle.
     */
    public static GameSaveUtilsBox instance;

    public static GameSaveUtilsBox getInstance() {
        if (instance == null) {
            instance = new GameSaveUtilsBox();
        }
        return instance;
    }

    /**
     * 查询游戏存档
     *
     * @param gameId       游戏id
     * @param platformType 游戏平台（如：gba、psp）
     */
    public List<GameSaveUtilsBox.GameSaveEntity> listGameSaves(
            String gameId, String platformType) {

        List<GameSaveUtilsBox.GameSaveEntity> list = new ArrayList<>();
        try {
            String simulatorName = null;
            // Each platform key selects the emulator core's folder name under states/. A null
            // platformType makes the switch throw, and the outer catch turns that into an empty
            // list.
            switch (platformType) {
                case "gbc":
                    simulatorName = "gambatte";
                    break;
                case "gba":
                    simulatorName = "mgba";
                    break;
                case "nes":
                    simulatorName = "fceumm";
                    break;
                case "snes":
                    simulatorName = "snes9x";
                    break;
                case "psp":
                    simulatorName = "ppsspp";
                    break;
                case "fbneo":
                    simulatorName = "fbneo";
                    break;
                case "fba":
                    simulatorName = "fba";
                    break;
            }
            // Keyed by lastModified. Saves that share a timestamp are kept together under one key.
            Map<Long, List<GameSaveUtilsBox.GameSaveEntity>> map = new HashMap<>();

            // The base directory is the plugin package's external files directory inside the
            // sandbox, where the state and preview folders are looked up.
            File path = SandboxMagic.INSTANCE.getExternalFileDir(SimulatorPluginMagic.INSTANCE.getPackageName(), 0);
            File savePathFile = new File(path, String.format("states/%s", simulatorName));
            // Keeps names starting with "<gameId>.slot" and drops .metadata files; see isSlotFile.
            File[] files = savePathFile.listFiles((file, name) -> isSlotFile(gameId, file, name));
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    try {
                        // The greedy pattern keeps only what follows the last ".slot". For
                        // example, "12.slot3" becomes "3". "12.slot3.png" becomes "3.png" and
                        // "12.slot" becomes "", and both fail parseInt, so the inner catch skips
                        // that file.
                        int slot = Integer.parseInt(files[i].getName().replaceAll(".*\\.slot([0-9]*)", "$1"));
                        // Paths are rebuilt from gameId and slot, and the preview lives in a
                        // parallel state-previews tree with a .jpg suffix. The same state file's
                        // lastModified is used both as the entity time and as the grouping key.
                        File saveFile = new File(path, String.format("states/%s/%s.slot%s", simulatorName, gameId, slot));
                        File previewFile = new File(path, String.format("state-previews/%s/%s.slot%s.jpg", simulatorName, gameId, slot));
                        GameSaveUtilsBox.GameSaveEntity entity = new GameSaveUtilsBox.GameSaveEntity(slot, saveFile,
                                previewFile, new File(path, String.format("states/%s/%s.slot%s", simulatorName, gameId, slot)).lastModified());
                        putEntity(map, new File(path, String.format("states/%s/%s.slot%s", simulatorName, gameId, slot)).lastModified(), entity);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            // 云存档
            files = savePathFile.listFiles((file, name) -> isCloudSaveFile(gameId, file, name));
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    try {
                        File saveFile = files[i];
                        // Each cloud slot has a sidecar with the same name but ending in .c_json.
                        // A missing or unparsable sidecar throws and skips only that save.
                        String jsonPath = saveFile.getAbsolutePath().replace(".c_slot", ".c_json");
                        String jsonStr = readFileText(
                                new File(jsonPath).getAbsolutePath());
                        GameSaveUtilsBox.FileCloudSaveJsonEntity jsonEntity
                                = new Gson().fromJson(jsonStr, GameSaveUtilsBox.FileCloudSaveJsonEntity.class);
                        // This constructor marks the entity as cloud and carries the remote
                        // preview URL instead of a local preview file.
                        putEntity(map, saveFile.lastModified(), new GameSaveUtilsBox.GameSaveEntity(jsonEntity.getSlot(),
                                saveFile, jsonEntity.getPreviewUrl(), saveFile.lastModified()));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            Set<Long> keys = map.keySet();
            List<Long> keyList = new ArrayList<>(keys);
            // Keys are sorted ascending and each key's entries are inserted at index 0, so the list ends up
            // newest first. For example, 100, 300, 200 become 300, 200, 100.
            Collections.sort(keyList);
            for (int i = 0; i < keyList.size(); i++) {
                list.addAll(0, map.get(keyList.get(i)));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Appends to the list under the key, creating it on first use. Saves with equal timestamps are
     * all kept, in insertion order.
     */
    private static void putEntity(Map<Long, List<GameSaveUtilsBox.GameSaveEntity>> map, long key,
                                  GameSaveUtilsBox.GameSaveEntity entity) {
        List<GameSaveUtilsBox.GameSaveEntity> entities = map.get(key);
        if (entities == null) {
            entities = new ArrayList<>();
            map.put(key, entities);
        }
        entities.add(entity);
    }

    /**
     * The prefix includes the dot, so gameId "12" accepts "12.slot3" but not "123.slot3".
     * .metadata companions are excluded even when the prefix matches.
     */
    public static boolean isSlotFile(String gameId, File f, String name) {
        if (name.endsWith(".metadata")) {
            return false;
        }
        return name.startsWith(gameId + ".slot");
    }

    /**
     * For example, gameId 12 matches "12_a.c_slot" but not "12.c_slot" or "12_a.c_json".
     */
    public static boolean isCloudSaveFile(String gameId, File f, String name) {
        return name.startsWith(gameId + "_") && name.endsWith(".c_slot");
    }

    /**
     * 读取文本文件内容
     *
     * @param fileName 全路径文件名称
     */
    public static String readFileText(String fileName) throws Exception {
        // Reads the whole file in 1 KB chunks and decodes it as UTF-8 only at the end, so
        // multi-byte characters split across chunks stay intact. A missing file throws to the
        // caller, and any stream that was opened is closed in finally.
        ByteArrayOutputStream baos = null;
        FileInputStream fis = null;
        try {
            byte[] buffer = new byte[1024];
            baos = new ByteArrayOutputStream();
            fis = new FileInputStream(fileName);
            int readByteCounts = 0;
            while ((readByteCounts = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, readByteCounts);
            }
            return new String(baos.toByteArray(), "utf-8");
        } finally {
            if (baos != null) {
                baos.close();
            }
            if (fis != null) {
                fis.close();
            }
        }
    }

    /**
     * One save slot as shown to the user, either local or cloud. Local entries carry a preview
     * File, and cloud ones carry a preview URL with cloud set to true. autoSave and playTime
     * change from their defaults only through the setters.
     */
    public static class GameSaveEntity {
        public String name;
        public int slot;
        public long lastModified;
        public boolean cloud;
        public boolean autoSave;
        public long playTime;
        public String previewUrl;

        public File previewFile;
        public File saveFile;


        public GameSaveEntity() {
        }

        public GameSaveEntity(int slot, File saveFile, File previewFile) {
            this.slot = slot;
            this.saveFile = saveFile;
            this.previewFile = previewFile;
        }

        public GameSaveEntity(int slot, File saveFile, File previewFile, long lastModified) {
            this.slot = slot;
            this.saveFile = saveFile;
            this.previewFile = previewFile;
            this.lastModified = lastModified;
        }

        public GameSaveEntity(int slot, File saveFile, File previewFile, long lastModified, boolean cloud) {
            this.slot = slot;
            this.saveFile = saveFile;
            this.previewFile = previewFile;
            this.lastModified = lastModified;
            this.cloud = cloud;
        }

        /**
         * Both previewUrl constructors force cloud to true. The File-based constructors leave it
         * false unless it is passed in.
         */
        public GameSaveEntity(int slot, File saveFile, String previewUrl, long lastModified) {
            this.slot = slot;
            this.saveFile = saveFile;
            this.previewUrl = previewUrl;
            this.lastModified = lastModified;
            this.cloud = true;
        }

        public GameSaveEntity(String name, File saveFile, String previewUrl, long lastModified) {
            this.name = name;
            this.saveFile = saveFile;
            this.previewUrl = previewUrl;
            this.lastModified = lastModified;
            this.cloud = true;
        }

        public long getPlayTime() {
            return playTime;
        }

        public long getLastModified() {
            return lastModified;
        }

        public File getPreviewFile() {
            return previewFile;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public int getSlot() {
            return slot;
        }

        /**
         * Auto saves, and unnamed slots other than 0, get a fixed label followed by the slot
         * number. Otherwise name is returned, so slot 0 without a name yields null.
         */
        public String getDisplayName() {
            if (autoSave) {
                return "\u81ea\u52a8\u5b58\u6863" + slot;
            } else if (name != null || slot == 0) {
                return name;
            }
            return "\u6e38\u620f\u5b58\u6863" + slot;
        }

        public File getSaveFile() {
            return saveFile;
        }

        public boolean isAutoSave() {
            return autoSave;
        }

        public boolean isCloud() {
            return cloud;
        }

        /**
         * These setters return this so they can be chained after construction.
         */
        public GameSaveEntity setAutoSave(boolean autoSave) {
            this.autoSave = autoSave;
            return this;
        }

        public GameSaveEntity setPlayTime(long playTime) {
            this.playTime = playTime;
            return this;
        }

        public GameSaveEntity setCloud(boolean cloud) {
            this.cloud = cloud;
            return this;
        }

        public void setLastModified(long lastModified) {
            this.lastModified = lastModified;
        }

        public void setPreviewFile(File previewFile) {
            this.previewFile = previewFile;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
        }


        public GameSaveEntity setSlot(int slot) {
            this.slot = slot;
            return this;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSaveFile(File saveFile) {
            this.saveFile = saveFile;
        }
    }

    /**
     * Gson parses a cloud save's .c_json sidecar into this type. listGameSaves reads only slot and
     * previewUrl from it.
     */
    public class FileCloudSaveJsonEntity {

        public int slot;
        public String name;
        public String previewUrl;

        public FileCloudSaveJsonEntity(int slot, String name, String previewUrl) {
            this.slot = slot;
            this.name = name;
            this.previewUrl = previewUrl;
        }

        public String getPreviewUrl() {
            return previewUrl;
        }

        public int getSlot() {
            return slot;
        }

        public String getName() {
            return name;
        }

        public void setPreviewUrl(String previewUrl) {
            this.previewUrl = previewUrl;
        }

        public void setSlot(int slot) {
            this.slot = slot;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
