/*
 * Adds source-page tracking on top of the SDK flag. onCreate reads the caller's page name and
 * module from the intent. Each startActivity or startActivityForResult(Intent, int) call stamps
 * this page's name and the pending module onto the outgoing intent, then defers to
 * BaseSdkBackActivity, which adds the SDK flag. The page name reported is dynamicActName when it
 * is set, otherwise the toolbar title.
 */
package cn.melsavio.libraries.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public abstract class BaseSensorsDataActivity extends BaseSdkBackActivity {
    public static final String SOURCE_PAGE_NAME = "source_page_name";
    public static final String SOURCE_MODULE = "source_module";

    public String dynamicActName;
    public String sourceModule;
    public String sourcePageName;
    public String currentModule;
    public boolean trackEnabled;

    // 默认跟随Activity的title显示，如子类有自定义需求，可以重新重写方法
    public String getActName() {
        // Falls back to "" when there is no toolbar or no title view.
        if (toolbar != null && (toolbar.getTv_title() != null)) {
            return toolbar.getTv_title().getText().toString();
        }
        return "";
    }

    public String getSourceActName() {
        //优先返回动态的页面名称，如果不存在，则返回页面名称
        return TextUtils.isEmpty(dynamicActName) ? getActName() : dynamicActName;
    }

    public String getSourceModule() {
        if (sourceModule == null) {
            return "";
        }
        return sourceModule;
    }

    public String getSourceName() {
        if (sourcePageName == null) {
            return "";
        }
        return sourcePageName;
    }
    public boolean isDynamicNameEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either value may be null when the caller did not set it; getSourceName and
        // getSourceModule turn null into "".
        sourcePageName = getIntent().getStringExtra(SOURCE_PAGE_NAME);
        sourceModule = getIntent().getStringExtra(SOURCE_MODULE);
        // With the base defaults, getPageDynamicName returns "", so a subclass's
        // updateDynamicActName runs only when the subclass overrides getPageDynamicName to return
        // text.
        if (isDynamicNameEnabled() && !TextUtils.isEmpty(getPageDynamicName())) {
            updateDynamicActName();
        }
    }
    public final Intent attachSourceExtras(Intent intent){
        // Extras the caller already set are left alone; only missing keys are filled.
        if (!intent.hasExtra(SOURCE_PAGE_NAME)) {
            intent.putExtra(SOURCE_PAGE_NAME,getSourceActName());
        }
        if (!intent.hasExtra(SOURCE_MODULE)) {
            // The module is sent once and then cleared. For example, after
            // setCurrentModule("banner") the next start carries "banner" and the one after carries
            // "". currentModule is cleared only when this branch runs.
            intent.putExtra(SOURCE_MODULE,currentModule);
            currentModule = "";
        }
        return intent;
    }

    public abstract void updateDynamicActName();

    public JSONObject getTrackProperties() {
        return null;
    }
    public String getPageDynamicName() {
        return "";
    }

    public void setCurrentModule(String currentModule) {
        this.currentModule = currentModule;
    }

    public void setDynamicActName(String dynamicActName) {
        this.dynamicActName = dynamicActName;
    }

    @Override
    public void startActivity(Intent intent) {
        // Source extras are attached here, and then the parent adds the SDK flag. The overloads
        // that take a Bundle are not overridden in this class, so they get the SDK flag only.
        super.startActivity(attachSourceExtras(intent));
    }

    @Override
    public void startActivityForResult(@NonNull Intent intent, int requestCode) {
        super.startActivityForResult(attachSourceExtras(intent), requestCode);
    }
}
