package com.a3733.gamebox.bean.closed_beta;

import com.a3733.gamebox.bean.JBeanBase;
import java.io.Serializable;

/**
 * Reply with the members of a closed beta.
 */
public class JBeanClosedBetaMemberList extends JBeanBase implements Serializable {
}
