/*
 * Holds the chat style config fetched from the server and reports whether its theme is switched
 * on; ThemeDrawables and views read it to recolor themselves. Until loadUIConfig succeeds,
 * getConfig returns a default ChatStyleConfig created on first use, and isCustomized depends on
 * that config's open value. loadUIConfig sends the template request from the shared HTTP worker
 * thread and swaps in the config it returns.
 */
package com.qiyukf.unicorn.theme;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.qiyukf.module.log.base.AbsUnicornLog;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.PopupWindowCtorTag;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.async.AppUtils;
import com.qiyukf.unicorn.async.BackgroundTask;
import com.qiyukf.unicorn.http.TemplateRequest;
import com.qiyukf.unicorn.model.ChatStyleConfig;

public final class UIConfigManager {
    private static UIConfigManager instance;
    private ChatStyleConfig config;

    private UIConfigManager() {
    }

    public static UIConfigManager getInstance() {
        if (instance == null) {
            instance = new UIConfigManager();
        }
        return instance;
    }

    /**
     * Tints the view's existing background with the theme foreground color. Views without a
     * background, or any view when the theme is not customized, are left unchanged.
     */
    public void tintBackgroundAlt(View view) {
        if (isCustomized() && view.getBackground() != null) {
            view.getBackground().setColorFilter(Color.parseColor(getInstance().getConfig().getTheme().getForeColor()), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Same as tintBackgroundAlt but uses the dialog color, which is the value getPrimaryColor also
     * returns.
     */
    public void tintBackground(View view) {
        if (isCustomized() && view.getBackground() != null) {
            view.getBackground().setColorFilter(Color.parseColor(getInstance().getConfig().getDialogColor()), PorterDuff.Mode.SRC_IN);
        }
    }

    public ChatStyleConfig getConfig() {
        if (config == null) {
            config = new ChatStyleConfig();
        }
        return config;
    }

    public boolean isCustomized() {
        return getConfig().getOpen() == 1;
    }

    /**
     * 本地设置了超链接颜色时不使用后台主题。
     */
    public boolean shouldUseCustomStyle() {
        // For example, setting hyperLinkColorRight to any nonzero color makes this return false
        // even when the server theme is open. When both are zero, the result defers to
        // isCustomized.
        UICustomization uiCustomization = PopupWindowCtorTag.getOptions().uiCustomization;
        if (uiCustomization != null && (uiCustomization.hyperLinkColorLeft != 0 || uiCustomization.hyperLinkColorRight != 0)) {
            return false;
        }
        return isCustomized();
    }

    public String getPrimaryColor() {
        return getConfig().getDialogColor();
    }

    public void loadUIConfig() {
        RequestCallback<ChatStyleConfig> callback = new RequestCallback<ChatStyleConfig>() {
            @Override
            public void onSuccess(ChatStyleConfig param) {
                // A null result keeps the previous or default config rather than clearing it.
                if (param != null) {
                    // 只有在回调到时候才会保存用户主题样式。
                    UIConfigManager.this.config = param;
                }
            }

            @Override
            public void onFailed(int code) {
                AbsUnicornLog.i("UIConfigManager", "getUIConfig is error code= " + code);
            }

            @Override
            public void onException(Throwable exception) {
                AbsUnicornLog.e("UIConfigManager", "getUIConfig is exception", exception);
            }
        };
        // The request runs in doInBackground on the HTTP worker thread. The task returns null and
        // leaves onPostExecute empty, so results arrive only through the callback.
        new BackgroundTask<Void, Object>(BackgroundTask.HTTP_TAG) {
            @Override
            public Object doInBackground(Void... params) {
                TemplateRequest.request(PopupWindowCtorTag.getAppKey(), "Android", PopupWindowCtorTag.getContext().getPackageName(),
                        AppUtils.getAppVersion(PopupWindowCtorTag.getContext()), PopupWindowCtorTag.getOptions().templateId, callback);
                return null;
            }
        }.execute();
    }
}
