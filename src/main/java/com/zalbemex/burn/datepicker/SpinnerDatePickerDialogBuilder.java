package com.zalbemex.burn.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * Builds the platform's DatePickerDialog in spinner mode (the Holo dialog theme's date picker is a
 * spinner), with a title, a start date and a callback.
 */
public class SpinnerDatePickerDialogBuilder {
    private Context context;
    private String title;
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private DatePickerDialog.OnDateSetListener callback;

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder title(String title) {
        this.title = title;
        return this;
    }

    /**
     * @param monthOfYear zero based, as Calendar gives it
     */
    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthOfYear, int dayOfMonth) {
        // Stored as given: January is 0, so April 7, 1990 is (1990, 3, 7).
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Reads the fields as they stand, so a date never set reaches the dialog as zeros.
     */
    public DatePickerDialog build() {
        // The Holo light dialog theme gives the spinner mode; another theme may show a calendar.
        DatePickerDialog dialog = new DatePickerDialog(context, android.R.style.Theme_Holo_Light_Dialog, callback, year, monthOfYear, dayOfMonth);
        dialog.setTitle(title);
        return dialog;
    }
}
