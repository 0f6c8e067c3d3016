package com.elranor.tecmark.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.elranor.tecmark.R;
import com.elranor.tecmark.api.models.RegistrationModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.IllegalFieldValueException;
import org.joda.time.LocalDate;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Converts dates between the server form (MM/dd/yyyy or MM/dd) and the user form (MMM dd, yyyy or
 * MMM dd). Most methods return "" on bad input instead of throwing.
 */
public class CalendarUtils {
    public static final String MONTH = "month";
    public static final String DAY = "day";
    public static final String YEAR = "year";
    /**
     * Marks a parsed date that had no year. An input whose real year is 1000 is treated the same
     * way and loses its year on conversion.
     */
    public static final int INVALID_YEAR = 1000;
    public static final int DAYS_IN_FEBRUARY_LEAP_YEAR = 29;

    /**
     * Returns true if the date passed in has a year that gives the age of over 21
     * @param dateOfBirth Date in format MM/dd/yyyy or MMM dd, yyyy
     */
    public static boolean isAgeOver21(String dateOfBirth) {
        // Null or empty input counts as not over 21.
        if (TextUtils.isEmpty(dateOfBirth)) {
            return false;
        }

        // try on both formats that we expect to return
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        // MMM parses month names in the device's default locale. Both formats are lenient by
        // default, so an out-of-range month or day rolls over instead of failing.
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd, yyyy");
        Date u_birthDate;

        LocalDate birthDate;
        LocalDate currentDate = new LocalDate();

        try {
            u_birthDate = sdf.parse(dateOfBirth);
        } catch (ParseException e) {
            try {
                u_birthDate = sdf2.parse(dateOfBirth);
            } catch (ParseException e2) {
                // Date passed in is not in one of the valid formats
                return false;
            }
        }
        birthDate = new LocalDate(u_birthDate);

        // Counts whole years only, so the birthday must already have passed this year. One day
        // short of 21 years gives 20.
        Years d = Years.yearsBetween(birthDate, currentDate);

        // An age of exactly 21 also returns true.
        return d.getYears() >= 21;
    }

    /**
     * Returns true if the date passed in has a year that gives the age of over 21
     * @param dateOfBirth DateTime object of the user's date of birth
     */
    public static boolean isAgeOver21(DateTime dateOfBirth) {
        // The time of day is dropped, so only calendar dates are compared.
        LocalDate birthDate = new LocalDate(dateOfBirth);
        LocalDate currentDate = new LocalDate();

        Years d = Years.yearsBetween(birthDate, currentDate);

        return d.getYears() >= 21;
    }

    /**
     * Takes in the date provided by the server, which is in the format MMM dd, yyyy, and returns
     *  year.
     * @param dateProvided Birthdate to get year from
     * @return Year as a string, or "" if the date is not in the expected format
     */
    public static String getYearFromBirthDate(String dateProvided) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MMM dd, yyyy");
        LocalDate fullLocalDate;
        try {
            // Any exception, including one from null or year-less input, gives "".
            fullLocalDate = formatter.parseLocalDate(dateProvided);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return Integer.toString((new LocalDate(fullLocalDate)).getYear());
    }

    /**
     * Takes in the date provided by the server, which is in the format MMM dd, yyyy, or MMM dd, and returns
     *  day.
     * @param dateProvided Birthdate to get day from
     * @return Day of Month as a string
     */
    public static String getDayFromBirthDate(String dateProvided) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MMM dd, yyyy");
        DateTimeFormatter formatter2 = DateTimeFormat.forPattern("MMM dd");
        LocalDate fullLocalDate;
        try {
            fullLocalDate = formatter.parseLocalDate(dateProvided);
        } catch (Exception e2) {
            try {
                // The year-less form is tried second. It is enough here because only the day is
                // read.
                fullLocalDate = formatter2.parseLocalDate(dateProvided);
            }catch(Exception e) {
                return "";
            }
        }
        // The day is not zero-padded, so "Jan 05" gives "5".
        return Integer.toString((new LocalDate(fullLocalDate)).getDayOfMonth());
    }

    /**
     * Takes in the date provided by the server, which is in the format MMM dd, yyyy, or MMM dd, and returns
     *  month.
     * @param dateProvided Birthdate to get month from
     * @return Month index as a string
     */
    public static String getMonthFromBirthDate(String dateProvided) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("MMM dd, yyyy");
        DateTimeFormatter formatter2 = DateTimeFormat.forPattern("MMM dd");
        LocalDate fullLocalDate;
        try {
            fullLocalDate = formatter.parseLocalDate(dateProvided);
        } catch (Exception e2) {
            try {
                fullLocalDate = formatter2.parseLocalDate(dateProvided);
            }catch(Exception e) {
                return "";
            }
        }
        // The month is a 1-based number, so "Mar 05, 1990" gives "3".
        return Integer.toString((new LocalDate(fullLocalDate)).getMonthOfYear());
    }

    /**
     * Takes in a RegistrationModel holding day, month, and (possibly) year, and returns a string in format
     * MM/dd/yyyy or MM/dd, depending on if year-of-birth was provided.
     * @param response RegistrationModel holding data of user's birthdate
     */
    public static String createDateOfBirth(RegistrationModel response) {

        // Returns an empty string unless both month and day are present. The year is used only if
        // it is longer than 3 characters, so "99" is dropped.
        String birthDate = "";

        if ((!TextUtils.isEmpty(response.getMonthOfBirth())) && (!TextUtils.isEmpty(response.getDayOfBirth()))) {
            if (response.getYearOfBirth() != null && response.getYearOfBirth().length() > 3) {
                // Have all 3 pieces
                birthDate = (response.getMonthOfBirth() + "/" + response.getDayOfBirth() + "/" + response.getYearOfBirth());
            } else {
                // Don't have year-of-birth
                birthDate = (response.getMonthOfBirth() + "/" + response.getDayOfBirth());
            }
        }
        return birthDate;
    }

    /**
     * Updates a date string with a new year. Anything after the first comma is replaced by the
     * new year; if there is no comma, the new year is appended.
     * @param currentDate Current user date (format does not matter)
     * @param newYear New year derived from spinner
     * @return Updated user date string
     */
    public static String updateUserYear(String currentDate, String newYear) {
        // "Jan 05, 1990" with "1985" gives "Jan 05, 1985", and "Jan 05" with "1985" gives "Jan 05,
        // 1985". Text after the first comma is always discarded.
        if (currentDate.contains(",")) {
            return (currentDate.split(",")[0] + ", " + newYear);
        } else {
            return (currentDate + ", " + newYear);
        }
    }

    /**
     * Updates the year of the passed in date, which is in format MM/dd/yyyy or MM/dd,
     * and returns it in format MM/dd/yyyy.
     * @param user_serverDoB date given, either MM/dd/yyyy or MM/dd format
     * @param newYear year in format "yyyy"
     * @return updated date, or "" if could not be updated
     */
    public static String updateServerYear(String user_serverDoB, String newYear) {
        // A non-numeric newYear makes Integer.parseInt below throw NumberFormatException, which is
        // not caught.
        if (newYear == null || newYear.isEmpty()) {
            return "";
        }
        String user_serverDoBFormat = "MM/dd/yyyy";
        DateTimeFormatter user_serverDoB_formatter = DateTimeFormat.forPattern(user_serverDoBFormat);
        DateTimeFormatter user_serverDoB_format2_formatter = DateTimeFormat.forPattern("MM/dd");
        LocalDate user_serverDoB_LocalDate;
        try {
            user_serverDoB_LocalDate = user_serverDoB_formatter.parseLocalDate(user_serverDoB);
        } catch (Exception e2) {
            try {
                // A year-less input gets Joda's default year (2000), which withYear then replaces.
                user_serverDoB_LocalDate = user_serverDoB_format2_formatter.parseLocalDate(user_serverDoB);
            } catch (Exception e) {
                // In case user_serverDoB is not valid, doesn't have correct day/month
                return "";
            }
        }

        LocalDate finalLocalDateObject;
        // Moving Feb 29 into a non-leap year gives Feb 28.
        finalLocalDateObject = user_serverDoB_LocalDate.withYear(Integer.parseInt(newYear));

        return (user_serverDoB_formatter.print(new LocalDate(finalLocalDateObject)));
    }

    /**
     * Updates the day, month, and year of the passed in date, which is in format MM/dd/yyyy,
     * but returns in format MM/dd/yyyy or MM/dd, depending on whether a year was provided.
     * @param user_serverDoB date given, either MM/dd/yyyy or MM/dd format
     * @param newYear year in format "yyyy"
     * @param newMonth month of year (1-12)
     * @param newDay day of month
     * @return updated date, or "" if could not be updated
     */
    public static String updateServerDoB(String user_serverDoB, String newYear, String newMonth, String newDay) {
        // Month and day are required. The year is optional and decides the output format.
        if (newMonth == null || newMonth.isEmpty() || newDay == null || newDay.isEmpty()) {
            return "";
        }
        String user_serverDoBFormat = "MM/dd/yyyy";
        DateTimeFormatter user_serverDoB_formatter = DateTimeFormat.forPattern(user_serverDoBFormat);
        DateTimeFormatter user_serverDoB_format2_formatter = DateTimeFormat.forPattern("MM/dd");
        // With no existing date, today is the base. Its year is overwritten or dropped below.
        LocalDate user_serverDoB_LocalDate = new LocalDate();
        if (!TextUtils.isEmpty(user_serverDoB)) {
            try {
                user_serverDoB_LocalDate = user_serverDoB_formatter.parseLocalDate(user_serverDoB);
            } catch (Exception e2) {
                try {
                    user_serverDoB_LocalDate = user_serverDoB_format2_formatter.parseLocalDate(user_serverDoB);
                } catch (Exception e) {
                    // In case user_serverDoB is not valid
                    return "";
                }
            }
        }

        // The year-less branch starts from today, not from the parsed date. Only the month and day
        // reach the MM/dd output.
        LocalDate localDateForUpdates = new LocalDate();
        LocalDate finalLocalDateObject;

        if (newYear != null && !newYear.isEmpty()) {
            // A day that does not exist in the resulting month, such as 31 for April, throws
            // IllegalFieldValueException, which is not caught here.
            finalLocalDateObject = user_serverDoB_LocalDate
                    .withYear(Integer.parseInt(newYear))
                    .withMonthOfYear(Integer.parseInt(newMonth))
                    .withDayOfMonth(Integer.parseInt(newDay));

            return (user_serverDoB_formatter.print(new LocalDate(finalLocalDateObject)));
        } else {
            // A leap year is set so that day 29 with month 2 is accepted.
            finalLocalDateObject = localDateForUpdates
                    .withYear(2000)
                    .withMonthOfYear(Integer.parseInt(newMonth))
                    .withDayOfMonth(Integer.parseInt(newDay));

            return (user_serverDoB_format2_formatter.print(new LocalDate(finalLocalDateObject)));
        }

    }

    /**
     * Returns one more than the maximum number of days in a month (30 for February, allowing 29)
     * @param currentMonth Current month as String
     * @param mContext calling Activity
     * @return maximum number of days in that month plus one
     */
    public static Integer getNumberOfDaysInMonth(String currentMonth, Context mContext) {

        // Indexes 0 to 12 are read, so the array needs at least 13 entries. A name that is not in
        // the array returns null.
        String[] monthsArray = mContext.getResources().getStringArray(R.array.months);

        Map<String, Integer> map = new HashMap<>();
        map.put(monthsArray[0], 32);
        map.put(monthsArray[1], 32);
        map.put(monthsArray[2], 30);
        map.put(monthsArray[3], 32);
        map.put(monthsArray[4], 31);
        map.put(monthsArray[5], 32);
        map.put(monthsArray[6], 31);
        map.put(monthsArray[7], 32);
        map.put(monthsArray[8], 32); // August
        map.put(monthsArray[9], 31);
        map.put(monthsArray[10], 32);
        map.put(monthsArray[11], 31);
        map.put(monthsArray[12], 32);

        return (map.get(currentMonth));
    }

    /**
     * Updates the month of the passed in date, which is in format MM/dd/yyyy or MM/dd,
     *  and returns it in format MM/dd/yyyy.
     * @param user_serverDoB date given, either MM/dd/yyyy or MM/dd format
     * @param newMonth month of year (1-12)
     * @return updated date, or "" if could not be updated
     */
    public static String updateServerMonth(String user_serverDoB, String newMonth) {
        if (newMonth == null || newMonth.isEmpty()) {
            return "";
        }
        String user_serverDoBFormat = "MM/dd/yyyy";
        DateTimeFormatter user_serverDoB_formatter = DateTimeFormat.forPattern(user_serverDoBFormat);
        DateTimeFormatter user_serverDoB_format2_formatter = DateTimeFormat.forPattern("MM/dd");
        LocalDate user_serverDoB_LocalDate;
        try {
            user_serverDoB_LocalDate = user_serverDoB_formatter.parseLocalDate(user_serverDoB);
        } catch (Exception e2) {
            try {
                user_serverDoB_LocalDate = user_serverDoB_format2_formatter.parseLocalDate(user_serverDoB);
            } catch (Exception e) {
                // In case user_serverDoB is not valid
                return "";
            }
        }

        LocalDate finalLocalDateObject;
        // The day is clamped to the new month's last day, so 03/31/1990 with month 2 gives
        // 02/28/1990. A year-less input comes back with year 2000.
        finalLocalDateObject = user_serverDoB_LocalDate.withMonthOfYear(Integer.parseInt(newMonth));

        return (user_serverDoB_formatter.print(new LocalDate(finalLocalDateObject)));
    }

    /**
     * Updates the day of the passed in date, which is in format MM/dd/yyyy or MM/dd,
     *  and returns it in format MM/dd/yyyy.
     * @param user_serverDoB date given, either MM/dd/yyyy or MM/dd format
     * @param newDay day of month (index starts at 1)
     * @return updated date, or "" if could not be updated
     */
    public static String updateServerDay(String user_serverDoB, String newDay) {
        if (newDay == null || newDay.isEmpty()) {
            return "";
        }
        String user_serverDoBFormat = "MM/dd/yyyy";
        DateTimeFormatter user_serverDoB_formatter = DateTimeFormat.forPattern(user_serverDoBFormat);
        DateTimeFormatter user_serverDoB_format2_formatter = DateTimeFormat.forPattern("MM/dd");
        LocalDate user_serverDoB_LocalDate;
        try {
            user_serverDoB_LocalDate = user_serverDoB_formatter.parseLocalDate(user_serverDoB);
        } catch (Exception e2) {
            try {
                user_serverDoB_LocalDate = user_serverDoB_format2_formatter.parseLocalDate(user_serverDoB);
            } catch (Exception e) {
                // In case user_serverDoB is not valid
                return "";
            }
        }

        LocalDate finalLocalDateObject;
        try {
            finalLocalDateObject = user_serverDoB_LocalDate.withDayOfMonth(Integer.parseInt(newDay));
        } catch (IllegalFieldValueException e) {
            // Only day 29 falls back, to 28, which covers a non-leap February. Day 30 or 31 in
            // February returns "".
            if (Integer.parseInt(newDay) == DAYS_IN_FEBRUARY_LEAP_YEAR) {
                finalLocalDateObject = user_serverDoB_LocalDate.withDayOfMonth(28);
            } else {
                return "";
            }

        }

        return (user_serverDoB_formatter.print(new LocalDate(finalLocalDateObject)));
    }

    /**
     * Converts user-readable date to server-format date
     *
     * @param user_serverDoB date String in format MMM dd, yyyy or MMM dd
     * @return same date in format MM/dd/yyyy or MM/dd, or "" if it could not be parsed
     */
    public static String convertUserToServerDate(String user_serverDoB) {
        DateTimeFormatter user_serverDoB_formatter = DateTimeFormat.forPattern("MMM dd, yyyy");
        DateTimeFormatter user_serverDoB_format2_formatter = DateTimeFormat.forPattern("MMM dd");
        DateTimeFormatter serverFormat_formatter = DateTimeFormat.forPattern("MM/dd/yyyy");
        DateTimeFormatter serverFormat2_formatter = DateTimeFormat.forPattern("MM/dd");
        LocalDate user_serverDoB_LocalDate;
        try {
            user_serverDoB_LocalDate = user_serverDoB_formatter.parseLocalDate(user_serverDoB);
        } catch (Exception e2) {
            try {
                user_serverDoB_LocalDate = user_serverDoB_format2_formatter.parseLocalDate(user_serverDoB);
                // No year passed in, so print MM/dd from the parsed leap-year date.
                return (serverFormat2_formatter.print(user_serverDoB_LocalDate));
            } catch (Exception e) {
                // In case user_serverDoB is not valid
                return "";
            }
        }

        LocalDate finalLocalDateObject = new LocalDate(user_serverDoB_LocalDate);


        if (finalLocalDateObject.getYear() == INVALID_YEAR) {
            // No year passed in
            return (serverFormat2_formatter.print(finalLocalDateObject));
        } else{
            // Date has a year, return the full server format
            return (serverFormat_formatter.print(finalLocalDateObject));
        }
    }

    /**
     * Converts server-formatted date to user-readable date
     *
     * @param user_serverDoB date String in format MM/dd/yyyy or MM/dd
     * @return same input date String in format MMM dd, yyyy or MMM dd
     */
    public static String convertServerToUserDate(String user_serverDoB) {
        DateTimeFormatter user_serverDoB_formatter = DateTimeFormat.forPattern("MM/dd/yyyy");
        DateTimeFormatter user_serverDoB_format2_formatter = DateTimeFormat.forPattern("MM/dd");
        DateTimeFormatter userFormat_formatter = DateTimeFormat.forPattern("MMM dd, yyyy");
        DateTimeFormatter userFormat2_formatter = DateTimeFormat.forPattern("MMM dd");
        LocalDate user_serverDoB_LocalDate;
        try {
            user_serverDoB_LocalDate = user_serverDoB_formatter.parseLocalDate(user_serverDoB);
        } catch (Exception e2) {
            try {
                user_serverDoB_LocalDate = user_serverDoB_format2_formatter.parseLocalDate(user_serverDoB);
                // No year passed in, so print MMM dd from the parsed leap-year date.
                return (userFormat2_formatter.print(user_serverDoB_LocalDate));
            } catch (Exception e) {
                // In case user_serverDoB is not valid, doesn't have correct day/month
                return "";
            }
        }

        LocalDate finalLocalDateObject = new LocalDate(user_serverDoB_LocalDate);

        if (finalLocalDateObject.getYear() == INVALID_YEAR) {
            // No year passed in
            return (userFormat2_formatter.print(finalLocalDateObject));
        } else{
            // Appropriate response has year. Return in user-readable format
            return (userFormat_formatter.print(finalLocalDateObject));
        }

    }


    /**
     * Checks if a given date String is in the given format
     * @param format Original format
     * @param value Given date String
     * @return True if same format, false if not
     */
    public static boolean isValidFormat(String format, String value) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            date = sdf.parse(value);
            // The round trip rejects input that parses but reformats differently, unless it
            // matches when read with a leap default year. Against
            // MM/dd/yyyy, "1/5/1990" becomes "01/05/1990" and a lenient rollover like "13/01/1990"
            // also changes.
            if (!value.equals(sdf.format(date)) && !matchesInLeapYear(format, value)) {
                date = null;
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return date != null;
    }

    private static boolean matchesInLeapYear(String format, String value) {
        try {
            // Joda fills a missing year with 2000, which is a leap year.
            DateTimeFormatter formatter = DateTimeFormat.forPattern(format).withLocale(Locale.getDefault());
            return value.equals(formatter.print(formatter.parseLocalDate(value)));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Updates date for either year, month, or day spinner (based on what passed in)
     *
     * @param currentDate  String, date in format MM/dd/yyyy or in format MM/dd
     * @param newTimeValue String, the new value to set the spinner to
     * @param spinnerType  String, one of the 3 constants YEAR, MONTH, DAY
     * @return updated currentDate or same input String if currentDate format is not as we expect it to be, or spinnerType is not valid
     */
    public static String updateBirthDate(String currentDate, String newTimeValue, String spinnerType) {
        String datePassedFormat = "MM/dd/yyyy";
        String datePassedFormat2 = "MM/dd";

        // Input in neither format, or an unknown spinnerType, is returned unchanged. A null
        // spinnerType throws NullPointerException in the switch.
        if ((isValidFormat(datePassedFormat, currentDate)) || (isValidFormat(datePassedFormat2, currentDate))) {
            switch (spinnerType) {
                case YEAR:
                    currentDate = updateServerYear(currentDate, newTimeValue);
                    break;
                case MONTH:
                    currentDate = updateServerMonth(currentDate, newTimeValue);
                    break;
                case DAY:
                    currentDate = updateServerDay(currentDate, newTimeValue);
                    break;
            }
        }
        return currentDate;
    }

    /**
     * Sets the day of month on the given DateTime. Will catch IllegalFieldValueException
     *  and set to the 28th if the 29th is not valid for that month and year
     * @param dateTime current DateTime
     * @param newDay new Day String
     * @return DateTime with updated day, or null if the day could not be set
     */
    public static DateTime withDayOfMonthLeapYear(DateTime dateTime, String newDay) {
        // Returns null for any invalid day other than 29. A non-numeric newDay throws
        // NumberFormatException.
        DateTime finalLocalDateObject = null;
        try {
            finalLocalDateObject = dateTime.withDayOfMonth(Integer.parseInt(newDay));
        } catch (IllegalFieldValueException e) {
            if (Integer.parseInt(newDay) == DAYS_IN_FEBRUARY_LEAP_YEAR) {
                finalLocalDateObject = dateTime.withDayOfMonth(28);
            } else {
                Log.e("SocialSignUpActivity", e.toString(), e);
            }
        }
        return finalLocalDateObject;
    }

}
