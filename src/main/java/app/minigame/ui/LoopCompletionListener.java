/*
 * Completion listener that keeps the screen-record preview looping. It rewinds and restarts the
 * player stored in the preview rather than the one passed in, so that field must be set by then.
 */
package app.minigame.ui;

import android.media.MediaPlayer;

public class LoopCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  public final ScreenRecordPreview preview;

  public LoopCompletionListener(ScreenRecordPreview paramScreenRecordPreview)
  {
    this.preview = paramScreenRecordPreview;
  }
  
  @Override
  public void onCompletion(MediaPlayer paramMediaPlayer)
  {
    // restart from the beginning so the preview loops
    this.preview.mediaPlayer.seekTo(0);
    this.preview.mediaPlayer.start();
  }
}
