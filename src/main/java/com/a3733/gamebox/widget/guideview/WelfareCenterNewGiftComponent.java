/*
 * Supplies the layout, anchor code, fit position and offsets that the guideview library's
 * Component interface asks for when placing this guide layer.
 */
package com.a3733.gamebox.widget.guideview;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.a3733.gamebox.R;
import com.binioter.guideview.Component;

public class WelfareCenterNewGiftComponent implements Component {

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 82;
    }

    @Override
    public int getYOffset() {
        // The vertical offset is the int value of View.GONE, which is 8.
        return View.GONE;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layer_welfare_center_act1, null);
    }
}
