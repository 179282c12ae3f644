// Stand-in for Aliyun number-auth's auth-page look (colours, texts, offsets). The stand-in SDK
// shows no auth page, so the builder only keeps the values by name.
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each setter's value in one map, under the setter's name without "set", and reads it back
 * through get, where the SDK has typed getters. Two-argument setters store an Object[] of both
 * values, and create copies the map, so later builder calls leave a made config unchanged.
 */
public class AuthUIConfig {
    private final Map<String, Object> values;

    AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * A name never set, or spelt another way, gives null; for example, get("navColor") misses the
     * value stored by setNavColor, whose key is "NavColor".
     */
    public Object get(String name) { return values.get(name); }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setAppPrivacyColor(int p0, int p1) { return put("AppPrivacyColor", new Object[]{p0, p1}); }

        public Builder setAppPrivacyOne(String p0, String p1) { return put("AppPrivacyOne", new Object[]{p0, p1}); }

        public Builder setAppPrivacyTwo(String p0, String p1) { return put("AppPrivacyTwo", new Object[]{p0, p1}); }

        public Builder setCheckBoxHeight(int p0) { return put("CheckBoxHeight", p0); }

        public Builder setCheckBoxWidth(int p0) { return put("CheckBoxWidth", p0); }

        public Builder setCheckboxHidden(boolean p0) { return put("CheckboxHidden", p0); }

        public Builder setCheckedImgPath(String p0) { return put("CheckedImgPath", p0); }

        public Builder setLightColor(boolean p0) { return put("LightColor", p0); }

        public Builder setLogBtnBackgroundPath(String p0) { return put("LogBtnBackgroundPath", p0); }

        public Builder setLogBtnLayoutGravity(int p0) { return put("LogBtnLayoutGravity", p0); }

        public Builder setLogBtnOffsetY(int p0) { return put("LogBtnOffsetY", p0); }

        public Builder setLogBtnText(String p0) { return put("LogBtnText", p0); }

        public Builder setLogBtnTextColor(int p0) { return put("LogBtnTextColor", p0); }

        public Builder setLogBtnTextSize(int p0) { return put("LogBtnTextSize", p0); }

        public Builder setLogBtnToastHidden(boolean p0) { return put("LogBtnToastHidden", p0); }

        public Builder setLogoHidden(boolean p0) { return put("LogoHidden", p0); }

        public Builder setLogoScaleType(android.widget.ImageView.ScaleType p0) { return put("LogoScaleType", p0); }

        public Builder setNavColor(int p0) { return put("NavColor", p0); }

        public Builder setNavReturnImgHeight(int p0) { return put("NavReturnImgHeight", p0); }

        public Builder setNavReturnImgPath(String p0) { return put("NavReturnImgPath", p0); }

        public Builder setNavReturnImgWidth(int p0) { return put("NavReturnImgWidth", p0); }

        public Builder setNavText(String p0) { return put("NavText", p0); }

        public Builder setNavTextColor(int p0) { return put("NavTextColor", p0); }

        public Builder setNavTextSize(int p0) { return put("NavTextSize", p0); }

        public Builder setNumFieldOffsetY(int p0) { return put("NumFieldOffsetY", p0); }

        public Builder setNumberColor(int p0) { return put("NumberColor", p0); }

        public Builder setNumberLayoutGravity(int p0) { return put("NumberLayoutGravity", p0); }

        public Builder setNumberSize(int p0) { return put("NumberSize", p0); }

        public Builder setPageBackgroundPath(String p0) { return put("PageBackgroundPath", p0); }

        public Builder setPrivacyBefore(String p0) { return put("PrivacyBefore", p0); }

        public Builder setPrivacyEnd(String p0) { return put("PrivacyEnd", p0); }

        public Builder setPrivacyMargin(int p0) { return put("PrivacyMargin", p0); }

        public Builder setPrivacyOffsetY_B(int p0) { return put("PrivacyOffsetY_B", p0); }

        public Builder setPrivacyState(boolean p0) { return put("PrivacyState", p0); }

        public Builder setPrivacyTextSize(int p0) { return put("PrivacyTextSize", p0); }

        public Builder setScreenOrientation(int p0) { return put("ScreenOrientation", p0); }

        public Builder setSloganOffsetY(int p0) { return put("SloganOffsetY", p0); }

        public Builder setSloganText(String p0) { return put("SloganText", p0); }

        public Builder setSloganTextColor(int p0) { return put("SloganTextColor", p0); }

        public Builder setSloganTextSize(int p0) { return put("SloganTextSize", p0); }

        public Builder setStatusBarColor(int p0) { return put("StatusBarColor", p0); }

        public Builder setSwitchAccHidden(boolean p0) { return put("SwitchAccHidden", p0); }

        public Builder setUncheckedImgPath(String p0) { return put("UncheckedImgPath", p0); }

        public Builder setVendorPrivacyPrefix(String p0) { return put("VendorPrivacyPrefix", p0); }

        public Builder setVendorPrivacySuffix(String p0) { return put("VendorPrivacySuffix", p0); }

        public Builder setWebNavColor(int p0) { return put("WebNavColor", p0); }

        public Builder setWebNavReturnImgPath(String p0) { return put("WebNavReturnImgPath", p0); }

        public Builder setWebNavTextColor(int p0) { return put("WebNavTextColor", p0); }

        public Builder setWebNavTextSize(int p0) { return put("WebNavTextSize", p0); }

        public Builder setWebViewStatusBarColor(int p0) { return put("WebViewStatusBarColor", p0); }

        public AuthUIConfig create() { return new AuthUIConfig(new HashMap<>(values)); }
    }
}
