package com.pelranor.protocol.common;

/**
 * 点播类命令
 * 下发指令相关管理
 */
public abstract class CmdCode {

    /** 采集时间间隔(min) 0x0401*/
    public static final String COLLECTION_INTERVAL = "0x0401";

    /** 上传时间间隔(min) 0x0402 */
    public static final String UPLOAD_INTERVAL = "0x0402";

    /** 压力上限 0x0205*/
    public static final String PRESSURE_UPPER_LIMIT = "0x0205";

    /** 压力下限 0x0206*/
    public static final String PRESSURE_LOWER_LIMIT = "0x0206";

    /** 液位上限 0x0220 */
    public static final String LIQUID_LEVEL_UPPER_LIMIT = "0x0220";

    /** 液位下限 0x0221 */
    public static final String LIQUID_LEVEL_LOWER_LIMIT = "0x0221";

    /** 温度上限 0x0280 */
    public static final String TEMPERATURE_UPPER_LIMIT = "0x0280";

    /** 温度下限 0x0281 */
    public static final String TEMPERATURE_LOWER_LIMIT = "0x0281";

    /** 湿度上限 0x0290 */
    public static final String DAMPNESS_UPPER_LIMIT = "0x0290";

    /** 湿度下限 0x0292 */
    public static final String DAMPNESS_LOWER_LIMIT = "0x0292";

    /** 数据推送时间间隔(min) 0x0102  */
    public static final String DATA_PUSH_INTERVAL = "0x0102";

    /** 倾角限值 0x06B2 */
    public static final String DIP_ANGLE_LIMIT = "0x06B2";

    /** 流量计截面-形状 0x0112 */
    public static final String FLOW_CROSS_SECTIONAL_SHAPE = "0x0112";

    /** 流量计截面-直径  0x0113 */
    public static final String FLOW_CROSS_SECTIONAL_DIAMETER = "0x0113";

    /** 流量计截面-长度 0x0114 */
    public static final String FLOW_CROSS_SECTIONAL_LENGTH = "0x0114";

    /** 流量计截面-宽度 0x0115 */
    public static final String FLOW_CROSS_SECTIONAL_WIDTH = "0x0115";

    /** 流量计截面-高度 0x0116 */
    public static final String FLOW_CROSS_SECTIONAL_HEIGHT = "0x0116";

    /** 流量计截面-底宽 0x0117 */
    public static final String FLOW_CROSS_SECTIONAL_BOTTOMWIDTH = "0x0117";

    /** 探头吃水高度偏移 0x0118 */
    public static final String FLOW_CROSS_SECTIONAL_HEIGHT_OFFSET = "0x0118";

    /** 液位告警上限值(m) 0x0028 */
    public static final String LIQUID_LEVEL_UPPER_ALARM_LIMIT = "0x0028";

    /** 液位危险上限值(m) 0x0029 */
    public static final String LIQUID_LEVEL_UPPER_DANGER_LIMIT = "0x0029";

    /** 用于告警状态的采集间隔时间(min) 0x002A */
    public static final String COLLECTION_INTERVAL_ALARM = "0x002A";

    /** 用于告警状态的上传间隔时间(min) 0x002B */
    public static final String UPLOAD_INTERVAL_ALARM = "0x002B";

    /** 用于危险状态的采集间隔时间(min) 0x002C */
    public static final String COLLECTION_INTERVAL_DANGER = "0x002C";

    /** 用于危险状态的上传间隔时间(min) 0x002D */
    public static final String UPLOAD_INTERVAL_DANGER = "0x002D";

    /** 流量累积修正系数 0x0119 */
    public static final String FLOW_CUMULATIVE_MODIFY_FACTOR = "0x0119";

    /** 液位管调零 0x130C */
    public static final String CALIBRATION_ZERO = "0x130C";

    /** 液位调零数据  0x130D */
    public static final String CALIBRATION_ZERO_DATA = "0x130D";

    /** 位移极限 0x06B3 */
    public static final String DISPLACEMENT_LIMIT = "0x06B3";

    /** 强振动极限 0x06B4 */
    public static final String STRONG_VIBRATION_LIMIT = "0x06B4";

    /** 发送位置开关 0x06B5 */
    public static final String LOCATION_SWITCH = "0x06B5";

    /** 布防开关 0x06B6 */
    public static final String ARMED_SWITCH = "0x06B6";

    /** 自动调零 0x06BA */
    public static final String AUTO_CALIBRATION_ZERO = "0x06BA";

    /** 告警个数极限 0x06C0 */
    public static final String ALARM_TIMES_LIMIT = "0x06C0";

    /** 设备触发上报数据需存储的数据量 0x06C1 */
    public static final String TRIGGER_STORAGE_VALUE = "0x06C1";

    /** 电导率上限 0x0294 */
    public static final String CONDUCTIVITY_UPPER_LIMIT = "0x0294";

    /** 电导率下限 0x0295 */
    public static final String CONDUCTIVITY_LOWER_LIMIT = "0x0295";

    /** COD上限 0x0297 */
    public static final String COD_UPPER_LIMIT = "0x0297";

    /** COD下限 0x0298 */
    public static final String COD_LOWER_LIMIT = "0x0298";

    /** 液位量程 0x0110 */
    public static final String LIQUID_LEVEL_RANGE = "0x0110";

    /** 漏电极限 0x06C2 */
    public static final String LEAKAGE_LIMIT = "0x06C2";

    /** 漏电模式 0x1311  */
    public static final String LEAKAGE_MODEL = "0x1311";

    /** 闹钟 0x1200 */
    public static final String ALARM_CLOCK = "0x1200";

    /**  安装高度  , 0x1310 */
    public static final String INSTALL_HEIGHT = "0x1310";


    /** 每秒脉冲极限 0x1312 */
    public static final String PERSECOND_PULSE_LIMIT = "0x1312";

    /**  水位置零数据（获取当前值）, 0x1313 */
    public static final String ZERO_POINT_DATA = "0x1313";

    /** 补偿数据 0x1314 */
    public static final String COMPENSATE_DATA = "0x1314";

    /** 日累计雨量起始时间 0x0105 */
    public static final String DAILY_ACCUMULATED_RAINFALL_BEGIN_TIME = "0x0105";

    /** 压力修正系数 0x1315 */
    public static final String PRESSURE_CORRECTION_COEFFICIENT = "0x1315";

    /** 开阀时间 0x1316 */
    public static final String OPENING_VALVE_TIME = "0x1316";

    /** 盲区  0x06C4 */
    public static final String BLIND_AREA = "0x06C4";

    /** 间隔时间 0x06C8 */
    public static final String INTERVAL_TIME = "0x06C8";

    /** x轴方向零点值 0x06BD */
    public static final String X_DIRECTION_ZERO_VALUE = "0x06BD";

    /** y轴方向零点值 0x06BE */
    public static final String Y_DIRECTION_ZERO_VALUE = "0x06BE";

    /** 设备自检 0x06C9 */
    public static final String DEVICE_TEST = "0x06C9";

    /** 瞬时流量上限 0x022B */
    public static final String INSTANTANEOUS_FLOW_UPPER_LIMIT = "0x022B";

    /** 瞬时流量下限 0x027C */
    public static final String INSTANTANEOUS_FLOW_LOWER_LIMIT = "0x027C";

    /** PH上限  0x0314 */
    public static final String PH_UPPER_LIMIT = "0x0314";

    /** PH下限  0x0315 */
    public static final String PH_LOWER_LIMIT = "0x0315";

    /** 浊度上限  0x0318 */
    public static final String TURBIDITY_UPPER_LIMIT = "0x0318";

    /** 浊度下限  0x0319 */
    public static final String TURBIDITY_LOWER_LIMIT = "0x0319";

    /** 余氯上限  0x031A */
    public static final String RESIDUAL_CHLORINE_UPPER_LIMIT = "0x031A";

    /** 余氯下限  0x031B */
    public static final String RESIDUAL_CHLORINE_LOWER_LIMIT = "0x031B";

    /** 悬浮物上限  0x031C */
    public static final String SUSPENDED_SOLIDS_UPPER_LIMIT = "0x031C";

    /** 悬浮物下限  0x031D */
    public static final String SUSPENDED_SOLIDS_LOWER_LIMIT = "0x031D";

    /** 氨氮上限  0x0299 */
    public static final String TAN_UPPER_LIMIT = "0x0299";

    /** 氨氮下限  0x029A */
    public static final String TAN_LOWER_LIMIT = "0x029A";

    /** 上传时间间隔(4G)  0x1306 */
    public static final String UPLOAD_INTERVAL_4G = "0x1306";

    /** 上传时间间隔(有源)  0x1307 */
    public static final String UPLOAD_INTERVAL_NETWORK = "0x1307";

    /** 流速系数 0x1317 */
    public static final String VELOCITY_CORRECTION_FACTOR = "0x1317";

    /** COD系数 0x1318 */
    public static final String COD_CORRECTION_FACTOR = "0x1318";

    /** 氨氮系数 0x1319 */
    public static final String TAN_CORRECTION_FACTOR = "0x1319";

    /** 电导率系数 0x131A */
    public static final String CONDUCTIVITY_CORRECTION_FACTOR = "0x131A";

    /** PH系数 0x131B */
    public static final String PH_CORRECTION_FACTOR = "0x131B";

    /** 悬浮物系数 0x131C */
    public static final String SUSPENDED_SOLIDS_CORRECTION_FACTOR = "0x131C";

    /** 余氯系数 0x131D */
    public static final String RESIDUAL_CHLORINE_CORRECTION_FACTOR = "0x131D";

    /** 阀杆状态 0x6599 */
    public static final String VALVE_STATUS = "0x6599";

    /** 水中油上限 0x65A8 */
    public static final String OIL_IN_WATER_UPPER_LIMIT = "0x65A8";

    /** 水中油下限 0x65A9 */
    public static final String OIL_IN_WATER_LOWER_LIMIT = "0x65A9";

    /** 液位矫正系数 0x131E */
    public static final String LIQUID_LEVEL_CORRECTION_FACTOR = "0x131E";

    /** 电导率补偿数据(电磁流量计) 0x1320 */
    public static final String CONDUCTIVITY_COMPENSATE_DATA = "0x1320";

    /** 氨氮补偿数据(电磁流量计) 0x1321 */
    public static final String TAN_COMPENSATE_DATA = "0x1321";

    /** COD补偿数据(电磁流量计) 0x1322 */
    public static final String COD_COMPENSATE_DATA = "0x1322";

    /** 主IP 0x65B0 */
    public static final String MAIN_IP = "0x65B0";

    /** 主端口  0x65B1 */
    public static final String MAIN_PORT = "0x65B1";

    /** 备用主IP  0x65B2 */
    public static final String MAIN_BACKUP_IP = "0x65B2";

    /** 备用主端口   0x65B3 */
    public static final String MAIN_BACKUP_PORT = "0x65B3";

    /** 主通信用户名   0x65B4 */
    public static final String MAIN_USER = "0x65B4";

    /** 主通信密码   0x65B5 */
    public static final String MAIN_PASSWORD = "0x65B5";

    /** 备用IP   0x65B6 */
    public static final String SLAVE_IP = "0x65B6";

    /** 备用端口   0x65B7 */
    public static final String SLAVE_PORT = "0x65B7";

    /** 备用IP备份   0x65B8 */
    public static final String SLAVE_BACKUP_IP = "0x65B8";

    /** 备用端口备份   0x65B9 */
    public static final String SLAVE_BACKUP_PORT = "0x65B9";

    /** 备通信用户名   0x65BA */
    public static final String SLAVE_USER = "0x65BA";

    /** 备通信密码   0x65BB */
    public static final String SLAVE_PASSWORD = "0x65BB";

    /** 井深/管沟深度   0x65BD */
    public static final String WELL_DEPTH = "0x65BD";

    /** MQTT 地址 0x0136  */
    public static final String MQTT_IP = "0x0136";

    /** MQTT 端口 0x0137 */
    public static final String MQTT_PORT = "0x0137";

    /** MQTT 用户名 0x0150   */
    public static final String MQTT_USERNAME = "0x0150";

    /** MQTT 密码 0x0151  */
    public static final String MQTT_PASSWORD = "0x0151";

    /**
     * The private constructor on an abstract holder means this class can never be instantiated,
     * and it cannot be subclassed outside its own body. All codes are plain strings in the same
     * "0x" plus four uppercase hex form as the AlarmCode indexes. Compare them with equals, and
     * keep the case and prefix exact. A threshold command code and the alarm item it reports are
     * the same string in several places: 0x0205, 0x0206, 0x0220, 0x0221, 0x0280, 0x0281, 0x0290,
     * 0x022B, 0x027C, 0x031C and 0x031D. Editing a value here without matching AlarmCode separates
     * the command from its alarm. The units in the comments above the constants, such as min and
     * m, are not carried by the constants.
     */
    private CmdCode() {}
}
