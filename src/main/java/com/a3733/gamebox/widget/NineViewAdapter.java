/*
 * Supplies image views and click handling for a NineView image grid. createImageView builds each
 * cell with a default image. onImageItemClick records where each cell sits on screen, then opens
 * the full-screen viewer at the tapped position.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import cn.melsavio.libraries.photoviewer.ImageBean;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class NineViewAdapter implements Serializable {

    public Context context;
    public ArrayList<ImageBean> imageInfoList;

    public NineViewAdapter(Context context, ArrayList<ImageBean> imageInfoList) {
        this.context = context;
        this.imageInfoList = imageInfoList;
    }

    public ImageView createImageView(Context context) {
        ImageView imageView = new NineViewWrapper(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.ic_default_color);
        return imageView;
    }

    /**
     * Expects imageInfoList to hold at least as many entries as nineView has children, since entry
     * i is matched to child i. The context must be an Activity because it is cast to start the
     * viewer.
     */
    public void onImageItemClick(Context context, NineView nineView, View view, int position, ArrayList<ImageBean> imageInfoList) {
        int len = nineView.getChildCount();
        for (int i = 0; i < len; i++) {
            ImageBean imageInfo = imageInfoList.get(i);
            Rect rect = new Rect();
            // Each cell's on-screen bounds are stored on its bean, so the viewer receives where
            // each image appears in the grid.
            nineView.getChildAt(i).getGlobalVisibleRect(rect);
            imageInfo.setBounds(rect);
        }

        ImageViewerActivity.start((Activity) context, imageInfoList, position);
    }

    public ArrayList<ImageBean> getImageInfo() {
        return imageInfoList;
    }

    public void setImageInfoList(ArrayList<ImageBean> imageInfoList) {
        this.imageInfoList = imageInfoList;
    }
}
