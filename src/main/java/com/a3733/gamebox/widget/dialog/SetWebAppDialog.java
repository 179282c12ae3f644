/*
 * Edits the web app address kept in SharedPreferMagic and offers a link to DebugActivity. The
 * constructor fills the field from storage, preferring the test address over the main one when the
 * test address is non-empty. Commit stores the typed text as the test address and then notifies
 * the IChoose listener registered through setOnChoose. Without a listener, commit does nothing.
 * Cancel and the debug link both close the dialog first.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.etc.DebugActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SetWebAppDialog extends BaseDialog {

    @BindView(R.id.edtUrl)
    EditText edtUrl;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.btnDebug)
    TextView btnDebug;

    public IChoose mListener;

    public SetWebAppDialog(Activity activity) {
        super(activity);

        // edtUrl is used right after super(activity), so the view has to be bound by then.
        String url = SharedPreferMagic.getInstance().getWebAppUrl();
        String urlDebug = SharedPreferMagic.getInstance().getWebAppUrlTest();
        String urlShow = TextUtils.isEmpty(urlDebug) ? url : urlDebug;
        edtUrl.setText(urlShow);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_web_app;
    }

    @Override
    public String getTitle() {
        return activity.getString(R.string.setting);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        RxView.clicks(btnCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // onChoose runs even when saveUrl refused an empty address and left the
                        // dialog open.
                        if (null != mListener) {
                            saveUrl();
                            mListener.onChoose();
                        }
                    }
                });

        RxView.clicks(btnCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(btnDebug)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                        ActivityUtils.startActivity(activity, DebugActivity.class);
                    }
                });
    }

    public final void saveUrl() {
        // An empty entry marks the field with an error and moves focus there, and the dialog stays
        // open.
        String url = getString(edtUrl);
        if (isEmpty(url)) {
            edtUrl.setError(activity.getString(R.string.please_enter_the_address));
            edtUrl.requestFocus();
            return;
        }

        // Only the test slot is written and the main address is left as is. Because the
        // constructor prefers the test slot, the saved value is what shows the next time the
        // dialog opens.
        SharedPreferMagic.getInstance().setWebAppUrlTest(url);
        dismiss();
    }

    public SetWebAppDialog setOnChoose(IChoose listener) {
        this.mListener = listener;
        return this;
    }

    public interface IChoose {
        void onChoose();
    }

}
