/*
 * Offers a two-choice sheet for identity verification, camera or gallery, and hands the choice
 * back to whichever of two account activities opened it. Each option first dismisses the dialog,
 * then calls that activity's camera or gallery method. With any other activity type, a tap only
 * closes the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.account.AuthStatusActivity;
import com.a3733.gamebox.ui.account.AuthenticationActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UserAuthenticationDialog extends BaseDialog {


    @BindView(R.id.llCamera)
    LinearLayout llCamera;
    @BindView(R.id.llGallery)
    LinearLayout llGallery;

    public UserAuthenticationDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_avatar;
    }

    @Override
    public String getTitleText() {
        return "身份认证";
    }

    /**
     * Nothing to set up here; the bound views only need the listeners below.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // throttleFirst passes only the first click in each 1000 ms window, so a quick double tap
        // opens the camera once.
        RxView.clicks(llCamera).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
                if (activity instanceof AuthStatusActivity) {
                    ((AuthStatusActivity) activity).openCamera();
                } else if (activity instanceof AuthenticationActivity) {
                    ((AuthenticationActivity) activity).openCamera();
                }
            }
        });

        RxView.clicks(llGallery).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
                // The two activities use different gallery methods, openGalleryTwo and
                // openGallerySingle.
                if (activity instanceof AuthStatusActivity) {
                    ((AuthStatusActivity) activity).openGalleryTwo();
                } else if (activity instanceof AuthenticationActivity) {
                    ((AuthenticationActivity) activity).openGallerySingle();
                }
            }
        });
    }
}
