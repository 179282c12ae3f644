package cn.melsavio.libraries.widget.qrcodereaderview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * <p>Stand-in for the camera QR code reader (the camera is a device, not rebuilt here). It keeps
 * the reader's life cycle for its screen: once shown it starts, or reports an error when the
 * device has no camera; stopPreview and startPreview stop and start it again. It shows a dark
 * area where the preview would be and reads no codes.
 */
public class QRCodeReaderView extends FrameLayout {

    public QRCodeListener listener;
    public long autofocusInterval;
    public boolean backCamera = true;
    public boolean previewing;

    public QRCodeReaderView(Context context) {
        this(context, null);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnQRCodeReadListener(QRCodeListener listener) {
        this.listener = listener;
    }

    public void setAutofocusInterval(long millis) {
        autofocusInterval = millis;
    }

    public void setBackCamera() {
        backCamera = true;
    }

    public boolean hasCamera() {
        return getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public void startPreview() {
        if (previewing) {
            return;
        }
        if (!hasCamera()) {
            if (listener != null) {
                listener.onQRCodeError();
            }
            return;
        }
        previewing = true;
        if (listener != null) {
            listener.onQRCodeStart();
        }
    }

    public void stopPreview() {
        if (!previewing) {
            return;
        }
        previewing = false;
        if (listener != null) {
            listener.onQRCodeStop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Started after the screen has set its listener and finished creating its views.
        post(new Runnable() {
            @Override
            public void run() {
                if (isAttachedToWindow() && getVisibility() == VISIBLE) {
                    startPreview();
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPreview();
        super.onDetachedFromWindow();
    }

    public interface QRCodeListener {
        void onQRCodeRead(String text, PointF[] points);

        void onQRCodeStart();

        void onQRCodeStop();

        void onQRCodeError();
    }
}
