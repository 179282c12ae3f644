package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Reply with the RSA key of the server.
 */
public class JBeanRsaKey extends JBeanBase implements Serializable {
}
