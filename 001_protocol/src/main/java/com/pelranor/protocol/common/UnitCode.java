/*
 * Maps one-byte unit codes to the unit symbol shown with a measured value, and getName(int) does
 * the lookup from a numeric code. The index values run from 0x00 to 0x37 without gaps, and each
 * one equals the constant's ordinal and the number in its name: for example, unit_11 has index
 * 0x0B = 11 and the symbol ppm.
 */
package com.pelranor.protocol.common;

/**
 * 单位枚举
 */
public enum UnitCode {
    unit_0("未定义", 0x00),
    unit_1("℃", 0x01),

    unit_2("%RH", 0x02),
    unit_3("Mpa", 0x03),

    unit_4("Kpa", 0x04),
    unit_5("pa", 0x05),
    unit_6("HPa", 0x06),

    unit_7("km", 0x07),
    unit_8("m", 0x08),
    unit_9("cm", 0x09),
    unit_10("mm", 0x0A),

    unit_11("ppm", 0x0B),
    unit_12("%VOL", 0x0C),
    unit_13("%LEL", 0x0D),

    unit_14("m³", 0x0E),
    unit_15("L", 0x0F),
    unit_16("ml", 0x10),

    unit_17("m3/s", 0x11),
    unit_18("L/s", 0x12),
    unit_19("m3/h", 0x13),
    unit_20("L/h", 0x14),

    unit_21("m/s", 0x15),
    unit_22("km/h", 0x16),

    unit_23("year", 0x17),
    unit_24("month", 0x18),
    unit_25("date", 0x19),
    unit_26("hour", 0x1A),
    unit_27("minit", 0x1B),
    unit_28("second", 0x1C),

    unit_29("W/㎡", 0x1D),
    unit_30("KW/㎡", 0x1E),
    unit_31("MJ/㎡", 0x1F),
    unit_32("KJ/㎡", 0x20),

    unit_33("°", 0x21),
    unit_34("Hz", 0x22),
    unit_35("KHz", 0x23),
    unit_36("MHz", 0x24),
    unit_37("GHz", 0x25),

    unit_38("W", 0x26),
    unit_39("KW", 0x27),

    unit_40("J", 0x28),
    unit_41("KW.h", 0x29),
    unit_42("cal", 0x2A),
    unit_43("ev", 0x2B),

    unit_44("t", 0x2C),
    unit_45("kg", 0x2D),
    unit_46("g", 0x2E),

    unit_47("A", 0x2F),
    unit_48("mA", 0x30),
    unit_49("uA", 0x31),

    unit_50("KV", 0x32),
    unit_51("V", 0x33),
    unit_52("mV", 0x34),

    unit_53("lux", 0x35),
    unit_54("NTU", 0x36),
    unit_55("mg/L", 0x37);

    private String name;
    private int index;

    UnitCode(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Does a linear scan comparing ints, so 0x0B and 11 are the same key; any code outside 0 to
     * 55, such as 0x38 or a sign-extended byte, falls through to null.
     */
    public static String getName(int index) {
        for (UnitCode c : UnitCode.values()) {
            if (c.getIndex() == index) {
                return c.name;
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

    public int getIndex() {
        return index;
    }

    /**
     * Like setName, this rewrites the shared constant, so every later lookup in the JVM sees the
     * new value.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
