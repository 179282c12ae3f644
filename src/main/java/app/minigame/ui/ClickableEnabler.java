/*
 * Runnable that, when run, makes the image view passed at construction clickable again, and does
 * nothing if that view was null.
 */
package app.minigame.ui;

import android.widget.ImageView;

public class ClickableEnabler
  implements Runnable
{
  public final ImageView drawItemBg;

  public ClickableEnabler(RaffleSuccessDialog paramRaffleSuccessDialog, ImageView paramImageView)
  {
    this.drawItemBg = paramImageView;
  }
  
  @Override
  public void run()
  {
    if (this.drawItemBg != null) {
      this.drawItemBg.setClickable(true);
    }
  }
}
