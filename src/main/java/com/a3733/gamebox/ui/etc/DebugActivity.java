/*
 * Developer settings screen. init builds, in code, a URL label, one radio button per API mode and
 * an is_kefu checkbox, each showing the saved preference. Picking a mode stores it through
 * ApiDomain, re-initialises HttpApi with the resulting URL and refreshes the label. The checkbox
 * writes "1" or "0" straight to SharedPreferMagic.
 */
package com.a3733.gamebox.ui.etc;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiDomain;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * Developer screen: picks the API test mode (normal, ALPHA, CANARY; ApiDomain rebuilds its URLs
 * and HttpApi is pointed at the new API URL) and the customer-service flag sent as "is_kefu".
 * The views are built in code inside the shared title-plus-container layout.
 */
public class DebugActivity extends BaseActivity {

    public TextView tvApiUrl;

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
        setTitleText("Debug");
        setupStatusBar();
    }

    @Override
    public void init() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = DisplayUtils.dpToPx(16);
        layout.setPadding(padding, padding, padding, padding);

        tvApiUrl = new TextView(this);
        layout.addView(tvApiUrl);

        RadioGroup modes = new RadioGroup(this);
        // The null mode comes first as NORMAL, followed by every mode from
        // ApiDomain.TestMode.allModes().
        addMode(modes, null);
        for (ApiDomain.TestMode mode : ApiDomain.TestMode.allModes()) {
            addMode(modes, mode);
        }
        layout.addView(modes);

        CheckBox cbKefu = new CheckBox(this);
        cbKefu.setText("is_kefu");
        // Only the stored string "1" counts as checked; any other value, including no value, shows
        // as unchecked.
        cbKefu.setChecked("1".equals(SharedPreferMagic.getInstance().getDebugIsKefu()));
        cbKefu.setOnCheckedChangeListener((button, checked) ->
                SharedPreferMagic.getInstance().setDebugIsKefu(checked ? "1" : "0"));
        layout.addView(cbKefu);

        ((FrameLayout) findViewById(R.id.flContainer)).addView(layout);
        showApiUrl();
    }

    /**
     * mode null is the normal servers.
     */
    public final void addMode(RadioGroup group, ApiDomain.TestMode mode) {
        RadioButton button = new RadioButton(this);
        button.setText(mode == null ? "NORMAL" : mode.name());
        String current = SharedPreferMagic.getInstance().getTestMode();
        // The button joins the group before it is checked, so the group keeps a single checked
        // button.
        group.addView(button);
        // NORMAL is checked when the stored mode is null or empty; any other button is checked
        // when its name matches the stored one ignoring case, so a stored "alpha" checks ALPHA.
        button.setChecked(mode == null ? TextUtils.isEmpty(current) : mode.name().equalsIgnoreCase(current));
        // The listener is attached after the initial check, so restoring the saved mode does not
        // re-initialise HttpApi.
        button.setOnCheckedChangeListener((b, checked) -> {
            // Switching modes also fires for the button being unchecked; only the newly checked
            // button acts.
            if (!checked) return;
            ApiDomain.getInstance().setTestMode(mode);
            HttpApi.getInstance().init(selfActivity, ApiDomain.getInstance().getApiUrl());
            showApiUrl();
        });
    }

    public final void showApiUrl() {
        tvApiUrl.setText(ApiDomain.getInstance().getApiUrl());
    }
}
