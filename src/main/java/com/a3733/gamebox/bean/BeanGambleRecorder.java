package com.a3733.gamebox.bean;

/** 抽卡记录 */
public class BeanGambleRecorder extends JBeanBase {
}
