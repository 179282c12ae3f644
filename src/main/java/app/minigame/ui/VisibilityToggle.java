/*
 * Runnable that switches the raffle dialog from its prize view to its after-receive view. The
 * prize layout becomes invisible while still taking up its space, the after-receive layout becomes
 * visible, and either step is skipped if that view is null.
 */
package app.minigame.ui;

import android.view.View;

public class VisibilityToggle
  implements Runnable
{
  public final RaffleSuccessDialog dialog;

  public VisibilityToggle(RaffleSuccessDialog paramRaffleSuccessDialog)
  {
    this.dialog = paramRaffleSuccessDialog;
  }
  
  @Override
  public void run()
  {
    View prizeLayout = this.dialog.prizeLayout;
    if (prizeLayout != null) {
      prizeLayout.setVisibility(View.INVISIBLE);
    }
    View afterReceiveLayout = this.dialog.afterReceiveLayout;
    if (afterReceiveLayout != null) {
      afterReceiveLayout.setVisibility(View.VISIBLE);
    }
  }
}
