/*
 * Maps hexadecimal item-code strings such as "0x0204" to Chinese alarm or setting descriptions.
 * Lookup scans every constant linearly. The setters change the shared constant itself, so every
 * later lookup sees the change.
 */
package com.pelranor.protocol.common;

public enum AlarmCode {
    /**
     * Every index below is distinct, so index lookups are unambiguous even though alarm_2 and
     * alarm_3 share one description.
     */
    alarm_1("使设备进入休眠","0x0201"),
    alarm_2("设备通信状态", "0x0202"),
    alarm_3("设备通信状态", "0x0203"),
    alarm_4("电池低电量告警", "0x0204"),
    alarm_5("压力告警上限值", "0x0205"),
    alarm_6("压力告警下限值", "0x0206"),
    alarm_7("电池低电量告警值", "0x0207"),
    alarm_8("阀门开、关告警","0x0208"),
    alarm_9("人为触发告警","0x0209"),
    alarm_10("压力传感器未接入告警","0x020A"),
    alarm_11("消火栓撞倒告警","0x020B"),
    alarm_12("阀门开度值","0x020C"),
    alarm_13("压力上限告警","0x0301"),
    alarm_14("压力下限告警","0x0302"),
    alarm_15("电压下限告警","0x0303"),
    alarm_16("压力上下限告警","0x0510"),
    alarm_17("电压低压告警","0x0501"),
    alarm_18("液位告警上限值","0x0220"),
    alarm_19("液位告警下限值","0x0221"),
    alarm_20("压力告警远程复位","0x2001"),
    alarm_21("电压告警远程复位","0x2002"),
    alarm_22("撞倒告警远程复位","0x2003"),
    alarm_23("阀杆状态及阀杆开度远程复位","0x2004"),
    alarm_24("压力传感器未接入告警上报","0x2005"),
    alarm_25("液位高度","0x05D1");


    private String name;

    private String index;

    AlarmCode(String name, String index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Returns the description of the first constant whose index exactly equals the argument. The
     * match is case-sensitive, so "0x020a" misses "0x020A". An unknown or null index returns null.
     */
    public static String getName(String index) {
        for (AlarmCode alarmCode : AlarmCode.values()) {
            if (alarmCode.getIndex().equals(index)) {
                return alarmCode.name;
            }
        }
        return null;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

}
