/*
 * Holds lookup enums that turn decoded switch, status, weather and alarm values into Chinese
 * display names. Each enum stores its code as a string and finds a name by scanning values(),
 * returning null when nothing matches. Every enum except WeatherType compares the text exactly, so
 * "1.0" or " 1" finds nothing there. WeatherType compares numerically.
 */
package com.pelranor.protocol.common;

/**
 * 数据内容编码
 */
public class ContentCode {

    private ContentCode() {
    }

    /**
     * 消防栓压力开关状态 0x05B0
     */
    public enum XfsSwitch {

        XFS_SWITCH_0("关", "0"),

        XFS_SWITCH_1("开", "1");

        /** 名称 */
        private final String name;

        /** 数值 */
        private final String index;

        XfsSwitch(String name, String index) {
            this.name = name;
            this.index = index;
        }

        /**
         * 根据索引获取枚举名称
         */
        public static String getName(String index) {
            for (XfsSwitch c : XfsSwitch.values()) {
                // A null index matches nothing and returns null, because equals(null) is false.
                if (c.index.equals(index)) return c.name;
            }
            return null;
        }
    }

    /**
     * 消防栓状态 0x05B1
     */
    public enum XfsStatus {

        XFS_STATUS_0("正常", "0"),

        XFS_STATUS_1("异常", "1");

        /** 名称 */
        private final String name;

        /** 数值 */
        private final String index;

        XfsStatus(String name, String index) {
            this.name = name;
            this.index = index;
        }

        /**
         * 根据索引获取枚举名称
         */
        public static String getName(String index) {
            for (XfsStatus c : XfsStatus.values()) {
                // The match is exact: "0" and "1" are the only inputs that find a name.
                if (c.index.equals(index)) return c.name;
            }
            return null;
        }
    }

    /**
     * 天气现象 0x06BA
     */
    public enum WeatherType {

        WEATHER_0("无降水", "0"),

        WEATHER_1("雨", "1"),

        WEATHER_2("雪", "2"),

        WEATHER_3("雨夹雪", "3");

        /** 名称 */
        private final String name;

        /** 数值 */
        private final String index;

        WeatherType(String name, String index) {
            this.name = name;
            this.index = index;
        }

        /**
         * 根据数值获取枚举名称，数值可带小数，如"1.0"
         */
        public static String getName(String index) {
            // Parsing both sides as doubles lets "2", "2.0" and "2.00" all resolve to 雪. A
            // non-numeric index throws NumberFormatException here, and a null index throws
            // NullPointerException, instead of returning null.
            double value = Double.parseDouble(index);
            for (WeatherType c : WeatherType.values()) {
                if (Double.parseDouble(c.index) == value) return c.name;
            }
            return null;
        }
    }

    /**
     * 告警类型
     */
    public enum AlarmType {

        /**
         * Codes start at 1, so "0" has no name and returns null.
         */
        ALARM_TYPE_1("从设备告警", "1"),

        ALARM_TYPE_2("阈值上限告警", "2"),

        ALARM_TYPE_3("阈值下限告警", "3");

        /** 名称 */
        private final String name;

        /** 编号 */
        private final String index;

        AlarmType(String name, String index) {
            this.name = name;
            this.index = index;
        }

        /**
         * 根据索引获取枚举名称
         */
        public static String getName(String index) {
            for (AlarmType c : AlarmType.values()) {
                if (c.index.equals(index)) return c.name;
            }
            return null;
        }
    }

    /**
     * 告警操作方式
     */
    public enum CommandType {

        /**
         * Only "1" and "2" are known; any other operation code yields null.
         */
        COMMAND_TYPE_1("告警产生", "1"),

        COMMAND_TYPE_2("告警恢复", "2");

        /** 名称 */
        private final String name;

        /** 编号 */
        private final String index;

        CommandType(String name, String index) {
            this.name = name;
            this.index = index;
        }

        /**
         * 根据索引获取枚举名称
         */
        public static String getName(String index) {
            for (CommandType c : CommandType.values()) {
                if (c.index.equals(index)) return c.name;
            }
            return null;
        }
    }
}
