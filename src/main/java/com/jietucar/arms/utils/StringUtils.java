package com.jietucar.arms.utils;

import java.util.regex.Pattern;

/**
 * String helpers.
 */
public final class StringUtils {
    /**
     * An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private StringUtils() {
    }

    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * True for null and "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * null becomes "", anything else is trimmed.
     */
    public static String trimToEmpty(String s) {
        return s == null ? "" : s.trim();
    }
}
