package com.brireren.aizuhao.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brireren.aizuhao.utils.SystemStateTool;
import com.zhekouo.yyx.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T mBinding;
    public View rootView = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // 读取启动参数
            Intent intent = getIntent();
            if (intent != null) {
                getIntentVal(intent);
            }

            /* 初始化系统参数 */
            try {
                SystemStateTool.setDarkStatusBar(this, isDarkModeStatus());
            } catch (Exception e) {
                e.printStackTrace();
            }

            /* 初始化布局 */
            try {
                //使用反射自动获取布局
                Type type = getClass().getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    Class clz =
                            (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
                    Method method = clz.getMethod("inflate",
                            LayoutInflater.class);
                    mBinding = (T) method.invoke(null, getLayoutInflater());
                    rootView = mBinding.getRoot();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            setContentView(rootView);
            rootView.setFocusable(true);
            rootView.setFocusableInTouchMode(true);

            initPublicView();
            /* 初始化View */
            initView();

            /* 初始化数据 */
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getIntentVal(Intent intent) {

    }


    public abstract void initView();

    public abstract void initData();

    // 设置暗色调状态栏
    public boolean isDarkModeStatus(){
        return true;
    }

    public BaseActivity getContext() {
        return BaseActivity.this;
    }

    public String getMyTitle() {
        return "";
    }

    public void initPublicView() {
        if (rootView == null) {
            return;
        }

        //设置软返回按钮监听
        View iv_back = rootView.findViewById(R.id.iv_back);
        if (iv_back != null) {
            iv_back.setOnClickListener(v -> onBackClick(v));
        }

        TextView tv_actvity_title = rootView.findViewById(R.id.tv_actvity_title);
        if (tv_actvity_title != null) {
            if (getMyTitle() != null) {
                tv_actvity_title.setText(getMyTitle());
            }
        }

    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
