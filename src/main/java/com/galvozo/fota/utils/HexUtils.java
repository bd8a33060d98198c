package com.galvozo.fota.utils;

public abstract class HexUtils {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    // Each byte becomes two upper-case hex digits followed by a space
    public static String toHexString(byte[] value) {
        char[] result = new char[value.length * 3];
        for (int i = 0; i < value.length; i++) {
            // Masking turns a negative byte such as -1 into 255 ("FF"); without it, ch >>> 4 would
            // index past HEX_DIGITS.
            int ch = value[i] & 0xFF;
            result[i * 3] = HEX_DIGITS[ch >>> 4];
            result[i * 3 + 1] = HEX_DIGITS[ch & 0xF];
            result[i * 3 + 2] = ' ';
        }
        return new String(result);
    }
}
