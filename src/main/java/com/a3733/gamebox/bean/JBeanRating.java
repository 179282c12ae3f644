package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Reply to a rating of a game.
 */
public class JBeanRating extends JBeanBase implements Serializable {
}
