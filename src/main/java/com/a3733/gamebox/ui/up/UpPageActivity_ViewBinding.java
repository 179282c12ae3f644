/*
 * Binds the four header views of UpPageActivity (avatar, nickname, IP region and follow button),
 * from the activity's decor view or a given root, and clears them on unbind. Each lookup throws if
 * its id is missing or the view has the wrong type. unbind may be called only once.
 */
package com.a3733.gamebox.ui.up;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpPageActivity_ViewBinding implements Unbinder {
    public UpPageActivity target;

    @UiThread
    public UpPageActivity_ViewBinding(UpPageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpPageActivity_ViewBinding(UpPageActivity target, View source) {
        this.target = target;

        // These fields must be bound before UpPageActivity reads them in initListener and
        // bindUserInfo.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        target.tvIp = Utils.findRequiredViewAsType(source, R.id.tvIp, "field 'tvIp'", TextView.class);
        target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tvFocus, "field 'tvFocus'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UpPageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at the null check.
        this.target = null;

        target.ivAvatar = null;
        target.tvNickname = null;
        target.tvIp = null;
        target.tvFocus = null;
    }
}
