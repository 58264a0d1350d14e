/*
 * Keeps one Calendar that setDate loads from text, onCreateDialog shows, and onDateSet overwrites
 * and writes back to the view. setDate must run before the dialog is created for the dialog to
 * open on that date.
 */
package com.torvivo.fizz.views.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date and writes it into the date view as yyyy-MM-dd. It opens on the date the view
 * holds, or on today when it holds none.
 */
public class DatePickerDialog extends DialogFragment implements android.app.DatePickerDialog.OnDateSetListener {
    public static final String TAG = "DatePickerDialog";

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private TextView dateView;
    private Calendar date = Calendar.getInstance();

    public void setDateView(TextView dateView) {
        this.dateView = dateView;
    }

    public void setDate(String text) {
        try {
            date.setTime(FORMAT.parse(text));
        } catch (ParseException e) {
            // no date yet: today
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Calendar months count from 0, which is what the platform dialog expects, so no shift is
        // needed; March arrives as 2 and prints as 03.
        return new android.app.DatePickerDialog(getActivity(), this,
                date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Only year, month and day change here; the time of day held in the calendar is left as it
        // was.
        date.set(year, month, dayOfMonth);
        if (dateView != null) {
            dateView.setText(FORMAT.format(date.getTime()));
        }
    }
}
