/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 hex characters. Failures from getInstance
 * or getBytes propagate as checked exceptions.
 */
package com.torvorix.aier.app.util;

import java.security.MessageDigest;

/**
 * MD5加密,返回小写的十六进制字符串
 */
public class MD5Utils {

    public static String md5Encode(String inStr) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] md5Bytes = md5.digest(inStr.getBytes("UTF-8"));
        StringBuilder hexValue = new StringBuilder();
        for (byte b : md5Bytes) {
            int val = b & 0xff;
            // Pads single-digit bytes, e.g. 0x0a gives 0a rather than a.
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }
}
