package com.a3733.gamebox.ui.game;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftCardDialog;

/**
 * A BT game's detail: GameDetailActivity, with the 648 card taken for one of the user's
 * sub-accounts in the game (BtGameDetailActivity$21 looks the sub-accounts up, $21$1 shows the
 * card dialog when there is one). adTimes counts the reward ads shown before downloads, shared by
 * every detail screen, so their networks take turns.
 */
public class BtGameDetailActivity extends GameDetailActivity {

    public static int adTimes;

    public static Activity getBasicActivityForTitle(BtGameDetailActivity activity) {
        return activity;
    }

    public static void callShowCard648Dialog(BtGameDetailActivity activity) {
        activity.showCard648Dialog();
    }

    /**
     * The game's 648 card; null before the detail has loaded or when the game has none.
     */
    public BeanCard getCard648() {
        return gameDetail == null ? null : gameDetail.getCard648();
    }

    /**
     * Takes the 648 card: the sub-accounts that may take it are looked up first.
     */
    public void take648Card() {
        BeanCard card = getCard648();
        if (card != null) {
            new BtGameDetailActivity$21(this, card.getId()).accept(card);
        }
    }

    public void showCard648Dialog() {
        BeanCard card = getCard648();
        if (card != null) {
            new XiaohaoGiftCardDialog(this, card).show();
        }
    }
}
