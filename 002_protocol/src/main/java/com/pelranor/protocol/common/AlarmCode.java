/*
 * Maps device data item codes, written as hex strings such as "0x0205", to Chinese alarm
 * descriptions. Each constant pairs a description with its code, and the static getName(String)
 * scans the constants to turn a received code into its description. Some codes, such as 0x0205 and
 * 0x0220, are the same strings CmdCode uses for limits that can be sent to a device.
 */
package com.pelranor.protocol.common;

public enum AlarmCode {

    ALARM_1("使设备进入休眠", "0x0201"),

    ALARM_2("设备通信状态", "0x0202"),

    /**
     * Same description as ALARM_2 but a different code. getName(String) looks up by code, so both
     * stay reachable, while the description alone cannot tell them apart.
     */
    ALARM_3("设备通信状态", "0x0203"),

    ALARM_4("电池低电量告警", "0x0204"),

    ALARM_5("压力告警上限值", "0x0205"),

    ALARM_6("压力告警下限值", "0x0206"),

    ALARM_7("电池低电量告警值", "0x0207"),

    ALARM_8("阀门开、关告警", "0x0208"),

    ALARM_9("人为触发告警", "0x0209"),

    ALARM_10("传感器未接入或故障告警", "0x020A"),

    ALARM_11("消火栓撞倒告警", "0x020B"),

    ALARM_12("阀门开度值", "0x020C"),

    ALARM_13("压力上限告警", "0x0301"),

    ALARM_14("压力下限告警", "0x0302"),

    ALARM_15("电压下限告警", "0x0303"),

    ALARM_16("压力上下限告警", "0x0510"),

    ALARM_17("电压低压告警", "0x0501"),

    ALARM_18("液位告警上限值", "0x0220"),

    ALARM_19("液位告警下限值", "0x0221"),

    ALARM_20("压力告警远程复位", "0x2001"),

    ALARM_21("电压告警远程复位", "0x2002"),

    ALARM_22("撞倒告警远程复位", "0x2003"),

    ALARM_23("阀杆状态及阀杆开度远程复位", "0x2004"),

    ALARM_24("压力传感器未接入告警上报", "0x2005"),

    ALARM_25("液位高度上下限告警", "0x05D1"),

    ALARM_26("温度1告警上限值", "0x0280"),

    ALARM_27("温度1告警下限值", "0x0281"),

    ALARM_28("湿度1告警上限值", "0x0290"),

    ALARM_29("湿度1告警下限值", "0x0291"),

    ALARM_30("外部电源掉电告警", "0x0228"),

    ALARM_31("烟雾告警", "0x0308"),

    ALARM_32("防拆告警", "0x0309"),

    ALARM_33("井盖开盖告警", "0x0310"),

    ALARM_34("瞬时流量上限值", "0x022B"),

    ALARM_35("瞬时流量下限值", "0x027C"),

    ALARM_36("燃气泄漏告警", "0x0311"),

    ALARM_37("用水量告警", "0x05B3"),

    ALARM_38("井盖异动告警", "0x0312"),

    ALARM_39("温度上下限告警", "0x0502"),

    ALARM_40("湿度上下限告警", "0x0506"),

    ALARM_41("电导率上下限告警", "0x0523"),

    ALARM_42("浊度上下限告警", "0x0520"),

    ALARM_43("COD上下限告警", "0x0527"),

    ALARM_44("余氯上下限告警", "0x0521"),

    ALARM_45("压力告警状态", "0x05E2"),

    ALARM_46("液位告警状态", "0x05E4"),

    ALARM_47("返水告警", "0x0313"),

    ALARM_48("PH上下限告警", "0x0522"),

    ALARM_49("ORP上下限告警", "0x0524"),

    ALARM_50("溶解氧上下限告警", "0x0526"),

    ALARM_51("氨氮上下限告警", "0x0528"),

    ALARM_52("水质留样告警", "0x031E"),

    ALARM_53("悬浮物告警上限值", "0x031C"),

    ALARM_54("悬浮物告警下限值", "0x031D"),

    ALARM_55("悬浮物", "0x052B"),

    ALARM_56("满溢状态告警", "0x06C3"),

    ALARM_57("水中油上下限告警", "0x65A6")

    ;

    /** 名称 */
    private final String name;

    /** 数据项标识码 */
    private final String index;

    AlarmCode(String name, String index) {
        this.name = name;
        this.index = index;
    }

    /**
     * 根据索引获取枚举名称
     */
    public static String getName(String index) {
        // Scans in declaration order and compares exactly and case-sensitively, so "0x020a" does
        // not match ALARM_10's "0x020A".
        for (AlarmCode c : AlarmCode.values()) {
            // equals is called on the constant's code rather than on the argument, so a null index
            // fails to match instead of throwing.
            if(c.getIndex().equals(index)) return c.name;
        }
        // Unknown or null codes give null, so callers must check the result before using it.
        return null;
    }

    public String getName() {
        return name;
    }

    public String getIndex() {
        return index;
    }
}
