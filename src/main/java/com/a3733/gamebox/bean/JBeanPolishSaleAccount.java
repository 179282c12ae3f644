package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Reply to a polish of a small account on sale.
 */
public class JBeanPolishSaleAccount extends JBeanBase implements Serializable {
}
