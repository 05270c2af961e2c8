/*
 * Null-safe emptiness checks. A string of only spaces counts as not empty, since only length zero
 * is tested.
 */
package com.pelranor.protocol.util;

/**
 * 字符串工具类
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * 字符串为null或空串
     */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * 字符串不为null且不为空串
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
