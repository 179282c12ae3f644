package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Reply with a page of the users a user follows.
 */
public class JBeanUserFollowed extends JBeanBase implements Serializable {
}
