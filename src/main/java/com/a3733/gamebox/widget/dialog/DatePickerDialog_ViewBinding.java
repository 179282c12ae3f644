/*
 * Fills DatePickerDialog's datePicker and btnOK fields from its layout. No click listeners are
 * attached here, because the dialog wires its own OK button. unbind clears both fields and may run
 * only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class DatePickerDialog_ViewBinding implements Unbinder {
    public DatePickerDialog dialog;

    @UiThread
    public DatePickerDialog_ViewBinding(DatePickerDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public DatePickerDialog_ViewBinding(DatePickerDialog dialog, View view) {
        this.dialog = dialog;

        // Throws IllegalStateException if either id is missing or holds a view of another type.
        dialog.datePicker = Utils.findRequiredViewAsType(view, R.id.datePicker, "field 'datePicker'", DatePicker.class);
        dialog.btnOK = Utils.findRequiredViewAsType(view, R.id.btnOk, "field 'btnOK'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DatePickerDialog target = dialog;
        // After the first unbind, dialog is null, so any later call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        dialog = null;

        target.datePicker = null;
        target.btnOK = null;
    }
}
