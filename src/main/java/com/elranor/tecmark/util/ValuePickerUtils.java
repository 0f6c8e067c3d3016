/*
 * Shows list-picker dialogs for a birth year, month and day. Each picker preselects an entry from
 * the current text of a TextInputEditText, writes the choice back into that field, then passes it
 * to an optional listener. The day list's length comes from the month field via CalendarUtils, and
 * choosing a different month clears the day field. Every picker casts the Context to
 * AppCompatActivity to reach its fragment manager, so callers must pass an activity. A prompt
 * entry in each list maps to an empty string.
 */
package com.elranor.tecmark.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.elranor.tecmark.R;
import com.elranor.tecmark.ui.common.ValuePickerDialog;

import java.util.Calendar;
import java.util.Locale;

public class ValuePickerUtils {

    private static final String EDIT_DAY_TAG = "fragment_day_year";
    private static final String EDIT_MONTH_TAG = "fragment_month_year";
    private static final String EDIT_YEAR_TAG = "fragment_edit_year";

    public static void onYearOfBirthPressed(Context context, TextInputEditText mYearEt, OnValuePickerListener callback) {
        int startYear = 1910;
        int endYear = Calendar.getInstance().get(Calendar.YEAR);
        // There is one slot per year from startYear through endYear inclusive, plus one for the
        // prompt. With endYear 1915 that is 6 years plus 1, giving 7 entries with the prompt at
        // index 6.
        String[] years = new String[endYear - startYear + 2];
        for (int i = startYear; i <= endYear; i = i + 1) {
            years[i - startYear] = String.valueOf(i);
        }

        years[endYear - startYear + 1] = context.getString(R.string.select_a_year);

        // With an empty field the list opens on the current year, the last real year, rather than
        // on the prompt.
        int selectedItem = endYear - startYear;
        if (mYearEt.getText() != null) {
            String selectedYear = mYearEt.getText().toString();
            if (selectedYear.trim().length() != 0) {
                // A stored year becomes an index by subtracting startYear, so "1915" maps to 5.
                // The field must hold a whole number here.
                selectedItem = Integer.parseInt(selectedYear) - startYear;
            }
        }
        ValuePickerDialog valuePickerDialog = ValuePickerDialog.newInstance(context.getString(R.string.year), years, selectedItem, R.color.colorAccent, (value, position) -> {
            // The last position is the prompt entry, so picking it clears the field and reports an
            // empty value.
            if (position == years.length - 1) {
                value = "";
            }

            mYearEt.setText(value);
            if (callback != null) {
                callback.onValuePicked(value, position);
            }
        });

        valuePickerDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), EDIT_YEAR_TAG);
    }


    public static void  onDayOfBirthPressed(Context context, TextInputEditText mDayEt,TextInputEditText mMonthEt,  OnValuePickerListener callback) {

        int endDay = 0;

        String month= "";

        // Without month text, or when CalendarUtils throws NullPointerException, the list falls
        // back to 32 entries: the prompt at 0 plus days 1 to 31.
        if(!(TextUtils.isEmpty(mMonthEt.getText().toString())) && mMonthEt.getText().toString().length() > 0 ) {
            month = mMonthEt.getText().toString();

            try {
                endDay = CalendarUtils.getNumberOfDaysInMonth(month, context);
            } catch (NullPointerException e) {
                e.printStackTrace();
                endDay = 32;
            }
        } else {
            endDay = 32;
        }


        // Slot 0 holds the prompt, so each later index equals its day number and days[i] is simply
        // i.
        String[] days = new String[endDay];
        for (int i = 0; i < endDay; i = i + 1) {
            if (i == 0) {
                days[0] = context.getString(R.string.select_a_day);
            } else {
                days[i] = String.valueOf(i);
            }
        }

        String selectedDay = mDayEt.getText().toString();

        int selectedItem = 0;
        if(selectedDay.trim().length() != 0){
            // Because index equals day number, the stored day is used directly as the selected
            // position, so "7" selects index 7.
            selectedItem = Integer.parseInt(selectedDay);
        }

        ValuePickerDialog valuePickerDialog = ValuePickerDialog.newInstance(context.getString(R.string.day), days, selectedItem, R.color.colorAccent, (value, position) -> {
            if (position == 0) {
                value = "";
            }
            mDayEt.setText(value);
            if (callback != null) {
                callback.onValuePicked(value, position);
            }
        });
        valuePickerDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), EDIT_DAY_TAG);
    }

    public static void onMonthOfBirthPressed(Context context, TextInputEditText mMonthEt, TextInputEditText mDayEt, OnValuePickerListener callback) {
        // Position 0 of this resource array is treated as the prompt in the picker callback below.
        String[] months = context.getResources().getStringArray(R.array.months);

        int selectedItem = 0;
        String selectedMonth = mMonthEt.getText().toString();
        if (selectedMonth.trim().length() != 0) {
            for (int i = 0; i < months.length; i = i + 1) {
                // The match ignores case and surrounding spaces. If several entries match, the
                // last one wins.
                if (!TextUtils.isEmpty(selectedMonth) && selectedMonth.toLowerCase().trim().equals(months[i].toLowerCase().trim())) {
                    selectedItem = i;
                }
            }
        }

        ValuePickerDialog valuePickerDialog = ValuePickerDialog.newInstance(context.getString(R.string.month), months, selectedItem, R.color.colorAccent, (value, position) -> {
            // The old month text is read before it is overwritten. A different month clears the
            // day field, since the valid day range depends on the month.
            if (!mMonthEt.getText().toString().toLowerCase().trim().equals(value.toLowerCase().trim())) {
                mDayEt.setText("");
            }

            String valueToReturn;
            if (position == 0) {
                valueToReturn = "";
                mMonthEt.setText("");
            } else {
                // The field shows the month name, but the listener gets the zero-padded position,
                // so position 3 yields "03". Locale.US keeps the digits ASCII.
                valueToReturn = String.format(Locale.US, "%02d", position);
                mMonthEt.setText(value);
            }
            if (callback != null) {
                callback.onValuePicked(valueToReturn, position);
            }
        });

        valuePickerDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), EDIT_MONTH_TAG);
    }



    /**
     * Receives the value written to the field (or, for months, the two-digit number) together with
     * the list position chosen.
     */
    public interface OnValuePickerListener {
        void onValuePicked(String value, int position);
    }
}
