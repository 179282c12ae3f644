// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: private-deployment server settings (none here).
package com.qiyukf.nimlib.sdk;

public class ServerAddresses {
    public String module;
    public String negoKeyEncaKeyParta;
    public String negoKeyEncaKeyPartb;
    public boolean test;
}
