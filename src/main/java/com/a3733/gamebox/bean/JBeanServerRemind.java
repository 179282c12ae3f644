package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Reply to a server opening reminder.
 */
public class JBeanServerRemind extends JBeanBase implements Serializable {
}
