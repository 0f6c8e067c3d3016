package com.elranor.tecmark.util;

import android.content.Context;
import android.webkit.URLUtil;

import com.elranor.tecmark.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtils {

    public static boolean isEmpty(String text){
        return text == null || text.length() == 0;
    }

    private static final int MIN_PASS_LENGTH = 6;
    private static final int MAX_PASS_LENGTH = 50;
    public static boolean isPasswordValid(String password){
        // Accepts 6 to 50 characters inclusive.
        return (!isEmpty(password)) && password.length() >= MIN_PASS_LENGTH && password.length() <= MAX_PASS_LENGTH;
    }

    /**
     * Checks if the given String is a valid phone number
     * @param number phone number Sting
     * @return true if valid, false otherwise
     */
    public static boolean isValidPhoneNumber(String number){
        // Requires exactly 10 characters, all of them digits, with the first digit not 1.
        return number != null && number.length() == 10 && number.replaceAll("\\D+","").length() == 10 && !number.startsWith("1");
    }

    public static boolean isEmailValid(String email) {

        // Do not allow 1 character TLDs, and do not consider consecutive periods to be valid in an
        //  email address
        boolean isValid = false;
        if (!isEmpty(email)) {
            String emailPattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
            Pattern pattern = Pattern.compile(emailPattern, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(email);
            isValid = matcher.find();
        }
        return isValid;
    }

    public static boolean isUrlValid(String url) {
        return URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url);
    }

    public static boolean isDeepLinkValid(Context context, String deepLink) {
        if (deepLink == null) {
            return false;
        }

        String scheme = context.getString(R.string.deep_link_scheme);
        // Only the text before the first colon is compared, case-sensitively. A link with no colon
        // is compared whole.
        String[] parts = deepLink.split(":");
        return parts[0].equals(scheme);
    }
}
