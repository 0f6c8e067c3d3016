// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.base.Utils (the library is not served
// in a version with the API this app calls). Only the member the app calls.
package com.airbnb.deeplinkdispatch.base;

public final class Utils {

    private Utils() {}

    /** Joins the generated index strings into bytes, one byte per character. */
    public static byte[] readMatchIndexFromStrings(String[] strings) {
        StringBuilder joined = new StringBuilder();
        for (String string : strings) {
            joined.append(string);
        }
        byte[] bytes = new byte[joined.length()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) joined.charAt(i);
        }
        return bytes;
    }
}
