/*
 * Declares the hooks a login implementation gets from an Activity: starting with a boolean result,
 * forwarded activity results, and teardown.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;

public interface LoginHandler {

    boolean login(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy(Activity activity);

}
