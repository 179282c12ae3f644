/*
 * Mutable, serializable record of one game's download status: a game id, an integer state and a
 * float progress, all set together by the constructor and changed one at a time through setters.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class WebDownInfo implements Serializable {
    private String gameId;
    private int state;
    private float progress;
    /**
     * Takes all three values at once; the class has no no-argument constructor.
     */
    public WebDownInfo(String gameId, int state,float progress) {
        this.gameId = gameId;
        this.state=state;
        this.progress=progress;
    }

    public int getState() {
        return state;
    }
    public float getProgress() {
        return progress;
    }



    public String getGameId() {
        return gameId;
    }
    public void setProgress(float progress) {
        this.progress = progress;
    }
    public void setState(int state) {
        this.state = state;
    }
    public void setGameId(String gameId) {
        this.gameId = gameId;
    }
}
