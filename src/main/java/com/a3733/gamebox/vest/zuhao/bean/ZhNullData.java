/*
 * Reply bean that adds no fields, so only the inherited msg and retcode are read from a reply.
 */
package com.a3733.gamebox.vest.zuhao.bean;

@SuppressWarnings("all")
public class ZhNullData extends JZhBeanBase {
}
