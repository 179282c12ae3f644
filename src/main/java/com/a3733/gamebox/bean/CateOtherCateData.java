package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * Reply with the other categories of a category.
 */
public class CateOtherCateData extends JBeanBase implements Serializable {
}
