package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * One bargain the user made on a small account.
 */
public class BeanMyBargain implements Serializable {
}
