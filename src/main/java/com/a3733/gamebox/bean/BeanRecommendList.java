package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the recommended games of a play tab under "data".
 */
public class BeanRecommendList extends JBeanBase implements Serializable {

    @SerializedName("data")
    private List<BeanGame> recommendList;

    public List<BeanGame> getRecommendList() {
        return recommendList;
    }
}
