/*
 * Defines string key names for three kinds of record: alarm, monitor and attribute. The nested
 * classes hold only constants and have private constructors, so they serve as namespaces used as
 * ResolveItemCode.Alarm.ALARM_CODE and so on.
 */
package com.pelranor.protocol.common;

public interface ResolveItemCode {
    /**
     * Declared inside an interface, so it is implicitly public and static and is reached without
     * any instance.
     */
    class Alarm {
        public static final String ALARM_CODE = "alarmCode";
        public static final String ALARM_NAME = "alarmName";
        public static final String ALARM_TYPE_CODE = "alarmTypeCode";
        public static final String ALARM_TYPE_NAME = "alarmTypeName";
        public static final String ALARM_COMMAND_CODE = "alarmCommandCode";
        public static final String ALARM_COMMAND_NAME = "alarmCommandName";
        public static final String ALARM_SUB_DEVICEID = "alarmSubDeviceId";
        public static final String ALARM_THRESHOLD = "alarmThreshold";
        public static final String ALARM_VALUE = "alarmValue";
        public static final String DATA_UNIT = "dataUnit";
        public static final String ALARM_STATUS = "alarmStatus";
        public static final String ALARM_TIME = "alarmTime";

        private Alarm() {}

    }

    class Monitor {
        public static final String MONITOR_CODE = "monitorCode";
        public static final String MONITOR_NAME = "monitorName";
        public static final String MONITOR_SUB_DEVICEID = "monitorSubDeviceId";
        public static final String MONITOR_DATA = "monitorData";
        /**
         * Same key "dataUnit" as Alarm.DATA_UNIT, so a unit written under either constant reads
         * back under the other.
         */
        public static final String DATA_UNIT = "dataUnit";
        public static final String MONITOR_TIME = "monitorTime";

        private Monitor() {}

    }

    class Attribute {
        public static final String ATTRIBUTE_CODE = "attributeCode";
        public static final String ATTRIBUTE_NAME = "attributeName";
        public static final String ATTRIBUTE_DATA = "attributeData";
        public static final String UPDATE_TIME = "updateTime";

        private Attribute() {}
    }
}
