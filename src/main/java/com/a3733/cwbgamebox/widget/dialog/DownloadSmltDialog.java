/*
 * Full-screen dialog showing an icon, title, hint and a percentage progress bar, with chainable
 * setters. The view fields are filled in onCreate, so each setter does nothing before the dialog
 * has been created.
 */
package com.a3733.cwbgamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zhekouo.yyx.R;

/**
 * 下载模拟器提示
 */
public class DownloadSmltDialog extends Dialog {

    public ImageView icon;
    public TextView titleView;
    public TextView hintView;
    public TextView progressText;
    public ProgressBar progressBar;

    public DownloadSmltDialog(@NonNull Context context) {
        super(context, R.style.FullScreenDialog);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_smlt);

        // These lookups run only in onCreate, which happens when the dialog is first shown; until
        // then every view field is null.
        icon = findViewById(R.id.dialog_download_smlt_icon);
        titleView = findViewById(R.id.dialog_download_smlt_title);
        hintView = findViewById(R.id.dialog_download_smlt_hint);
        progressBar = findViewById(R.id.dialog_download_smlt_progressBar);
        progressText = findViewById(R.id.dialog_download_smlt_progressText);
    }

    /**
     * Returns this so calls can be chained, e.g. setIcon(...).setTitle(...).
     */
    public DownloadSmltDialog setIcon(int iconId) {
        if (icon != null) {
            icon.setImageResource(iconId);
        }
        return this;
    }

    public DownloadSmltDialog setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

    public DownloadSmltDialog setHit(String hit) {
        if (hintView != null) {
            hintView.setText(hit);
        }
        return this;
    }

    /**
     * The label shows any value, but the bar only takes 0 to 100; for example 150 shows "150%" and
     * leaves the bar where it was.
     */
    public void setProgress(int progress) {
        if (progressText != null && progressBar != null) {
            progressText.setText(progress + "%");

            if (progress >= 0 && progress <= 100) {
                progressBar.setProgress(progress);
            }
        }
    }

}
