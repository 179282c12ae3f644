package com.a3733.gamebox.bean.local;

/**
 * Entity stored by LBeanXiaoHaoGameSearchDao. A keyword searched when choosing the game of a sub-account. The keyword is unique, so searching it again only moves it up.
 */
public class LBeanXiaoHaoGameSearch {
    private Long id;
    private String searchXiaoHaoGame;
    private long updatedAt;

    public LBeanXiaoHaoGameSearch(Long id, String searchXiaoHaoGame, long updatedAt) {
        this.id = id;
        this.searchXiaoHaoGame = searchXiaoHaoGame;
        this.updatedAt = updatedAt;
    }

    public LBeanXiaoHaoGameSearch() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchXiaoHaoGame() {
        return this.searchXiaoHaoGame;
    }

    public void setSearchXiaoHaoGame(String searchXiaoHaoGame) {
        this.searchXiaoHaoGame = searchXiaoHaoGame;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

}
