package briveno;

import minigame.navbar.NavBar.SessionHolder;

/**
 * Exposes a BriveNoManager as a SessionHolder; the final field fixes it at construction.
 */
public class GameSessionHolder implements SessionHolder {

    public final BriveNoManager session;

    public GameSessionHolder(BriveNoManager session) {
        this.session = session;
    }

}
