/*
 * Holds one signature error record: a game id, its class id, and a signature string labeled as the
 * server's next to one labeled as local. It is built in one constructor call and changed through
 * setters, with no comparison or checking here.
 */
package com.a3733.gamebox.bean.error;

/**
 * 签名错误bean
 */
public class SignError {
    private String gameId;
    private String gameClassId;
    private String serverSign;
    private String localSign;

    /**
     * Values are kept exactly as passed, null included; the argument order puts the server
     * signature before the local one.
     */
    public SignError(String gameId, String gameClassId, String serverSign, String localSign) {
        this.gameId = gameId;
        this.gameClassId = gameClassId;
        this.serverSign = serverSign;
        this.localSign = localSign;
    }

    public String getGameClassId() {
        return gameClassId;
    }

    public String getGameId() {
        return gameId;
    }

    public String getLocalSign() {
        return localSign;
    }

    public String getServerSign() {
        return serverSign;
    }

    public void setGameClassId(String gameClassId) {
        this.gameClassId = gameClassId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setLocalSign(String localSign) {
        this.localSign = localSign;
    }

    public void setServerSign(String serverSign) {
        this.serverSign = serverSign;
    }
}
