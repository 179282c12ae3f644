package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the game categories of the trading screens under "data".
 */
public class JBeanTradeCate extends JBeanBase implements Serializable {

    @SerializedName("data")
    private List<BeanIdTitle> data;

    public List<BeanIdTitle> getData() {
        return data;
    }
}
