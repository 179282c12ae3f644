package com.a3733.gamebox.bean.local;

/**
 * Entity stored by LocalBeanNewsTimeDao. When the user last opened a game's news item; one row per news id.
 */
public class LocalBeanNewsTime {
    private Long id;
    private String beanNewsId;
    private long userClickTime;

    public LocalBeanNewsTime(Long id, String beanNewsId, long userClickTime) {
        this.id = id;
        this.beanNewsId = beanNewsId;
        this.userClickTime = userClickTime;
    }

    public LocalBeanNewsTime() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBeanNewsId() {
        return this.beanNewsId;
    }

    public void setBeanNewsId(String beanNewsId) {
        this.beanNewsId = beanNewsId;
    }

    public long getUserClickTime() {
        return this.userClickTime;
    }

    public void setUserClickTime(long userClickTime) {
        this.userClickTime = userClickTime;
    }

}
