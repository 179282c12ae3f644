package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Reply with the tips shown before an account is cancelled.
 */
public class JBeanUserCancelTips extends JBeanBase implements Serializable {
}
