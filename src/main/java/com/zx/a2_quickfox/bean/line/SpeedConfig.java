/*
 * Holds a speed configuration: a SocksGroup carrying two strings, gameText and version, plus an
 * isLatest flag, with accessors only.
 */
package com.zx.a2_quickfox.bean.line;

public class SpeedConfig {

    private SocksGroup socksGroup;
    private boolean isLatest;

    public SocksGroup getSocksGroup() {
        return socksGroup;
    }

    public boolean isLatest() {
        return isLatest;
    }

    /**
     * The property name drops the is prefix, so setLatest writes the isLatest field that
     * isLatest() reads.
     */
    public void setLatest(boolean latest) {
        isLatest = latest;
    }

    public void setSocksGroup(SocksGroup socksGroup) {
        this.socksGroup = socksGroup;
    }

    public static class SocksGroup {
        private String gameText;
        private String version;

        public String getGameText() {
            return gameText;
        }

        public String getVersion() {
            return version;
        }

        public void setGameText(String gameText) {
            this.gameText = gameText;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
