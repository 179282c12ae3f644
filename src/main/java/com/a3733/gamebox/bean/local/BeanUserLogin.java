/*
 * A plain entity with a no-argument constructor and a full constructor. BeanUserLoginDao builds
 * rows through the full constructor in readEntity and refills existing objects through the
 * setters. The id is a boxed Long so that null means not yet inserted, which lets SQLite assign
 * the key. loginMillis is a primitive long that maps to a NOT NULL column.
 */
package com.a3733.gamebox.bean.local;

/**
 * Entity stored by BeanUserLoginDao. One row per account logged in on this device (UserRecordMagic): the password is kept Base64-encoded.
 */
public class BeanUserLogin {
    /**
     * Null until the row is inserted; the DAO's updateKeyAfterInsert then writes the new row id
     * back here.
     */
    private Long id;
    private String username;
    private String password;
    private String ivAvatar;
    private long loginMillis;

    public BeanUserLogin(Long id, String username, String password, String ivAvatar, long loginMillis) {
        this.id = id;
        this.username = username;
        this.password = password;
        this.ivAvatar = ivAvatar;
        this.loginMillis = loginMillis;
    }

    public BeanUserLogin() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIvAvatar() {
        return this.ivAvatar;
    }

    public void setIvAvatar(String ivAvatar) {
        this.ivAvatar = ivAvatar;
    }

    public long getLoginMillis() {
        return this.loginMillis;
    }

    public void setLoginMillis(long loginMillis) {
        this.loginMillis = loginMillis;
    }

}
