/*
 * Holds one package-name error record: a game id, its class id, and a package name labeled as the
 * server's next to one labeled as local. All four values arrive together through the constructor
 * and can be replaced through setters; nothing here compares or checks them.
 */
package com.a3733.gamebox.bean.error;

/**
 * 包名错误bean
 */
public class PackageError {
    private String gameId;
    private String gameClassId;
    private String serverPackageName;
    private String localPackageName;

    /**
     * Arguments are stored as given, nulls included; the server name comes before the local name,
     * so swapping the two arguments silently inverts the record.
     */
    public PackageError(String gameId, String gameClassId, String serverPackageName, String localPackageName) {
        this.gameId = gameId;
        this.gameClassId = gameClassId;
        this.serverPackageName = serverPackageName;
        this.localPackageName = localPackageName;
    }

    public String getGameClassId() {
        return gameClassId;
    }

    public String getGameId() {
        return gameId;
    }

    public String getLocalPackageName() {
        return localPackageName;
    }

    public String getServerPackageName() {
        return serverPackageName;
    }

    public void setGameClassId(String gameClassId) {
        this.gameClassId = gameClassId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setLocalPackageName(String localPackageName) {
        this.localPackageName = localPackageName;
    }

    public void setServerPackageName(String serverPackageName) {
        this.serverPackageName = serverPackageName;
    }
}
