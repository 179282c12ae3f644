/*
 * Registration data filled by parseUserInfo; ToutiaoAdapter sends way to ConvertReportHelper.c.
 */
package com.c3733.sdk.tracking.bean;

/**
 * 用户信息
 */
public final class UserInfo2 {
    public String userId;
    public String way;
}
