/*
 * Wraps a platform DatePicker in a dialog with no title and reports the picked date to a listener
 * whenever the dialog is dismissed. The OK button only dismisses. The report lives in dismiss
 * itself, so it also fires when the dialog is closed any other way, such as by back or cancel.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class DatePickerDialog extends Dialog {

    @BindView(R.id.datePicker)
    DatePicker datePicker;

    @BindView(R.id.btnOk)
    TextView btnOK;

    public OnDatePickerListener listener;

    public DatePickerDialog(@NonNull Context context) {
        this(context, 0);
    }

    public DatePickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View root = View.inflate(context, R.layout.dialog_date_picker, null);
        ButterKnife.bind(this, root);

        setContentView(root);

        // throttleFirst lets through the first click in each 500 ms window. For example, taps at
        // 0, 200 and 600 ms dismiss at 0 and at 600.
        RxView.clicks(btnOK).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();

        int year = datePicker.getYear();
        // DatePicker months are zero-based, so January (0) is reported as 1. Year and day are
        // passed unchanged.
        int month = datePicker.getMonth() + 1;
        int day = datePicker.getDayOfMonth();

        // With no listener set, the date is read and discarded.
        if (listener != null)
            listener.onDatePick(this, year, month, day);
    }

    /**
     * Takes milliseconds since the epoch and passes them straight to the DatePicker.
     */
    public void setMaxDate(long maxDate) {
        datePicker.setMaxDate(maxDate);
    }

    public void setMinDate(long minDate) {
        datePicker.setMinDate(minDate);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public DatePickerDialog setOnDatePickerListener(OnDatePickerListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnDatePickerListener {
        void onDatePick(Dialog dialog, int year, int month, int day);
    }

}
