package com.elranor.tecmark.util;

public class TecmarkPhoneNumberUtil {

    /**
     * Formats a phone number in format of (555) 444-4333, for display in a Textview
     * @param number String of phone number, with no spaces or other characters
     * @return String in the format (555) 444-4333
     */
    public static String formatPhoneNumber(String number) {
        // Each insert index counts the characters added before it. "5554443333" becomes "(555)
        // 444-3333". Four to six digits get no dash, and extra digits trail after the last group.
        StringBuilder workingString = new StringBuilder(number);
        if (number.length() > 3) {
            workingString.insert(0, '(');
            workingString.insert(4, ") ");
        }
        if (number.length() > 6) {
            workingString.insert(9, "-");
        }
        return workingString.toString();
    }

    /**
     * Converts store phone numbers to the following format -
     * (999) 999-9999, for display in a Textview. Non-digit characters are removed first.
     * @param number String of store phone number
     * @return String in the format (555) 444-4333 or null if number is null
     */
    public static String formatStorePhoneNumber(String number) {
        if(number == null){
            return null;
        }
        // Non-digits are stripped first, so "555.444.3333" is formatted as "5554443333". A string
        // with no digits comes back as "".
        if(!number.matches("[0-9]+")){
            number = number.replaceAll("\\D","");
            return formatPhoneNumber(number);
        }
        return formatPhoneNumber(number);
    }
}
