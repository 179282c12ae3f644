/*
 * Room query row; fields are filled by matching column names.
 */
package com.brireren.aizuhao.entity;

/**
 * 按应用分组的配置数：一行一个包名
 */
public class GroupedAppInfo {
    public String packageName;
    public String appName;
    public int count;
}
