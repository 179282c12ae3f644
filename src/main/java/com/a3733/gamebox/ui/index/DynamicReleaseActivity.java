/*
 * Builds a text field and a publish button in code inside the layout's flContainer, then sends the
 * text with submitDynamic. publish checks the text and shows a progress dialog while sending. On
 * success it shows the server's message and closes; on failure it dismisses the dialog and keeps
 * the screen and the text.
 */
package com.a3733.gamebox.ui.index;

import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;

import java.util.ArrayList;

/**
 * 发布动态: a text post to the square (api/dynamic/submit); a sent post closes the screen.
 */
public class DynamicReleaseActivity extends BaseActivity {

    /**
     * Created in init and read by publish, so init must run before any publish.
     */
    public EditText etContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ys_gift_vest_message;
    }

    @Override
    public void initData2() {
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText("发布动态");
        setupStatusBar();
    }

    @Override
    public void init() {
        // The views are built here and added to flContainer, so the layout must hold a FrameLayout
        // with that id or the cast fails.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = DisplayUtils.dpToPx(16);
        layout.setPadding(padding, padding, padding, padding);
        etContent = new EditText(this);
        etContent.setHint("分享新鲜事…");
        etContent.setGravity(Gravity.TOP | Gravity.START);
        etContent.setMinLines(5);
        // Multi-line text input, at least five lines tall, with the text starting at the top left.
        etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        layout.addView(etContent);
        Button btnPublish = new Button(this);
        btnPublish.setText(R.string.publish);
        btnPublish.setOnClickListener(v -> publish());
        layout.addView(btnPublish);
        ((FrameLayout) findViewById(R.id.flContainer)).addView(layout);
    }

    public final void publish() {
        String content = getTextValue(etContent);
        // Empty text sends nothing: the hint is shown as the field's error and focus moves to the
        // field.
        if (isEmptyText(content)) {
            etContent.setError(etContent.getHint());
            etContent.requestFocus();
            return;
        }
        ProgressDialogUtils.show(selfActivity);
        // The image list passed is new and empty, so only the content carries the post.
        HttpApi.getInstance().submitDynamic(new ArrayList<>(), content, 0, selfActivity, new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase bean) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(selfActivity, bean.getMsg());
                // The screen closes only after the server confirms.
                finish();
            }

            @Override
            public void onNg(int code, String msg) {
                // Only the dialog is removed; the text stays for another try.
                ProgressDialogUtils.dismiss();
            }
        });
    }
}
