/*
 * Pairs one line-pool status with a RateLimit of three int settings (bigSpeedLimit, speedLimit,
 * v1Time); accessors only, and every int defaults to 0 until set.
 */
package com.zx.a2_quickfox.bean.line;

public class StatusPoolBean {
    /**
     * Typed as StatusBean.SocksServerStatus. The nested SocksServerStatus below is a separate type
     * with the same fields, so neither can be assigned to the other.
     */
    public StatusBean.SocksServerStatus linePoolStatus;
    private RateLimit rateLimit;

    public StatusBean.SocksServerStatus getLinePoolStatus() {
        return linePoolStatus;
    }

    public RateLimit getRateLimit() {
        return rateLimit;
    }

    public void setLinePoolStatus(StatusBean.SocksServerStatus linePoolStatus) {
        this.linePoolStatus = linePoolStatus;
    }

    public void setRateLimit(RateLimit rateLimit) {
        this.rateLimit = rateLimit;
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
         * Returns an int, so callers read it as a number rather than a boolean.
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

    /**
     * Holds int limits whose units this code does not state. An unset limit reads as 0, which
     * cannot be told apart from an explicit 0.
     */
    public static class RateLimit {
        private
        int bigSpeedLimit;
        private int speedLimit;
        private int v1Time;

        public int getBigSpeedLimit() {
            return bigSpeedLimit;
        }

        public int getSpeedLimit() {
            return speedLimit;
        }

        public int getV1Time() {
            return v1Time;
        }

        public void setBigSpeedLimit(int bigSpeedLimit) {
            this.bigSpeedLimit = bigSpeedLimit;
        }

        public void setSpeedLimit(int speedLimit) {
            this.speedLimit = speedLimit;
        }

        public void setV1Time(int v1Time) {
            this.v1Time = v1Time;
        }


    }
}
