/*
 * Maps a data-interval unit index to its Chinese unit name. The lookup scans values() in order and
 * returns null for any index outside 0 to 3, so callers must handle a missing name.
 */
package com.pelranor.protocol.common;

/**
 * 定长数据（constant_data）编码
 */
public class ConstantDataEnum {

    private ConstantDataEnum() {
    }

    /**
     * 数据间隔单位
     */
    public enum DataUnit {

        DATA_UNIT_0("毫秒", 0),

        DATA_UNIT_1("秒", 1),

        DATA_UNIT_2("分钟", 2),

        DATA_UNIT_3("小时", 3);

        /** 名称 */
        private final String name;

        /** 编号 */
        private final int index;

        DataUnit(String name, int index) {
            this.name = name;
            this.index = index;
        }

        /**
         * 根据索引获取枚举名称
         */
        public static String getName(int index) {
            for (DataUnit c : DataUnit.values()) {
                if (c.index == index) return c.name;
            }
            return null;
        }
    }
}
