/*
 * Recognises digital input/output item codes and turns a numeric status into an off/on label.
 */
package com.pelranor.protocol.common;

import java.util.Arrays;

public class Common {

    private static final String[] DI_DO_ITEMCODES = {
            "0x7001", "0x7002", "0x7003", "0x7004", "0x7005", "0x7006", "0x7007", "0x7008", "0x7009", "0x70A0", "0x70A1","0x70A2", "0x70A3", "0x70A4", "0x70A5", "0x70A6",
            "0x7101", "0x7102", "0x7103", "0x7104", "0x7105", "0x7106", "0x7107", "0x7108", "0x7109", "0x71A0", "0x71A1","0x71A2", "0x71A3", "0x71A4", "0x71A5", "0x71A6"
    };


    /**
     * Exact, case-sensitive match against the 32 listed codes. Null returns false.
     */
    public static boolean isDiDo(String itemCode) {
        return Arrays.asList(DI_DO_ITEMCODES).contains(itemCode);
    }

    public static String getDiDoStatus(String statusValue) {
        // The cast truncates, so "0.9" gives 关 but "1.0" or "-1" gives 开. Non-numeric input
        // throws.
        int value = (int) Double.parseDouble(statusValue);
        return 0 == value ? "关" : "开";
    }
}
