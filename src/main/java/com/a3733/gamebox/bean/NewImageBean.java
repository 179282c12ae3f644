/*
 * Extends the photo viewer's image item so that it carries a game and a thumbnail flag.
 */
package com.a3733.gamebox.bean;

import cn.melsavio.libraries.photoviewer.ImageBean;

public class NewImageBean extends ImageBean {

    private BeanGame game;

    private boolean isThumb;

    /**
     * Calls ImageBean's no-argument constructor implicitly, so this path sets no URL.
     */
    public NewImageBean(BeanGame game) {
        this.game = game;
    }

    /**
     * The game stays null until setGame is called.
     */
    public NewImageBean(String url) {
        super(url);
    }
    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {

        this.game = game;
    }

    public void setThumb(boolean thumb) {
        isThumb = thumb;
    }

    public boolean isThumb() {
        return isThumb;
    }
}
