package com.elranor.tecmark.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class RoundingUtils {

    /**
     * Utility method to round the input double value up to 1 decimal place and return the string value.
     * @param value the input to round
     * @return a string rounded version of the input double
     */
    public static String roundPointsToString(double value) {
        DecimalFormat df = new DecimalFormat("0.0");
        // CEILING rounds toward positive infinity, so 1.21 gives "1.3" and -1.29 gives "-1.2". The
        // decimal separator follows the default locale.
        df.setRoundingMode(RoundingMode.CEILING);
        return df.format(value);
    }

    /**
     * Utility method to round the input double value to the nearest cent and return the string value.
     * Will force two decimal places to always be displayed
     * @param value the input to round
     * @return a string with exactly two decimal places
     */
    public static String roundAmountToNearestCentWithTrailingZero(double value) {
        DecimalFormat df = new DecimalFormat("0.00");
        // 2.001 gives "2.00" and 2 gives "2.00". 0.1 + 0.2 is stored as 0.30000000000000004, so it
        // gives "0.30".
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(value);
    }

    /**
     * Utility method to round the input double value to 1 decimal place and return the double
     * @param value the double value to round
     * @return double representing the input parameter value rounded to one decimal place
     */
    public static double roundPointsToDouble(double value) {
        // valueOf uses the double's shortest decimal text, so 0.15 rounds HALF_UP to 0.2 rather
        // than to 0.1.
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(1, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }
}
