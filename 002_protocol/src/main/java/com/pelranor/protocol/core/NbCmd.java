package com.pelranor.protocol.core;

import com.pelranor.protocol.common.CmdBase;
import com.pelranor.protocol.util.MqttUtils;
import com.pelranor.protocol.util.StringUtils;

import java.util.Random;

/**
 * NB下行指令处理类
 * <p>
 * NB下行指令处理类，主要负责对模块下行指令的封装，外部仅需调用getCmdInfo方法即可输入必要参数获得下行指令字符串。
 */
public class NbCmd extends CmdBase {
    /**
     * 禁止调用构造函数<br>
     * 构造方法私有化
     */
    private NbCmd() {
    }

    /**
     * 随机生成0-99消息id
     *
     * @return 消息id
     */
    private static String randomMessageId(){
        // A new Random is created on every call, so ids can repeat between commands.
        Random rand = new Random();
        // The id is written in decimal digits inside a hex frame, so 42 goes out as the byte 0x42.
        return MqttUtils.padLeft(String.valueOf(rand.nextInt(100)),2);
    }

    /**
     * 获得通用指令
     *
     * <p>
     * 适用于NB类参数设置指令
     * 
     * @param nodeCode 设备类型编码
     * @param itemCode 待操作参数编码
     * @param itemValue 待操作参数数值
     * @return 封装后的指令
     */
    public static String getCmdInfo(String nodeCode,String itemCode, String itemValue){
        // A null itemCode or itemValue throws NullPointerException here. Both are comma-separated
        // lists.
        String[] itemCodeArray= itemCode.split(",");
        String[] itemValueArray = itemValue.split(",");
        StringBuilder cmdPayload = new StringBuilder();
        cmdPayload.append(getCmdStr(itemCodeArray,itemValueArray));
        // Unlike MqttCmd, an empty item string yields null here. Callers must check for null
        // rather than an empty result.
        if(StringUtils.isEmpty(cmdPayload.toString())) {
            return null;
        }
        // The four-byte header is nodeCode (two characters), "02", the random message id, then
        // "000000". It is inserted before the length so that the length counts it.
        cmdPayload.insert(0, MqttUtils.padLeft(nodeCode,2)+"02"+randomMessageId()+"000000");
        // The length is the byte count after the header insert, plus 4 for the length field and
        // CRC. For example, a 6-byte item plus the 4-byte header gives 10, so 14 is written as
        // "000e".
        cmdPayload.insert(0, MqttUtils.padLeft(Integer.toHexString(cmdPayload.length()/2+4),4));
        // The framed command, CRC included, is returned as a hex string rather than a byte array.
        return MqttUtils.bytesToHexString(MqttUtils.getCrcBytes(cmdPayload.toString()));
    }

    /**
     * 获得指令
     *
     * <p>
     * 将由读参数/写参数操作得到的HEX字符串封装进指令的头部的CRC校验位
     * 
     * @param cmdItem 读参数/写参数操作得到的HEX字符串
     * @return HEX字符串
     */
    private static String getCmdPayload(String cmdItem){
        // This uses the same layout as getCmdInfo, but the node code is fixed at "02". There is no
        // empty check here, so an empty cmdItem still gives a header-only frame.
        String cmdPayload = "0202"+randomMessageId()+"000000" + cmdItem;
        // The length is taken after the header is prepended. For example, a 3-byte item gives 3 +
        // 4 + 4 = 11, written as "000b".
        cmdPayload = MqttUtils.padLeft(Integer.toHexString(cmdPayload.length()/2+4),4) + cmdPayload;
        return MqttUtils.bytesToHexString(MqttUtils.getCrcBytes(cmdPayload));
    }

    /**
     * 设置采集频率
     *
     * @param collectionIntervalVal 采集频率数值
     * @return 参数指令16进制字符串
     */
    public static String getCollectionIntervalCmd(int collectionIntervalVal){
        // Like every setter below, this passes the value unchanged to its inherited builder. This
        // class does no range check, and getCmdPayload always uses the fixed "02" node code.
        return getCmdPayload(getCollectionIntervalCmdStr(collectionIntervalVal));
    }

    /**
     * 设置上传频率
     *
     * @param uploadIntervalVal 上传频率数值
     * @return 参数指令16进制字符串
     */
    public static String getUploadIntervalCmd(int uploadIntervalVal){
        return getCmdPayload(getUploadIntervalCmdStr(uploadIntervalVal));
    }

    /**
     * 设置压力上限
     *
     * @param pressureUpperLimit 压力上限数值
     * @return 参数指令16进制字符串
     */
    public static String getPressureUpperLimitCmd(int pressureUpperLimit){
        return getCmdPayload(getPressureUpperLimitCmdStr(pressureUpperLimit));
    }

    /**
     * 设置压力下限
     *
     * @param pressureLowerLimit 压力下限数值
     * @return 参数指令16进制字符串
     */
    public static String getPressureLowerLimitCmd(int pressureLowerLimit){
        return getCmdPayload(getPressureLowerLimitCmdStr(pressureLowerLimit));
    }

    /**
     * 设置液位上限
     *
     * @param liquidLevelUpperLimit 液位上限数值
     * @return 参数指令16进制字符串
     */
    public static String getLiquidLevelUpperLimitCmd(int liquidLevelUpperLimit){
        return getCmdPayload(getLiquidLevelUpperLimitCmdStr(liquidLevelUpperLimit));
    }

    /**
     * 设置液位下限
     *
     * @param liquidLevelLowerLimit 液位下限数值
     * @return 参数指令16进制字符串
     */
    public static String getLiquidLevelLowerLimitCmd(int liquidLevelLowerLimit){
        return getCmdPayload(getLiquidLevelLowerLimitCmdStr(liquidLevelLowerLimit));
    }

    /**
     * 设置温度上限
     *
     * @param temperatureUpperLimit 温度上限数值
     * @return 参数指令16进制字符串
     */
    public static String getTemperatureUpperLimitCmd(int temperatureUpperLimit){
        return getCmdPayload(getTemperatureUpperLimitCmdStr(temperatureUpperLimit));
    }

    /**
     * 设置温度下限
     *
     * @param temperatureLowerLimit 温度下限数值
     * @return 参数指令16进制字符串
     */
    public static String getTemperatureLowerLimitCmd(int temperatureLowerLimit){
        return getCmdPayload(getTemperatureLowerLimitCmdStr(temperatureLowerLimit));
    }

    /**
     * 设置湿度上限
     *
     * @param dampnessUpperLimit 湿度上限数值
     * @return 参数指令16进制字符串
     */
    public static String getDampnessUpperLimitCmd(int dampnessUpperLimit){
        return getCmdPayload(getDampnessUpperLimitCmdStr(dampnessUpperLimit));
    }

    /**
     * 设置湿度下限
     *
     * @param dampnessLowerLimit 湿度下限数值
     * @return 参数指令16进制字符串
     */
    public static String getDampnessLowerLimitCmd(int dampnessLowerLimit){
        return getCmdPayload(getDampnessLowerLimitCmdStr(dampnessLowerLimit));
    }

    /**
     * 设置数据推送下行
     *
     * @param dataPushVal 数据推送下行数值
     * @return 参数指令16进制字符串
     */
    public static String getDataPushCmd(int dataPushVal){
        return getCmdPayload(getDataPushCmdStr(dataPushVal));
    }

    /**
     * 设置安装倾角门限
     *
     * @param dipAngleLimitVal 安装倾角门限数值
     * @return 参数指令16进制字符串
     */
    public static String getDipAngleLimitCmd(int dipAngleLimitVal){
        return getCmdPayload(getDipAngleLimitCmdStr(dipAngleLimitVal));
    }

    /**
     * 流量传感器过流断面形状
     *
     * @param flowCrossSectionalShapeVal 流量传感器过流断面形状
     * @return 参数指令16进制字符串
     */
    public static String getFlowCrossSectionalShapeCmd(int flowCrossSectionalShapeVal){
        return getCmdPayload(getFlowCrossSectionalShapeCmdStr(flowCrossSectionalShapeVal));
    }

    /**
     * 流量传感器过流断面直径
     *
     * @param flowCrossSectionalDiameterVal 流量传感器过流断面直径
     * @return 参数指令16进制字符串
     */
    public static String getFlowCrossSectionalDiameterCmd(int flowCrossSectionalDiameterVal){
        return getCmdPayload(getFlowCrossSectionalDiameterCmdStr(flowCrossSectionalDiameterVal));
    }

    /**
     * 流量传感器过流断面长
     *
     * @param flowCrossSectionalLengthVal 流量传感器过流断面长数值
     * @return 参数指令16进制字符串
     */
    public static String getFlowCrossSectionalLengthCmd(int flowCrossSectionalLengthVal){
        return getCmdPayload(getFlowCrossSectionalLengthCmdStr(flowCrossSectionalLengthVal));
    }

    /**
     * 流量传感器过流断面宽
     *
     * @param flowCrossSectionalWidthVal 流量传感器过流断面宽数值
     * @return 参数指令16进制字符串
     */
    public static String getFlowCrossSectionalWidthCmd(int flowCrossSectionalWidthVal){
        return getCmdPayload(getFlowCrossSectionalWidthCmdStr(flowCrossSectionalWidthVal));
    }

    /**
     * 流量传感器过流断面高
     *
     * @param flowCrossSectionalHeightVal 流量传感器过流断面高数值
     * @return 参数指令16进制字符串
     */
    public static String getFlowCrossSectionalHeightCmd(int flowCrossSectionalHeightVal){
        return getCmdPayload(getFlowCrossSectionalHeightCmdStr(flowCrossSectionalHeightVal));
    }

    /**
     * 流量传感器过流断面底宽
     *
     * @param flowCrossSectionalBottomWidthVal 流量传感器过流断面底宽数值
     * @return 参数指令16进制字符串
     */
    public static String getFlowCrossSectionalBottomWidthCmd(int flowCrossSectionalBottomWidthVal){
        return getCmdPayload(getFlowCrossSectionalBottomWidthCmdStr(flowCrossSectionalBottomWidthVal));
    }

    /**
     * 流量传感器过流断面高偏移
     *
     * @param flowCrossSectionalHeightOffsetVal 流量传感器过流断面高偏移数值
     * @return 参数指令16进制字符串
     */
    public static String getFlowCrossSectionalHeightOffsetCmd(int flowCrossSectionalHeightOffsetVal){
        return getCmdPayload(getFlowCrossSectionalHeightOffsetCmdStr(flowCrossSectionalHeightOffsetVal));
    }

    /**
     * 液位传感器注册安装液位上限告警极限
     *
     * @param liquidLevelUpperLimit 液位传感器注册安装液位上限告警极限数值
     * @return 参数指令16进制字符串
     */
    public static String getLiquidLevelUpperAlarmLimitCmd(int liquidLevelUpperLimit){
        // The parameter is named liquidLevelUpperLimit, but it goes to the upper alarm-limit
        // builder, not to getLiquidLevelUpperLimitCmdStr.
        return getCmdPayload(getLiquidLevelUpperAlarmLimitCmdStr(liquidLevelUpperLimit));
    }

    /**
     * 液位传感器注册安装液位上限告警预警
     *
     * @param liquidLevelUpperDangerLimit 液位传感器注册安装液位上限告警预警数值
     * @return 参数指令16进制字符串
     */
    public static String getLiquidLevelUpperDangerLimitCmd(int liquidLevelUpperDangerLimit){
        return getCmdPayload(getLiquidLevelUpperDangerLimitCmdStr(liquidLevelUpperDangerLimit));
    }

    /**
     * 采集频率告警
     *
     * @param collectionIntervalVal 采集频率告警
     * @return 参数指令16进制字符串
     */
    public static String getCollectionIntervalAlarmCmd(int collectionIntervalVal){
        return getCmdPayload(getCollectionIntervalAlarmCmdStr(collectionIntervalVal));
    }

    /**
     * 上传频率告警
     *
     * @param uploadIntervalVal 上传频率告警数值
     * @return 参数指令16进制字符串
     */
    public static String getUploadIntervalAlarmCmd(int uploadIntervalVal){
        return getCmdPayload(getUploadIntervalAlarmCmdStr(uploadIntervalVal));
    }

    /**
     * 采集频率预警
     *
     * @param collectionIntervalVal 采集频率预警数值
     * @return 参数指令16进制字符串
     */
    public static String getCollectionIntervalDangerCmd(int collectionIntervalVal){
        return getCmdPayload(getCollectionIntervalDangerCmdStr(collectionIntervalVal));
    }

    /**
     * 上传频率预警
     *
     * @param uploadIntervalVal 上传频率预警数值
     * @return 参数指令16进制字符串
     */
    public static String getUploadIntervalDangerCmd(int uploadIntervalVal){
        return getCmdPayload(getUploadIntervalDangerCmdStr(uploadIntervalVal));
    }

    /**
     * 流量累计修正系数
     *
     * @param flowCumulativeModifyFactorVal 流量累计修正系数数值
     * @return 参数指令16进制字符串
     */
    public static String getFlowCumulativeModifyFactorCmd(int flowCumulativeModifyFactorVal){
        return getCmdPayload(getFlowCumulativeModifyFactorCmdStr(flowCumulativeModifyFactorVal));
    }

    /**
     * 零点校准触发
     *
     * @param calibrationVal 零点校准触发数值
     * @return 参数指令16进制字符串
     */
    public static String getCalibrationZeroCmd(int calibrationVal){
        return getCmdPayload(getCalibrationZeroCmdStr(calibrationVal));
    }

    /**
     * 零点校准数据
     *
     * @param calibrationZeroDataVal 零点校准数据数值
     * @return 参数指令16进制字符串
     */
    public static String getCalibrationZeroDataCmd(int calibrationZeroDataVal){
        return getCmdPayload(getCalibrationZeroDataCmdStr(calibrationZeroDataVal));
    }

    /**
     * 自动校零开关
     *
     * @param autoCalibrationZeroVal 自动校零开关数值
     * @return 参数指令16进制字符串
     */
    public static String getAutoCalibrationZeroCmd(int autoCalibrationZeroVal){
        return getCmdPayload(getAutoCalibrationZeroCmdStr(autoCalibrationZeroVal));
    }

    /**
     * 位移警报限值
     *
     * @param displacementVal 位移警报限值
     * @return 参数指令16进制字符串
     */
    public static String getDisplacementLimitCmd(int displacementVal){
        return getCmdPayload(getDisplacementLimitCmdStr(displacementVal));
    }

    /**
     * 强力振动警报限值
     *
     * @param strongVibrationVal 强力振动警报限值
     * @return 参数指令16进制字符串
     */
    public static String getStrongVibrationLimitCmd(int strongVibrationVal){
        return getCmdPayload(getStrongVibrationLimitCmdStr(strongVibrationVal));
    }

    /**
     * 定位开关
     *
     * @param locationSwitchVal 定位开关
     * @return 参数指令16进制字符串
     */
    public static String getLocationSwitchCmd(int locationSwitchVal){
        return getCmdPayload(getLocationSwitchCmdStr(locationSwitchVal));
    }

    /**
     * 设防开关
     *
     * @param armedSwitchVal 设防开关
     * @return 参数指令16进制字符串
     */
    public static String getArmedSwitchCmd(int armedSwitchVal){
        return getCmdPayload(getArmedSwitchCmdStr(armedSwitchVal));
    }

    /**
     * 警报次数限值
     *
     * @param alarmTimesLimitVal 警报次数限值
     * @return 参数指令16进制字符串
     */
    public static String getAlarmTimesLimitCmd(int alarmTimesLimitVal){
        return getCmdPayload(getAlarmTimesLimitCmdStr(alarmTimesLimitVal));
    }

    /**
     * 触发存储值
     *
     * @param triggerStorageVal 触发存储值
     * @return 参数指令16进制字符串
     */
    public static String getTriggerStorageValueCmd(int triggerStorageVal){
        return getCmdPayload(getTriggerStorageValueCmdStr(triggerStorageVal));
    }

    /**
     * 电导率上限
     *
     * @param upperLimitVal 电导率上限
     * @return 参数指令16进制字符串
     */
    public static String getConductivityUpperLimitCmd(int upperLimitVal){
        return getCmdPayload(getConductivityUpperLimitCmdStr(upperLimitVal));
    }

    /**
     * 电导率下限
     *
     * @param lowerLimitVal 电导率下限
     * @return 参数指令16进制字符串
     */
    public static String getConductivityLowerLimitCmd(int lowerLimitVal){
        return getCmdPayload(getConductivityLowerLimitCmdStr(lowerLimitVal));
    }

    /**
     * COD上限
     *
     * @param upperLimitVal COD上限
     * @return 参数指令16进制字符串
     */
    public static String getCodUpperLimitCmd(int upperLimitVal){
        return getCmdPayload(getCodUpperLimitCmdStr(upperLimitVal));
    }

    /**
     * COD下限
     *
     * @param lowerLimitVal COD下限
     * @return 参数指令16进制字符串
     */
    public static String getCodLowerLimitCmd(int lowerLimitVal){
        return getCmdPayload(getCodLowerLimitCmdStr(lowerLimitVal));
    }

    /**
     * 液位量程
     *
     * @param liquidLevelRange 液位量程
     * @return 参数指令16进制字符串
     */
    public static String getLiquidLevelRangeCmd(int liquidLevelRange){
        return getCmdPayload(getLiquidLevelRangeCmdStr(liquidLevelRange));
    }

    /**
     * 漏电量阈值
     *
     * @param leakageLimitVal 漏电量阈值
     * @return 参数指令16进制字符串
     */
    public static String getLeakageLimitCmd(int leakageLimitVal){
        return getCmdPayload(getLeakageLimitCmdStr(leakageLimitVal));
    }

    /**
     * 漏电检测模式
     *
     * @param leakageModelVal 漏电检测模式
     * @return 参数指令16进制字符串
     */
    public static String getLeakageModelCmd(int leakageModelVal){
        return getCmdPayload(getLeakageModelCmdStr(leakageModelVal));
    }

    /**
     * 闹钟
     *
     * @param alarmClockVal 闹钟
     * @return 参数指令16进制字符串
     */
    public static String getAlarmClockCmd(String alarmClockVal){
        // The alarm clock value is a String and is passed unchanged. Its format is decided by its
        // builder, not here.
        return getCmdPayload(getAlarmClockCmdStr(alarmClockVal));
    }

    /**
     * 安装高度
     *
     * @param installHeight 安装高度
     * @return 参数指令16进制字符串
     */
    public static String getInstallHeightCmd(int installHeight){
        return getCmdPayload(getInstallHeightCmdStr(installHeight));
    }

    /**
     * 每秒脉冲数限值
     *
     * @param perSecondPulseLimit 每秒脉冲数限值
     * @return 参数指令16进制字符串
     */
    public static String getPerSecondPulseLimitCmd(int perSecondPulseLimit){
        return getCmdPayload(getPerSecondPulseLimitCmdStr(perSecondPulseLimit));
    }

    /**
     * 零点数据值
     *
     * @param zeroPointData 零点数据值
     * @return 参数指令16进制字符串
     */
    public static String getZeroPointDataCmd(int zeroPointData){
        return getCmdPayload(getZeroPointDataCmdStr(zeroPointData));
    }

    /**
     * 补偿数据值
     *
     * @param compensateData 补偿数据值
     * @return 参数指令16进制字符串
     */
    public static String getCompensateDataCmd(int compensateData){
        return getCmdPayload(getCompensateDataCmdStr(compensateData));
    }

    /**
     * 雨量日累计更新时间
     *
     * @param dailyAccumulatedRainfallBeginTimeVal 雨量日累计更新时间
     * @return 参数指令16进制字符串
     */
    public static String getDailyAccumulatedRainfallBeginTimeCmd(int dailyAccumulatedRainfallBeginTimeVal){
        return getCmdPayload(getDailyAccumulatedRainfallBeginTimeCmdStr(dailyAccumulatedRainfallBeginTimeVal));
    }

    /**
     * 压力校正系数
     *
     * @param pressureCorrectionCoefficientVal 压力校正系数
     * @return 参数指令16进制字符串
     */
    public static String getPressureCorrectionCoefficientCmd(int pressureCorrectionCoefficientVal){
        return getCmdPayload(getPressureCorrectionCoefficientCmdStr(pressureCorrectionCoefficientVal));
    }

    /**
     * 开阀时间
     *
     * @param openingValveTimeVal 开阀时间
     * @return 参数指令16进制字符串
     */
    public static String getOpeningValveTimeCmd(int openingValveTimeVal){
        return getCmdPayload(getOpeningValveTimeCmdStr(openingValveTimeVal));
    }

    /**
     * 盲区
     *
     * @param blindAreaVal 盲区
     * @return 参数指令16进制字符串
     */
    public static String getBlindAreaCmd(int blindAreaVal){
        return getCmdPayload(getBlindAreaCmdStr(blindAreaVal));
    }

    /**
     * 间隔时间
     *
     * @param intervalTimeVal 间隔时间
     * @return 参数指令16进制字符串
     */
    public static String getIntervalTimeCmd(int intervalTimeVal){
        return getCmdPayload(getIntervalTimeCmdStr(intervalTimeVal));
    }

    /**
     * X方向零值
     *
     * @param xDirectionZeroValueVal X方向零值
     * @return 参数指令16进制字符串
     */
    public static String getXDirectionZeroValueCmd(int xDirectionZeroValueVal){
        return getCmdPayload(getXDirectionZeroValueCmdStr(xDirectionZeroValueVal));
    }

    /**
     * Y方向零值
     *
     * @param yDirectionZeroValueVal Y方向零值
     * @return 参数指令16进制字符串
     */
    public static String getYDirectionZeroValueCmd(int yDirectionZeroValueVal){
        return getCmdPayload(getYDirectionZeroValueCmdStr(yDirectionZeroValueVal));
    }

    /**
     * 测试数据
     *
     * @param deviceTestVal 测试参数数据
     * @return 参数指令16进制字符串
     */
    public static String getDeviceTestCmd(String deviceTestVal){
        // The test value is also a String and is passed through unchanged.
        return getCmdPayload(getDeviceTestCmdStr(deviceTestVal));
    }

    /**
     * 瞬时流量上限
     *
     * @param instantaneousFlowUpperLimit 瞬时流量上限
     * @return 参数指令16进制字符串
     */
    public static String getInstantaneousFlowUpperLimitCmd(float instantaneousFlowUpperLimit){
        // This takes a float and passes it to its builder with no rounding here. The lower-limit
        // setter below does the same.
        return getCmdPayload(getInstantaneousFlowUpperLimitCmdStr(instantaneousFlowUpperLimit));
    }

    /**
     * 瞬时流量下限
     *
     * @param instantaneousFlowLowerLimit 瞬时流量下限
     * @return 参数指令16进制字符串
     */
    public static String getInstantaneousFlowLowerLimitCmd(float instantaneousFlowLowerLimit){
        return getCmdPayload(getInstantaneousFlowLowerLimitCmdStr(instantaneousFlowLowerLimit));
    }

    /**
     * PH上限
     *
     * @param phUpperLimit PH上限
     * @return 参数指令16进制字符串
     */
    public static String getPhUpperLimitCmd(int phUpperLimit){
        return getCmdPayload(getPhUpperLimitCmdStr(phUpperLimit));
    }

    /**
     * PH下限
     *
     * @param phLowerLimit PH下限
     * @return 参数指令16进制字符串
     */
    public static String getPhLowerLimitCmd(int phLowerLimit){
        return getCmdPayload(getPhLowerLimitCmdStr(phLowerLimit));
    }

    /**
     * 浊度上限
     *
     * @param turbidityUpperLimit 浊度上限
     * @return 参数指令16进制字符串
     */
    public static String getTurbidityUpperLimitCmd(int turbidityUpperLimit){
        return getCmdPayload(getTurbidityUpperLimitCmdStr(turbidityUpperLimit));
    }

    /**
     * 浊度下限
     *
     * @param turbidityLowerLimit 浊度下限
     * @return 参数指令16进制字符串
     */
    public static String getTurbidityLowerLimitCmd(int turbidityLowerLimit){
        return getCmdPayload(getTurbidityLowerLimitCmdStr(turbidityLowerLimit));
    }

    /**
     * 余氯上限
     *
     * @param residualChlorineUpperLimit 余氯上限
     * @return 参数指令16进制字符串
     */
    public static String getResidualChlorineUpperLimitCmd(int residualChlorineUpperLimit){
        return getCmdPayload(getResidualChlorineUpperLimitCmdStr(residualChlorineUpperLimit));
    }

    /**
     * 余氯下限
     *
     * @param residualChlorineLowerLimit 余氯下限
     * @return 参数指令16进制字符串
     */
    public static String getResidualChlorineLowerLimitCmd(int residualChlorineLowerLimit){
        return getCmdPayload(getResidualChlorineLowerLimitCmdStr(residualChlorineLowerLimit));
    }

    /**
     * 悬浮物上限
     *
     * @param suspendedSolidsUpperLimit 悬浮物上限
     * @return 参数指令16进制字符串
     */
    public static String getSuspendedSolidsUpperLimitCmd(int suspendedSolidsUpperLimit){
        return getCmdPayload(getSuspendedSolidsUpperLimitCmdStr(suspendedSolidsUpperLimit));
    }

    /**
     * 悬浮物下限
     *
     * @param suspendedSolidsLowerLimit 悬浮物下限
     * @return 参数指令16进制字符串
     */
    public static String getSuspendedSolidsLowerLimitCmd(int suspendedSolidsLowerLimit){
        return getCmdPayload(getSuspendedSolidsLowerLimitCmdStr(suspendedSolidsLowerLimit));
    }

    /**
     * 氨氮上限
     *
     * @param tanUpperLimit 氨氮上限
     * @return 参数指令16进制字符串
     */
    public static String getTanUpperLimitCmd(int tanUpperLimit){
        return getCmdPayload(getTanUpperLimitCmdStr(tanUpperLimit));
    }

    /**
     * 氨氮下限
     *
     * @param tanLowerLimit 氨氮下限
     * @return 参数指令16进制字符串
     */
    public static String getTanLowerLimitCmd(int tanLowerLimit){
        return getCmdPayload(getTanLowerLimitCmdStr(tanLowerLimit));
    }

    /**
     * 4G上传频率
     *
     * @param uploadInterval 4G上传频率
     * @return 参数指令16进制字符串
     */
    public static String getUploadInterval4gCmd(int uploadInterval){
        return getCmdPayload(getUploadInterval4gCmdStr(uploadInterval));
    }

    /**
     * 自定义网络上上传
     *
     * @param uploadIntervalNetwork 自定义网络上上传
     * @return 参数指令16进制字符串
     */
    public static String getUploadIntervalNetworkCmd(int uploadIntervalNetwork){
        return getCmdPayload(getUploadIntervalNetworkCmdStr(uploadIntervalNetwork));
    }

    /**
     * 流速校正系数
     *
     * @param velocityCorrectionFactor 流速校正系数
     * @return 参数指令16进制字符串
     */
    public static String getVelocityCorrectionFactorCmd(int velocityCorrectionFactor){
        return getCmdPayload(getVelocityCorrectionFactorCmdStr(velocityCorrectionFactor));
    }

    /**
     * COD校正系数
     *
     * @param codCorrectionFactor COD校正系数
     * @return 参数指令16进制字符串
     */
    public static String getCodCorrectionFactorCmd(int codCorrectionFactor){
        return getCmdPayload(getCodCorrectionFactorCmdStr(codCorrectionFactor));
    }

    /**
     * 氨氮校正系数
     *
     * @param tanCorrectionFactor 氨氮校正系数
     * @return 参数指令16进制字符串
     */
    public static String getTanCorrectionFactorCmd(int tanCorrectionFactor){
        return getCmdPayload(getTanCorrectionFactorCmdStr(tanCorrectionFactor));
    }

    /**
     * 电导率校正系数
     *
     * @param conductivityCorrectionFactor 电导率校正系数
     * @return 参数指令16进制字符串
     */
    public static String getConductivityCorrectionFactorCmd(int conductivityCorrectionFactor){
        return getCmdPayload(getConductivityCorrectionFactorCmdStr(conductivityCorrectionFactor));
    }

    /**
     * PH校正系数
     *
     * @param phCorrectionFactor PH校正系数
     * @return 参数指令16进制字符串
     */
    public static String getPhCorrectionFactorCmd(int phCorrectionFactor){
        return getCmdPayload(getPhCorrectionFactorCmdStr(phCorrectionFactor));
    }

    /**
     * 悬浮物校正系数
     *
     * @param suspendedSolidsCorrectionFactor 悬浮物校正系数
     * @return 参数指令16进制字符串
     */
    public static String getSuspendedSolidsCorrectionFactorCmd(int suspendedSolidsCorrectionFactor){
        return getCmdPayload(getSuspendedSolidsCorrectionFactorCmdStr(suspendedSolidsCorrectionFactor));
    }

    /**
     * 余氯校正系数
     *
     * @param residualChlorineCorrectionFactor 余氯校正系数
     * @return 参数指令16进制字符串
     */
    public static String getResidualChlorineCorrectionFactorCmd(int residualChlorineCorrectionFactor){
        return getCmdPayload(getResidualChlorineCorrectionFactorCmdStr(residualChlorineCorrectionFactor));
    }

    /**
     * 阀门状态指令
     *
     * @param valveStatusCmd 阀门状态指令
     * @return 参数指令16进制字符串
     */
    public static String getValveStatusCmdCmd(int valveStatusCmd){
        // The doubled name getValveStatusCmdCmd pairs with the builder getValveStatusCmdStr.
        return getCmdPayload(getValveStatusCmdStr(valveStatusCmd));
    }

    /**
     * 水中油上限
     *
     * @param oilInWaterUpperLimit 水中油上限
     * @return 参数指令16进制字符串
     */
    public static String getOilInWaterUpperLimitCmd(int oilInWaterUpperLimit){
        return getCmdPayload(getOilInWaterUpperLimitCmdStr(oilInWaterUpperLimit));
    }

    /**
     * 水中油下限
     *
     * @param oilInWaterLowerLimit 水中油下限
     * @return 参数指令16进制字符串
     */
    public static String getOilInWaterLowerLimitCmd(int oilInWaterLowerLimit){
        return getCmdPayload(getOilInWaterLowerLimitCmdStr(oilInWaterLowerLimit));
    }

    /**
     * 扬程修正系数
     *
     * @param liquidLevelCorrectionFactor 扬程修正系数
     * @return 参数指令16进制字符串
     */
    public static String getLiquidLevelCorrectionFactorCmd(int liquidLevelCorrectionFactor){
        return getCmdPayload(getLiquidLevelCorrectionFactorCmdStr(liquidLevelCorrectionFactor));
    }

    /**
     * 电导率补偿数据
     *
     * @param conductivityCompensateData 电导率补偿数据
     * @return 参数指令16进制字符串
     */
    public static String getConductivityCompensateDataCmd(int conductivityCompensateData){
        return getCmdPayload(getConductivityCompensateDataCmdStr(conductivityCompensateData));
    }

    /**
     * 氨氮补偿数据
     *
     * @param tanCompensateData 氨氮补偿数据
     * @return 参数指令16进制字符串
     */
    public static String getTanCompensateDataCmd(int tanCompensateData){
        return getCmdPayload(getTanCompensateDataCmdStr(tanCompensateData));
    }

    /**
     * COD补偿数据
     *
     * @param codCompensateData COD补偿数据
     * @return 参数指令16进制字符串
     */
    public static String getCodCompensateDataCmd(int codCompensateData){
        return getCmdPayload(getCodCompensateDataCmdStr(codCompensateData));
    }

    /**
     * 井深
     *
     * @param paramVal 井深
     * @return 参数指令16进制字符串
     */
    public static String getWellDepthCmd(int paramVal) {
        return getCmdPayload(getWellDepthCmdStr(paramVal));
    }
}
