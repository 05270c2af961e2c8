/*
 * Numbers product types 1 to 12 with Chinese names, plus 99 for an unknown product, and resolves a
 * number to its name by a linear scan.
 */
package com.pelranor.protocol.common;

public enum ProductCode {

    PRODUCT_0("网关/采集传输单元", 1),

    PRODUCT_1("温度采集器", 2),

    PRODUCT_2("温湿度采集器", 3),

    PRODUCT_3("压力采集器", 4),

    PRODUCT_4("气体采集器", 5),

    PRODUCT_5("消防栓闷盖", 6),

    PRODUCT_6("液位采集器", 7),

    PRODUCT_7("烟感", 8),

    PRODUCT_8("井盖状态", 9),

    PRODUCT_9("定位监测仪", 10),

    PRODUCT_10("流量计", 11),

    PRODUCT_11("消火栓智能监控装置", 12),

    PRODUCT_99("未知产品", 99);

    /** 名称 */
    private final String name;

    /** 编号 */
    private final int index;

    ProductCode(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * 根据索引获取枚举名称
     */
    public static String getName(int index) {
        for (ProductCode c : ProductCode.values()) {
            if(c.getIndex() == index) return c.name;
        }
        // Unmatched numbers, such as 0 or 13, return null rather than the name of the 99 entry.
        return null;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
