// Stand-in for the jiecao video player's JCVideoPlayerStandard (the served fork does not fit this
// package's own files): a player with a cover image, a play/pause button, a loading spinner, a
// title, a progress bar and a full-screen button, all made in code.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class JCVideoPlayerStandard extends JCVideoPlayer {

    public ImageView thumbImageView;
    public ImageView startButton;
    public ProgressBar loadingProgressBar;
    public TextView titleTextView;
    public ProgressBar bottomProgressBar;
    public TextView fullscreenButton;
    private PlayDrawable playDrawable;
    private Runnable progressTicker;

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(0xFFFFFFFF);
        titleTextView.setSingleLine(true);
        titleTextView.setPadding(dp(12), dp(8), dp(12), dp(8));
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        playDrawable = new PlayDrawable();
        startButton = new ImageView(context);
        startButton.setImageDrawable(playDrawable);
        startButton.setContentDescription("play");
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        addView(startButton, new LayoutParams(dp(48), dp(48), Gravity.CENTER));

        loadingProgressBar = new ProgressBar(context);
        addView(loadingProgressBar, new LayoutParams(dp(36), dp(36), Gravity.CENTER));

        bottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomProgressBar.setMax(100);
        addView(bottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(2), Gravity.BOTTOM));

        fullscreenButton = new TextView(context);
        fullscreenButton.setTextColor(0xFFFFFFFF);
        fullscreenButton.setPadding(dp(10), dp(6), dp(10), dp(8));
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullscreenCopy) {
                    backPress();
                } else {
                    startWindowFullscreen();
                }
            }
        });
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        progressTicker = new Runnable() {
            @Override
            public void run() {
                updateProgress();
                if (currentState == CURRENT_STATE_PLAYING) {
                    postDelayed(this, 300);
                }
            }
        };
        onStateChanged(CURRENT_STATE_NORMAL);
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        titleTextView.setText(objects != null && objects.length > 0 && objects[0] != null ? objects[0].toString() : "");
    }

    @Override
    protected void onStateChanged(int state) {
        boolean playing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        boolean loading = state == CURRENT_STATE_PREPARING || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        show(thumbImageView, state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPARING
                || state == CURRENT_STATE_AUTO_COMPLETE || state == CURRENT_STATE_ERROR || state == -1);
        show(startButton, !loading);
        show(loadingProgressBar, loading);
        show(bottomProgressBar, playing || state == CURRENT_STATE_PAUSE);
        playDrawable.playing = playing;
        playDrawable.invalidateSelf();
        fullscreenButton.setText(fullscreenCopy ? "退出全屏" : "全屏");
        show(fullscreenButton, playing || state == CURRENT_STATE_PAUSE);
        removeCallbacks(progressTicker);
        if (state == CURRENT_STATE_PLAYING) {
            post(progressTicker);
        }
    }

    private void updateProgress() {
        try {
            if (JCMediaManager.instance != null && !JCMediaManager.instance.isReleased()) {
                int duration = JCMediaManager.instance.mediaPlayer.getDuration();
                int position = JCMediaManager.instance.mediaPlayer.getCurrentPosition();
                bottomProgressBar.setProgress(duration > 0 ? (int) (position * 100L / duration) : 0);
            }
        } catch (IllegalStateException e) {
            // the player is between prepare and release
        }
    }

    @Override
    public void setBufferProgress(int percent) {
        bottomProgressBar.setSecondaryProgress(percent);
    }

    /** A round button with a play triangle, or pause bars while playing. */
    private static final class PlayDrawable extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean playing;

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width(), h = getBounds().height(), r = Math.min(w, h) / 2f;
            float cx = getBounds().exactCenterX(), cy = getBounds().exactCenterY();
            paint.setColor(0x99000000);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(0xFFFFFFFF);
            if (playing) {
                canvas.drawRect(cx - r * 0.35f, cy - r * 0.4f, cx - r * 0.1f, cy + r * 0.4f, paint);
                canvas.drawRect(cx + r * 0.1f, cy - r * 0.4f, cx + r * 0.35f, cy + r * 0.4f, paint);
            } else {
                Path p = new Path();
                p.moveTo(cx - r * 0.3f, cy - r * 0.45f);
                p.lineTo(cx + r * 0.5f, cy);
                p.lineTo(cx - r * 0.3f, cy + r * 0.45f);
                p.close();
                canvas.drawPath(p, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
