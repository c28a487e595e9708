/*
 * Turns a string or byte array into an uppercase hexadecimal message digest. hashString converts
 * text to bytes, hashHex runs digest and then toHex, and empty input at either entry yields an
 * empty string without digesting.
 */
package com.galsavex.ishangban.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    public static String hashString(String str) {
        // getBytes uses the platform default charset, so the digest depends on that charset for
        // non-ASCII text.
        return TextUtils.isEmpty(str) ? "" : hashHex(str.getBytes());
    }

    public static String hashHex(byte[] buffer) {
        return buffer.length > 0 ? toHex(digest(buffer)) : "";
    }

    /**
     * Returns null for an empty buffer and when the algorithm lookup throws
     * NoSuchAlgorithmException.
     */
    public static byte[] digest(byte[] buffer) {
        if (buffer.length > 0) {
            MessageDigest alg = null;
            try {
                alg = MessageDigest.getInstance("");
                alg.update(buffer);
                return alg.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String toHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0, j = 0; i < data.length; i++) {
            // Masking with 0xF0 before the unsigned shift keeps a negative byte from
            // sign-extending into the index; e.g. byte -1 (0xFF) gives index 15, 'F', for both
            // halves, and 0x3A gives '3' then 'A'.
            out[j++] = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'}[(0xF0 & data[i]) >>> 4];
            out[j++] = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'}[0x0F & data[i]];
        }
        return new String(out);
    }
}
