/*
 * Maps each system parameter code, written as a hex string such as "0x000A", to a Chinese
 * description of that parameter. The static getName(String) turns a code into its description by
 * scanning all constants, and the instance getters expose both values of one constant. The setters
 * write into the shared constants themselves, so any change is seen by every later lookup in the
 * same JVM.
 */
package com.pelranor.protocol.common;

/**
 * 系统参数代码枚举
 */
public enum SysParaCode {
    /**
     * Each index is "0x" followed by four uppercase hex digits, and lookups compare the text
     * exactly, so callers must build keys in the same form: parameter 10 becomes "0x000A", while
     * "0x000a" or "0xA" finds nothing.
     */
    syspara_1("信息发起端", "0x0001"),
    syspara_2("设备当前软件版本信息", "0x0002"),
    syspara_3("设备型号", "0x0003"),
    syspara_4("设备SN码", "0x0004"),
    syspara_5("设备modbus地址", "0x0005"),
    syspara_6("接入采集器的数量", "0x0006"),
    syspara_7("网口使用应用层协议", "0x0007"),
    syspara_8("GPRS使用应用层协议", "0x0008"),
    syspara_9("RS485口使用应用层协议", "0x0009"),
    syspara_10("RF口使用应用层协议", "0x000A"),
    syspara_11("设备当前硬件版本信息", "0x000B"),
    syspara_12("设备射频类型", "0x000C"),
    syspara_13("设备使用状态", "0x000D"),
    syspara_14("北向RS485口使用应用层协议", "0x000E"),
    syspara_15("网关采集自身数据使能", "0x000F"),

    syspara_16("RS485串口1——波特率", "0x0010"),
    syspara_17("RS485串口1——数据位", "0x0011"),
    syspara_18("RS485串口1——校验位", "0x0012"),
    syspara_19("RS485串口1——停止位", "0x0013"),
    syspara_20("气体浓度小数和单位", "0x0014"),
    syspara_21("网关下行RS485接入的从设备数量", "0x0015"),
    syspara_22("网关RF接入的从设备数量", "0x0016"),
    syspara_23("网关下行RS485接入的从设备地址", "0x0017"),
    syspara_24("网关Rf接入的从设备地址", "0x0018"),
    syspara_25("产品类型", "0x0019"),
    syspara_26("网关采集自身数据标识", "0x001A"),
    syspara_27("设备ID", "0x001B"),
    /**
     * No constant uses 0x001C, so getName("0x001C") returns null.
     */
    syspara_28("读取从设备的命令响应超时时间（OT）", "0x001D"),
    syspara_29("读取从设备数据的周期", "0x001E"),
    syspara_30("选择设置设备的通道", "0x001F"),
    syspara_31("传感器归零状态", "0x0020"),


    //压力传感器参数
    syspara_32("压力传感测量量程上限值", "0x0100"),
    syspara_33("压力传感测量量程下限值", "0x0101"),
    syspara_34("数据发布周期", "0x0102"),

    syspara_35("mac地址", "0x0130"),
    syspara_36("本地IP地址(IP v4)", "0x0131"),
    syspara_37("本地端口号", "0x0132"),
    syspara_38("子网掩码", "0x0133"),
    syspara_39("网关", "0x0134"),
    syspara_40("DNS服务器", "0x0135"),
    syspara_41("服务器ip地址(IPv4)或者域名", "0x0136"),
    syspara_42("服务器端口号", "0x0137"),
    syspara_43("IP模式", "0x0138"),
    syspara_44("工作模式", "0x0139"),
    syspara_45("SIM卡ICCID", "0x013A"),
    syspara_46("设备IMEI", "0x013B"),
    syspara_47("GPRS信号强度,误码率", "0x013C"),
    syspara_48("GPRS服务器ip地址(IPv4)或者域名", "0x0140"),
    syspara_49("GPRS服务器端口号", "0x0141"),
    syspara_50("GPRS接入点名称", "0x0142"),
    syspara_51("心跳包间隔时间", "0x0143"),
    syspara_52("GPRS-用户名", "0x0144"),
    syspara_53("GRPS-口令", "0x0145"),
    syspara_54("GPRS工作模式", "0x0146"),
    syspara_55("注册包", "0x0147"),
    syspara_56("网络制式选择", "0x0148"),
    syspara_57("NB网络的扰码算法", "0x0149"),
    syspara_58("GSM网络位置区码(LAC)", "0x014A"),
    syspara_59("GSM网络小区识别(CI）", "0x014B"),

    syspara_60("MQTT服务器登录用户名", "0x0150"),
    syspara_61("MQTT服务器登录密码", "0x0151"),
    syspara_62("MQTT与服务器保持连接时间", "0x0152"),
    syspara_63("MQTT设备发布数据服务质量等级", "0x0153"),


    syspara_64("远程升级-服务器IP地址", "0x0170"),
    syspara_65("远程升级-服务器端口号", "0x0171"),
    syspara_66("远程升级-服务器登录用户名", "0x0172"),
    syspara_67("远程升级-服务器登录密码", "0x0173"),
    syspara_68("远程升级-固件路径", "0x0174"),
    syspara_69("远程升级-固件名称", "0x0175"),

    syspara_70("NTP服务器地址", "0x01C0"),
    syspara_71("NTP服务器端口", "0x01C1"),
    syspara_72("时区（当地时间和UTC的差）", "0x01C2"),


    syspara_73("管理器modbus数据组织方式", "0x0400"),
    syspara_74("采集周期", "0x0401"),
    syspara_75("上传周期", "0x0402"),
    /**
     * Descriptions are not unique: 工作模式 is used for both 0x0139 and 0x0403, and GPRS服务器端口号 for
     * both 0x0141 and 0x014C, so a description cannot be mapped back to a single code.
     */
    syspara_76("工作模式", "0x0403"),
    syspara_77("设备实时时间", "0x0404"),

    /**
     * Constants are not sorted by index, but every index appears only once, so getName gives the
     * same answer in any order.
     */
    syspara_78("压力告警上限值", "0x0205"),
    syspara_79("压力告警下限值", "0x0206"),
    syspara_80("电池低电量告警值", "0x0207"),

    syspara_81("压力上限告警使能", "0x0301"),
    syspara_82("压力下限告警使能", "0x0302"),
    syspara_83("电压下限告警使能", "0x0303"),
    syspara_84("液位传感测量量程上限值", "0x0110"),
    syspara_85("液位传感测量量程下限值", "0x0111"),
    syspara_86("GPRS服务器端口号", "0x014C"),
    syspara_87("液位告警上限值", "0x0220"),
    syspara_88("液位告警下限值", "0x0221");

    private String name;//码名称
    private String index;//索引值

    SysParaCode(String name, String index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Walks values() in declaration order and returns the description of the first constant whose
     * index string equals the argument; because the indexes are distinct, that is the only match.
     */
    public static String getName(String index) {
        for (SysParaCode c : SysParaCode.values()) {
            if (c.getIndex().equals(index)) {
                return c.name;
            }
        }
        // Reached both for an unknown code and for a null argument, since equals(null) is false
        // for every constant.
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

    /**
     * Changing a constant's index changes which code getName matches for it, for all callers.
     */
    public void setIndex(String index) {
        this.index = index;
    }

}
