/*
 * Static helpers used by the screens: one puts plain text on the system clipboard, and one
 * rewrites a number's decimal digits as Myanmar digits.
 */
package com.selbevia.quranlite.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The app's text helpers: the clipboard and Myanmar digits.
 */
public final class Utils {
    private Utils() {}

    /** Puts the text on the clipboard. */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The new clip replaces whatever was the primary clip before.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The number written in Myanmar digits, e.g. 12 as "၁၂". */
    public static String toMyanmarDigits(int number) {
        char[] digits = String.valueOf(number).toCharArray();
        for (int index = 0; index < digits.length; index++) {
            // Only digits change, so for a negative number the minus sign is kept and -5 becomes
            // "-၅".
            if (Character.isDigit(digits[index])) {
                // The Myanmar digits run in order from U+1040, so a digit's offset from '0' picks
                // its counterpart. For example, '7' becomes U+1047.
                digits[index] = (char) ('\u1040' + (digits[index] - '0'));
            }
        }
        return new String(digits);
    }
}
