package com.a3733.gamebox.vest.zuhao.bean;

/**
 * 获取登录验证码返回的数据
 */
@SuppressWarnings("all")
public class ZhLoginSendCodeData extends JZhBeanBase {
}
