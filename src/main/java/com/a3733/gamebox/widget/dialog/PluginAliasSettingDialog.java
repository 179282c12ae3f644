/*
 * Renames a plugin by reusing SetNicknameDialog. The constructor limits the inherited edit field
 * to 30 characters and prefills it with the current alias. The overridden listeners save a
 * non-empty name through SqPluginUtils and report back through OnAliasNameCallback, while cancel
 * only dismisses. getTitleText supplies a plugin-alias title from resources.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.TextView;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.utils.SqPluginUtils;
import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class PluginAliasSettingDialog extends SetNicknameDialog {
    public String pluginName;
    public int pluginId;
    public String currentAlias;
    public OnAliasNameCallback callback;

    public PluginAliasSettingDialog(Activity activity, String pluginName, int pluginId, String currentAlias, OnAliasNameCallback callback) {
        super(activity);
        this.pluginName = pluginName;
        this.pluginId = pluginId;
        this.currentAlias = currentAlias;
        // This 30-character limit matches the note set on tvError below.
        this.edtNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        this.edtNickname.setText(this.currentAlias);
        this.callback = callback;

        // 重写错误提示文本
        TextView tvError = findViewById(R.id.tvError);
        // The inherited error view's text is replaced with a note about the 30-character limit.
        tvError.setText("注：最多输入30个字");
    }

    @Override
    public void initListeners() {
        // Taps within one second are ignored, so one press saves once.
        RxView.clicks(btnCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String newName = edtNickname.getText().toString();
                        // An empty field only shows a toast and leaves the dialog open.
                        if (TextUtils.isEmpty(newName)) {
                            ToastUtils.show(activity, "名称不能为空");
                        } else {
                            // The name is saved first, then the toast and dismissal run, and the
                            // callback fires last with true. The callback is read only at click
                            // time, so it must be non-null by then.
                            SqPluginUtils.INSTANCE.setPluginName(pluginName, pluginId, newName);
                            ToastUtils.show(activity, "名称设置成功");
                            dismiss();
                            // 通知别名设置完成
                            callback.onAliasSet(true);
                        }
                    }
                });

        RxView.clicks(btnCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Cancel closes the dialog without calling the callback.
                        dismiss();
                    }
                });
    }

    public interface OnAliasNameCallback {
        /**
         * The code here only ever passes true.
         */
        void onAliasSet(boolean success);
    }

    @Override
    public String getTitleText() {
        // Replaces the inherited title with the plugin-alias string resource.
        return activity.getResources().getString(R.string.plugin_alias_settings);
    }
}
