/*
 * Wraps a list of line-pool status entries, each giving a pool id, a type id and an int isExist
 * flag; accessors only.
 */
package com.zx.a2_quickfox.bean.line;

import java.util.List;

public class StatusBean {
    /**
     * Public as well as exposed through getList and setList, so it can be replaced directly; it is
     * null until set.
     */
    public List<SocksServerStatus> list;

    public List<SocksServerStatus> getList() {
        return list;
    }

    public void setList(List<SocksServerStatus> list) {
        this.list = list;
    }

    public static class SocksServerStatus {
        private int linePoolId;
        private int lineTypeId;
        private int isExist;

        public int getLinePoolId() {
            return linePoolId;
        }

        public int getLineTypeId() {
            return lineTypeId;
        }

        /**
         * Returns the flag as an int, so callers compare it to a number.
         */
        public int isExist() {
            return isExist;
        }

        public void setExist(int exist) {
            isExist = exist;
        }

        public void setLinePoolId(int linePoolId) {
            this.linePoolId = linePoolId;
        }

        public void setLineTypeId(int lineTypeId) {
            this.lineTypeId = lineTypeId;
        }


    }
}
