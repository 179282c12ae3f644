// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: the file picker screen. Nothing can be picked for a
// chat here: it closes at once, answering cancelled.
package com.qiyukf.unicorn.fileselect.ui.activity;

import android.app.Activity;
import android.os.Bundle;

public class FilePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
