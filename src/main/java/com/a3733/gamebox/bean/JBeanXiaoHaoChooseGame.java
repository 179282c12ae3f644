package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Reply with the games the user can pick a small account from.
 */
public class JBeanXiaoHaoChooseGame extends JBeanBase implements Serializable {
}
