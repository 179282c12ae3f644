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
        public void d(@NonNull View view, @NonNull MotionEvent motionEvent) {
        }

        @Override
        public void e(@NonNull View view, @NonNull MotionEvent motionEvent) {
        }

        @Override
        public final void a(@NonNull View view) {
            // 取悬浮窗当前位置并回调
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            onDragEnd(view, params.x, params.y);
        }

        @Override
        public void b(@NonNull View view) {
        }

        @Override
        public void c(boolean isSuccess, @Nullable String msg, @Nullable View view) {
            // 监听悬浮窗创建结果回调
        }

        @Override
        public void f(@NonNull View view) {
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

        EasyFloat.Builder build = EasyFloat.ae(context)
                .v(true).y(view).af(ShowPattern.ALL_TIME)
                .ah(outKey)
                .h(null)
                .p(true);

        if (outKey.equals(clickMainTag)) {
            build.ac(Math.min(ScreenCorrectUtils.instance.getScreenHeight(), ScreenCorrectUtils.instance.getScreenWidth()) / 3, Math.min(ScreenCorrectUtils.instance.getScreenHeight(), ScreenCorrectUtils.instance.getScreenWidth()) / 3);
        } else {
            build.ac(ScreenCorrectUtils.instance.getScreenHeight() / 2, ScreenCorrectUtils.instance.getScreenWidth() / 2);
        }

        build.ai();
    }

    public void showFloatWithFlag(Context context, View view, String outKey, boolean flag) {
        Log.e("BaseFloat===", outKey + "");
        EasyFloat.ae(context)
                .v(true)
                .y(view)
                .af(ShowPattern.ALL_TIME)
                .ad(true, true)
                .ah(outKey)
                .d(flag)
                .p(false)
                .ai();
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
