/*
 * Surface callback for the screen-record preview that defers playback setup until the drawing
 * surface exists. It then prepares the recorded file at the stored path; size changes are ignored
 * and destruction is only logged.
 */
package app.minigame.ui;

import android.view.SurfaceHolder;

import com.tencent.qqmini.sdk.launcher.log.QMLog;

public class PreviewSurfaceCallback
  implements SurfaceHolder.Callback
{
  public final ScreenRecordPreview preview;
  public final String filePath;

  public PreviewSurfaceCallback(ScreenRecordPreview paramScreenRecordPreview, String paramString)
  {
    this.preview = paramScreenRecordPreview;
    this.filePath = paramString;
  }
  
  @Override
  public void surfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public void surfaceCreated(SurfaceHolder paramSurfaceHolder)
  {
    // Preparing on creation means there is a live surface to render into before playback begins.
    ScreenRecordPreview.prepare(this.preview, this.filePath);
  }
  
  @Override
  public void surfaceDestroyed(SurfaceHolder paramSurfaceHolder)
  {
    QMLog.i("ScreenRecordPreview", "[surfaceDestroyed]");
  }
}
