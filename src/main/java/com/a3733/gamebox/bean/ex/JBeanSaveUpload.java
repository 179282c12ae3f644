package com.a3733.gamebox.bean.ex;

import com.a3733.gamebox.bean.JBeanBase;
import java.io.Serializable;

/**
 * Reply to the upload of a simulator save.
 */
public class JBeanSaveUpload extends JBeanBase implements Serializable {
}
