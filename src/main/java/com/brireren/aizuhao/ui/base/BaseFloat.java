package com.brireren.aizuhao.ui.base;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.brireren.aizuhao.YXLDQApp;
import com.brireren.aizuhao.utils.ScreenCorrectUtils;

import org.greenrobot.eventbus.EventBus;

public class BaseFloat {

    public Context appContext;
    public LayoutInflater layoutInflater;
    public Context overrideContext;
    public static abstract class OnDragEnd implements OnFloatCallbacks {
        @Override
        public void drag(@NonNull View view, @NonNull MotionEvent motionEvent) {
        }

        @Override
        public void touchEvent(@NonNull View view, @NonNull MotionEvent motionEvent) {
        }

        @Override
        public final void dragEnd(@NonNull View view) {
            // 取悬浮窗当前位置并回调
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            onDragEnd(view, params.x, params.y);
        }

        @Override
        public void hide(@NonNull View view) {
        }

        @Override
        public void createdResult(boolean isSuccess, @Nullable String msg, @Nullable View view) {
            // 监听悬浮窗创建结果回调
        }

        @Override
        public void show(@NonNull View view) {
        }

        @Override
        public void dismiss() {
        }

        // 拖拽结束回调
        public abstract void onDragEnd(@NonNull View view, int x, int y);
    }

    public BaseFloat() {
        try {
            this.appContext = YXLDQApp.getInstance();
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String pointSettingTag = "pointSetting";
    public String clickMainTag = "clickMain";

    public void showFloat(Context context, View view, String outKey) {
        Log.e("BaseFloat===", outKey + "");

        EasyFloat.Builder build = EasyFloat.with(context)
                .v(true).setLayout(view).setShowPattern(ShowPattern.ALL_TIME)
                .setTag(outKey)
                .registerCallbacks(null)
                .setDragEnable(true);

        if (outKey.equals(clickMainTag)) {
            build.setLocation(Math.min(ScreenCorrectUtils.instance.getScreenHeight(), ScreenCorrectUtils.instance.getScreenWidth()) / 3, Math.min(ScreenCorrectUtils.instance.getScreenHeight(), ScreenCorrectUtils.instance.getScreenWidth()) / 3);
        } else {
            build.setLocation(ScreenCorrectUtils.instance.getScreenHeight() / 2, ScreenCorrectUtils.instance.getScreenWidth() / 2);
        }

        build.show();
    }

    public void showFloatWithFlag(Context context, View view, String outKey, boolean flag) {
        Log.e("BaseFloat===", outKey + "");
        EasyFloat.with(context)
                .v(true)
                .setLayout(view)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setMatchParent(true, true)
                .setTag(outKey)
                .d(flag)
                .setDragEnable(false)
                .show();
    }


    public void unregisterEventBus() {
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        return layoutInflater;
    }

    public Context getContext() {
        if (overrideContext != null) {
            return overrideContext;
        }
        return appContext;
    }

}
