/*
 * Builds the hex-text configuration command records for devices, with one static builder per
 * setting and a dispatcher over them. Each numeric builder first normalises its argument, either
 * clamping it into a range or replacing an unaccepted value with a default. It then writes the
 * value as hex of a fixed width and appends it to a fixed hex prefix. Text settings are instead
 * converted to UTF-8 bytes and given a length byte computed from their size. getCmdStr walks
 * paired arrays of attribute codes and values, parses each value, calls the matching builder and
 * joins the records in input order. No state is kept between calls, so the builders can be called
 * in any order.
 */
package com.pelranor.protocol.common;

import com.pelranor.protocol.util.MqttUtils;

import java.nio.charset.StandardCharsets;

/**
 * Has no fields, only static builders that each return one record as hex text. When a value fits
 * its field, the first byte of a record equals the record's total byte count. For example,
 * "050401" plus four value characters is 5 bytes. This is the same rule the text builders compute
 * as data bytes plus 3: one length byte, then two code bytes, then the data.
 */
public class CmdBase {

    /* 通用命令                                              */

    // 配置采集时间间隔
    public static String getCollectionIntervalCmdStr(int time) {
        // 0-65535
        if (time > 65535) {
            // Larger values are cut to 65535, the largest value that fits four hex characters, so
            // 70000 is sent as 65535, which is "ffff".
            time = 65535;
        }
        // Integer.toHexString gives lowercase digits with no leading zeros, so 60 becomes "3c",
        // and padLeft widens it to the four-character field.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(time), 4);
        // Six prefix characters plus four value characters make 10 hex characters, or 5 bytes,
        // matching the leading 05.
        return "050401" + cmdValue;
    }

    // 配置上报时间间隔
    public static String getUploadIntervalCmdStr(int time) {
        // 0-65535
        if (time > 65535) {
            // This uses the same 16-bit ceiling as the collection interval; the two builders
            // differ only in their prefix.
            time = 65535;
        }
        // For example, 300 becomes "12c" before padLeft widens it to four characters.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(time), 4);
        return "050402" + cmdValue;
    }

    // 配置上限值压力
    public static String getPressureUpperLimitCmdStr(int upperLimitVal) {
        // 0-65535
        if (upperLimitVal > 65535) {
            // The pressure upper limit is sent as the given integer with no scaling in this
            // method, capped at 65535.
            upperLimitVal = 65535;
        }
        // For example, 1000 becomes "3e8", which fills three of the four field characters.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(upperLimitVal), 4);
        return "050205" + cmdValue;
    }

    // 配置下限值压力
    public static String getPressureLowerLimitCmdStr(int lowerLimitVal) {
        // 0-65535
        if (lowerLimitVal > 65535) {
            // This mirrors the pressure upper limit, so a lower limit above 65535 is also sent as
            // 65535.
            lowerLimitVal = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(lowerLimitVal), 4);
        return "050206" + cmdValue;
    }

    // 配置上限值液位
    public static String getLiquidLevelUpperLimitCmdStr(int upperLimitVal) {
        // 0-65535
        if (upperLimitVal > 65535) {
            // The liquid-level upper limit uses the same unsigned 16-bit cap as the other limits
            // in this group.
            upperLimitVal = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(upperLimitVal), 4);
        // The record is 5 bytes, the same as the other four-character-value records.
        return "050220" + cmdValue;
    }

    // 配置下限值液位
    public static String getLiquidLevelLowerLimitCmdStr(int lowerLimitVal) {
        // 0-65535
        if (lowerLimitVal > 65535) {
            // This mirrors the liquid-level upper limit; the record differs only in its prefix.
            lowerLimitVal = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(lowerLimitVal), 4);
        return "050221" + cmdValue;
    }

    // 配置上限值温度
    public static String getTemperatureUpperLimitCmdStr(int upperLimitVal) {
//        -32768 - 32767
        if (upperLimitVal < -32768) {
            // The range is signed 16-bit, so both ends are clamped before the narrowing cast.
            // Without the clamp, casting 40000 to short would wrap it to -25536.
            upperLimitVal = -32768;
        }
        if (upperLimitVal > 32767) {
            upperLimitVal = 32767;
        }
        // After the clamp the cast cannot change the value; it only selects the 16-bit form that
        // is split into bytes next.
        short upperLimitS = (short) upperLimitVal;
        // The bytes come out high byte first, so a negative limit is sent in two's complement; for
        // example, -10 becomes the bytes FF F6.
        byte[] upperLimitB = MqttUtils.getShortBytesBigEndian(upperLimitS);

        // Two bytes give four hex characters, so the field is already full here and padLeft does
        // not change its length.
        String cmdValue = MqttUtils.padLeft(MqttUtils.bytesToHexString(upperLimitB), 4);
        return "050280" + cmdValue;
    }

    // 配置下限值温度
    public static String getTemperatureLowerLimitCmdStr(int lowerLimitVal) {
//        -32768 - 32767
        if (lowerLimitVal < -32768) {
            // This is the same signed clamp as the temperature upper limit, so -40000 is sent as
            // -32768, which is the bytes 80 00.
            lowerLimitVal = -32768;
        }
        if (lowerLimitVal > 32767) {
            lowerLimitVal = 32767;
        }

        // The value range here is -32768 to 32767, so the cast keeps the number unchanged.
        short lowerLimitS = (short) lowerLimitVal;
        byte[] lowerLimitB = MqttUtils.getShortBytesBigEndian(lowerLimitS);

        // For example, 25 becomes the bytes 00 19, so the value part is "0019".
        String cmdValue = MqttUtils.padLeft(MqttUtils.bytesToHexString(lowerLimitB), 4);
        return "050281" + cmdValue;
    }

    // 配置上限值湿度
    public static String getDampnessUpperLimitCmdStr(int upperLimitVal) {
//        0-100
        if (upperLimitVal > 100) {
            // Humidity is capped at 100 but is still written into a four-character field, so 100
            // becomes "64" widened to four characters.
            upperLimitVal = 100;
        }
        // For example, 45 becomes "2d" before widening.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(upperLimitVal), 4);
        return "050290" + cmdValue;
    }

    // 配置下限值湿度
    public static String getDampnessLowerLimitCmdStr(int lowerLimitVal) {
        // 0-100
        if (lowerLimitVal > 100) {
            // This uses the same cap of 100 as the humidity upper limit.
            lowerLimitVal = 100;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(lowerLimitVal), 4);
        return "050292" + cmdValue;
    }

    //设置推送数据时间间隔
    public static String getDataPushCmdStr(int time) {
        //0-604800
        if (time > 604800) {
            // The ceiling, 604800, is wider than 16 bits, so this record uses an eight-character
            // field; 604800 itself is hex "93a80".
            time = 604800;
        }
        // The width here is 8, unlike the 4 used by the other interval builders.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(time), 8);
        // Six prefix characters plus eight value characters make 7 bytes, matching the leading 07.
        return  "070102" + cmdValue;
    }

    /* 裂缝计命令                                              */
    // 设置倾角阈值
    public static String getDipAngleLimitCmdStr(int dipAngleLimit) {
        // The value gets a two-character, one-byte field; for example, 30 becomes "1e".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(dipAngleLimit), 2);
        // The prefix starts with 04, which is consistent with a 4-byte record of three prefix
        // bytes plus one value byte.
        return "0406B2" + cmdValue;
    }

    /* 液位计命令                                              */
    // 设置流量计横截面形状
    public static String getFlowCrossSectionalShapeCmdStr(int shapeType) {
//        1-圆形、2-矩形、3-梯形
        if (shapeType != 1 && shapeType != 2 && shapeType != 3){
            // Any shape code other than 1, 2 or 3 falls back to 1 instead of failing, so an input
            // of 0 or 7 sends shape 1.
            shapeType = 1;
        }
        // One byte is enough for the three codes; for example, 3 becomes "3", widened to two
        // characters.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(shapeType), 2);
        return "040112" + cmdValue;
    }

    // 流量计横截面直径 mm
    public static String getFlowCrossSectionalDiameterCmdStr(int diameter) {
        // 0-65535
        if (diameter > 65535) {
            // Unlike most limits here, this dimension is clamped at both ends, so 70000 is sent as
            // 65535.
            diameter = 65535;
        }
        if (diameter < 0) {
            // The lower clamp keeps a negative input out of the field, because
            // Integer.toHexString(-5) would give eight characters ("fffffffb") instead of four.
            diameter = 0;
        }
        // For example, 250 mm becomes "fa", widened to the four-character field.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(diameter), 4);
        return "050113" + cmdValue;
    }

    // 流量计横截面长 mm
    public static String getFlowCrossSectionalLengthCmdStr(int length) {
        // 0-65535
        if (length > 65535) {
            // This uses the same two-sided 0 to 65535 clamp as the diameter builder.
            length = 65535;
        }
        if (length < 0) {
            // A negative length is sent as 0.
            length = 0;
        }
        // For example, 1200 becomes "4b0" before widening.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(length), 4);
        return "050114" + cmdValue;
    }

    //     流量计横截面宽 mm
    public static String getFlowCrossSectionalWidthCmdStr(int width) {
        // 0-65535
        if (width > 65535) {
            // The width is bounded at both ends, the same as the other cross-section dimensions.
            width = 65535;
        }
        if (width < 0) {
            // A negative width becomes 0, so the four-character field is kept.
            width = 0;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(width), 4);
        // Only the prefix separates this record from the length and height records.
        return "050115" + cmdValue;
    }

    //     流量计横截面高 mm
    public static String getFlowCrossSectionalHeightCmdStr(int height) {
        // 0-65535
        if (height > 65535) {
            // The height is clamped to the range 0 to 65535, so 100000 is sent as "ffff".
            height = 65535;
        }
        if (height < 0) {
            // A negative height becomes 0.
            height = 0;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(height), 4);
        return "050116" + cmdValue;
    }

    //     流量计横截面梯形下底 mm
    public static String getFlowCrossSectionalBottomWidthCmdStr(int bottomWidth) {
        // 0-65535
        if (bottomWidth > 65535) {
            // The trapezoid lower base is clamped like the other dimensions.
            bottomWidth = 65535;
        }
        if (bottomWidth < 0) {
            // A negative value becomes 0.
            bottomWidth = 0;
        }
        // For example, 800 becomes "320".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(bottomWidth), 4);
        return "050117" + cmdValue;
    }

    //      流量计高度偏移值 mm
    public static String getFlowCrossSectionalHeightOffsetCmdStr(int heightOffset) {
        // 0-65535
        if (heightOffset > 65535) {
            // The height offset is clamped to the range 0 to 65535, so negative offsets cannot be
            // sent.
            heightOffset = 65535;
        }
        if (heightOffset < 0) {
            // A negative offset is sent as 0 rather than as a signed value.
            heightOffset = 0;
        }
        // For example, 15 becomes "f", widened to four characters.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(heightOffset), 4);
        return "050118" + cmdValue;
    }

    // 上限值液位报警
    public static String getLiquidLevelUpperAlarmLimitCmdStr(int upperAlarmLimitVal) {
        // This method has no range comment; it applies the same 65535 cap as the other unsigned
        // 16-bit limits.
        if (upperAlarmLimitVal > 65535) {
            upperAlarmLimitVal = 65535;
        }
        // For example, 2000 becomes "7d0".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(upperAlarmLimitVal), 4);
        return "050028" + cmdValue;
    }

    // 上限值液位危险
    public static String getLiquidLevelUpperDangerLimitCmdStr(int upperDangerLimitVal) {
        // The danger limit is capped the same way as the alarm limit above.
        if (upperDangerLimitVal > 65535) {
            upperDangerLimitVal = 65535;
        }
        // There is no check here that this value is above the alarm limit; the two are encoded
        // independently.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(upperDangerLimitVal), 4);
        return "050029" + cmdValue;
    }

    // 设置报警模式液位采集时间间隔
    public static String getCollectionIntervalAlarmCmdStr(int time) {
        // 0-65535
        if (time > 65535) {
            // The alarm-mode collection interval uses a four-character field, with the same cap as
            // the normal collection interval.
            time = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(time), 4);
        // This alarm-mode record and the danger-mode records below share the same layout and
        // differ only in prefix.
        return "05002A" + cmdValue;
    }

    // 设置报警模式液位上传时间间隔
    public static String getUploadIntervalAlarmCmdStr(int time) {
        // 0-65535
        if (time > 65535) {
            // The upload interval in alarm mode is capped at 65535.
            time = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(time), 4);
        return "05002B" + cmdValue;
    }

    // 设置危险模式液位采集时间间隔
    public static String getCollectionIntervalDangerCmdStr(int time) {
        // 0-65535
        if (time > 65535) {
            // The danger-mode collection interval is capped at 65535.
            time = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(time), 4);
        return "05002C" + cmdValue;
    }

    // 设置危险模式液位上传时间间隔
    public static String getUploadIntervalDangerCmdStr(int time) {
        // 0-65535
        if (time > 65535) {
            // The danger-mode upload interval is capped at 65535.
            time = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(time), 4);
        return "05002D" + cmdValue;
    }

    // 流量累计修正系数
    public static String getFlowCumulativeModifyFactorCmdStr(int modifyFactor) {
        // 0-65535
        if (modifyFactor > 65535) {
            // The correction factor is an integer; any scaling is not applied in this method.
            modifyFactor = 65535;
        }
        if (modifyFactor < 0) {
            // This builder clamps at both ends, so -1 is sent as 0.
            modifyFactor = 0;
        }
        // For example, 1000 becomes "3e8".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(modifyFactor), 4);
        return "050119" + cmdValue;
    }

    // 校零使能
    public static String getCalibrationZeroCmdStr(int calibrationVal) {
        // 0-关，1-开
        if (calibrationVal != 0 && calibrationVal != 1){
            // Any value other than 0 or 1 is treated as 1, so an unexpected input turns
            // calibration on. The automatic-calibration builder below falls back to 0 instead.
            calibrationVal = 1;
        }
        // Each state maps to a complete constant record, so no hex conversion or padLeft call is
        // needed.
        if (calibrationVal == 1) {
            return  "04130C01";
        } else {
            return "04130C00";
        }
    }

    // 校零数据
    public static String getCalibrationZeroDataCmdStr(int calibrationZeroData) {
        // 0-65535
        if (calibrationZeroData > 65535) {
            // The calibration data is unsigned here, capped at 65535, unlike the signed zero-point
            // data further down.
            calibrationZeroData = 65535;
        }
        // For example, 512 becomes "200".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(calibrationZeroData), 4);
        return "05130D" + cmdValue;
    }

    /**
     *  地下水位计命令  开始
     */
    // 自动校零
    public static String getAutoCalibrationZeroCmdStr(int calibrationVal) {
        // 0-关，1-开
        if (calibrationVal != 0 && calibrationVal != 1){
            // Here an unrecognised value falls back to 0, the off record, which is the opposite
            // default from the calibration-zero switch above.
            calibrationVal = 0;
        }
        // The on and off records differ only in their last byte.
        if (calibrationVal == 1) {
            return  "0406BA01";
        } else {
            return "0406BA00";
        }
    }

    // 位移告警限值
    public static String getDisplacementLimitCmdStr(int displacementVal) {
        // 10-65535
        if (displacementVal < 10) {
            // The lower bound is 10, not 0, so an input of 3 is sent as 10 (hex "a").
            displacementVal = 10;
        } else if (displacementVal > 65535) {
            // At the top end, 70000 is sent as 65535.
            displacementVal = 65535;
        }
        // For example, 10 becomes "a" widened to four characters, and 300 becomes "12c".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(displacementVal), 4);
        return "0506B3" + cmdValue;
    }

    // 强振告警限值
    public static String getStrongVibrationLimitCmdStr(int strongVibrationVal) {
        //        10-65535
        if (strongVibrationVal < 10) {
            // The strong-vibration limit also has a floor of 10, so 0 is sent as 10.
            strongVibrationVal = 10;
        } else if (strongVibrationVal > 65535) {
            // Values above 65535 are cut to the 16-bit maximum.
            strongVibrationVal = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(strongVibrationVal), 4);
        return "0506B4" + cmdValue;
    }

    // 位置开关
    public static String getLocationSwitchCmdStr(int switchVal) {
        // 0-关，1-开
        if (switchVal != 0 && switchVal != 1){
            // An unexpected value falls back to 0, the off record.
            switchVal = 0;
        }
        // The state is a single byte at the end of a fixed 4-byte record.
        if (switchVal == 1) {
            return  "0406B501";
        } else {
            return "0406B500";
        }
    }

    // 布放开关
    public static String getArmedSwitchCmdStr(int switchVal) {
        // 0-关，1-开
        if (switchVal != 0 && switchVal != 1){
            // The same rule as the location switch applies: only 1 selects the on record.
            switchVal = 0;
        }
        // Any input other than 1 reaches the off branch after normalisation.
        if (switchVal == 1) {
            return "0406B601";
        } else {
            return "0406B600";
        }
    }

    // 告警次数限制
    public static String getAlarmTimesLimitCmdStr(int alarmTimesLimit) {
        // 0-65535
        if (alarmTimesLimit > 65535) {
            // The alarm count is capped at 65535.
            alarmTimesLimit = 65535;
        }
        // For example, 5 becomes "5" widened to four characters.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(alarmTimesLimit), 4);
        return "0506C0" + cmdValue;
    }

    // 触发自动存储值
    public static String getTriggerStorageValueCmdStr(int triggerStorageValue) {
        // 0-65535
        if (triggerStorageValue > 65535) {
            // The trigger value is capped at 65535.
            triggerStorageValue = 65535;
        }
        // For example, 4096 becomes "1000".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(triggerStorageValue), 4);
        return "0506C1" + cmdValue;
    }

    /**
     *  地下水位计命令  结束
     */

    /* 五参数传感器命令                                              */
    // 配置上限值电导率
    public static String getConductivityUpperLimitCmdStr(int upperLimitVal) {
        // 0--65535
        if (upperLimitVal > 65535) {
            // The conductivity limit is capped at 65535 and sent as the given integer.
            upperLimitVal = 65535;
        }
        // For example, 1500 becomes "5dc".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(upperLimitVal), 4);
        return "050294" + cmdValue;
    }

    // 配置下限值电导率
    public static String getConductivityLowerLimitCmdStr(int lowerLimitVal) {
        // 0-65535
        if (lowerLimitVal > 65535) {
            // The conductivity lower limit is capped the same way.
            lowerLimitVal = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(lowerLimitVal), 4);
        return "050295" + cmdValue;
    }

    // 配置上限值cod
    public static String getCodUpperLimitCmdStr(int codUpperLimit) {
        // 0-65535
        if (codUpperLimit > 65535) {
            // The COD upper limit is capped at 65535.
            codUpperLimit = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(codUpperLimit), 4);
        return "050297" + cmdValue;
    }

    // 配置下限值cod
    public static String getCodLowerLimitCmdStr(int codLowerLimit) {
        // 0-65535
        if (codLowerLimit > 65535) {
            // The COD lower limit is capped at 65535.
            codLowerLimit = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(codLowerLimit), 4);
        return "050298" + cmdValue;
    }

    /* 雷达智能液位计命令                                           */
    // 量程液位
    public static String getLiquidLevelRangeCmdStr(int liquidLevelRange) {
        // 0-65535
        if (liquidLevelRange > 65535) {
            // The range is capped at 65535.
            liquidLevelRange = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(liquidLevelRange), 4);
        // For example, 10000 becomes "2710".
        return "050110" + cmdValue;
    }

    // 漏电监测限值
    public static String getLeakageLimitCmdStr(int leakageLimit) {
        // 0-100 %
        if (leakageLimit > 100) {
            // The percentage is capped at 100 and written as one byte, so 100 becomes "64".
            leakageLimit = 100;
        }
        // The field here is two characters, unlike the four-character humidity limits.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(leakageLimit), 2);
        return "0406C2" + cmdValue;
    }

    // 漏电监测模式
    public static String getLeakageModelCmdStr(int leakageModel) {
        // 1：手动 2：自动
        if (leakageModel != 1 && leakageModel != 2){
            // Only 1 and 2 are accepted; anything else falls back to 2.
            leakageModel = 2;
        }
        // The mode is one byte, so 1 becomes "01" once padLeft reaches two characters.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(leakageModel), 2);
        return "041311" + cmdValue;
    }

    // 设置监测模式一报警时钟，四位，前两位为小时，后两位为分钟
    public static String getAlarmClockCmdStr(String clock) {
        // A value that is not exactly four characters long is replaced by "0000". A four-character
        // value with non-digits still throws NumberFormatException from parseInt.
        if (clock.length() != 4) {
            clock = "0000";
        }

        // The first two characters are read as decimal hours and the last two as decimal minutes;
        // each is then re-encoded as one hex byte.
        int hour = Integer.parseInt(clock.substring(0,2));
        int minute = Integer.parseInt(clock.substring(2));
        // 0-23
        if (hour >= 24 ) {
            // An hour of 24 or more resets to 0 rather than being clamped to 23.
            hour = 0;
        }
        // 0-59
        if (minute > 59) {
            // Minutes past 59 also reset to 0.
            minute = 0;
        }

        // For example, "1830" gives hour 18, which is "12", and minute 30, which is "1e", so the
        // value part is "121e".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(hour), 2) +
                MqttUtils.padLeft(Integer.toHexString(minute), 2);

        // The prefix here is four bytes long, so together with the two value bytes the record is 6
        // bytes, matching the leading 06.
        return "06120001" + cmdValue;
    }

    // 设置安装高度
    public static String getInstallHeightCmdStr(int installHeight) {
        // 0-65535
        if (installHeight > 65535) {
            // The installation height is capped at 65535.
            installHeight = 65535;
        }

        // For example, 3000 becomes "bb8".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(installHeight), 4);
        return "051310" + cmdValue;
    }

    // 设置脉冲个数/秒
    public static String getPerSecondPulseLimitCmdStr(int perSecondPulseLimit) {
        // 0-255
        if (perSecondPulseLimit > 255) {
            // The limit is capped at 255 so that it fits one byte; 255 is "ff".
            perSecondPulseLimit = 255;
        }
        // The field is two characters here, not four.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(perSecondPulseLimit), 2);
        return "041312" + cmdValue;
    }

    // 校零数据，有符号short
    public static String getZeroPointDataCmdStr(int zeroPointData) {
        // This is a signed 16-bit clamp, so values below -32768 are raised to it.
        if (zeroPointData < -32768) {
            zeroPointData = -32768;
        }
        // Values above 32767 are lowered to it.
        if (zeroPointData > 32767) {
            zeroPointData = 32767;
        }
        short zeroPointDataS = (short) zeroPointData;
        // The bytes are big-endian two's complement, so -1 becomes FF FF and 256 becomes 01 00.
        byte[] zeroPointDataB = MqttUtils.getShortBytesBigEndian(zeroPointDataS);
        // Two bytes already make the four characters this field needs.
        String cmdValue = MqttUtils.padLeft(MqttUtils.bytesToHexString(zeroPointDataB), 4);
        return "051313" + cmdValue;
    }

    // 补偿数据，有符号short
    public static String getCompensateDataCmdStr(int compensateData) {
        // The compensation value uses the same signed 16-bit clamp as the zero-point data.
        if (compensateData < -32768) {
            compensateData = -32768;
        }
        if (compensateData > 32767) {
            compensateData = 32767;
        }
        short compensateDataS = (short) compensateData;
        // For example, -100 becomes the bytes FF 9C.
        byte[] compensateDataB = MqttUtils.getShortBytesBigEndian(compensateDataS);
        String cmdValue = MqttUtils.padLeft(MqttUtils.bytesToHexString(compensateDataB), 4);
        return "051314" + cmdValue;
    }

    /* 气象站命令                                                */
    // 设置新的日累计降雨开始时间，可下发新的日累计降雨开始时间点，0~23
    public static String getDailyAccumulatedRainfallBeginTimeCmdStr(int param) {
        // 0-23
        if (param > 23) {
            // Hours above 23 are cut to 23, whereas the alarm clock above resets an out-of-range
            // hour to 0.
            param = 23;
        }
        // One byte is used, so 23 becomes "17".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 2);
        return "040105" + cmdValue;
    }

    /* 水质检测仪命令                                              */
    // 压力校正系数
    public static String getPressureCorrectionCoefficientCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The coefficient is capped at 65535 and sent as an integer.
            param = 65535;
        }
        // For example, 100 becomes "64".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "051315" + cmdValue;
    }

    // 开阀器开启时间持续时间
    public static String getOpeningValveTimeCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The valve-opening duration is capped at 65535.
            param = 65535;
        }
        // For example, 60 becomes "3c".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "051316" + cmdValue;
    }

    // 盲区,最小上报距离
    public static String getBlindAreaCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The blind-area distance is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "0506C4" + cmdValue;
    }

    // 上报间隔
    public static String getIntervalTimeCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // This interval is capped at 65535, the same as the other four-character intervals.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "0506C8" + cmdValue;
    }

    // X 方向零漂值
    public static String getXDirectionZeroValueCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The X zero-drift value is unsigned in this record, capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "0506BD" + cmdValue;
    }

    // Y 方向零漂值
    public static String getYDirectionZeroValueCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The Y zero-drift value is capped the same way as the X value.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "0506BE" + cmdValue;
    }

    /* 设备调试命令获取                                              */
    public static String getDeviceTestCmdStr(String param) {
        // The text is sent as its UTF-8 bytes, so a character outside ASCII counts as several
        // bytes toward the limit.
        byte[] _param = param.getBytes(StandardCharsets.UTF_8);
        int paramLength = _param.length;
        // The length byte is the data length plus 3, so the data is cut to 252 bytes to keep that
        // byte at or below 255.
        if (paramLength > 252) {
            byte[] value = new byte[252];
            // Only the first 252 bytes are kept; the rest of the text is dropped.
            System.arraycopy(_param, 0, value, 0, value.length);
            // In this branch the length is always 252 + 3 = 255, written as "ff".
            String payloadLength = MqttUtils.padLeft(Integer.toHexString(value.length + 3), 2);
            return payloadLength + "06C9" + MqttUtils.bytesToHexString(value);
        } else {
            // For example, "abc" is 3 bytes, giving length 6, so the record is "06" + "06C9" +
            // "616263".
            String payloadLength = MqttUtils.padLeft(Integer.toHexString(_param.length + 3), 2);
            return payloadLength + "06C9" + MqttUtils.bytesToHexString(_param);
        }
    }

    /* 侧扫雷达                                               */
    // 瞬时流量上限
    public static String getInstantaneousFlowUpperLimitCmdStr(float param) {

        // The float's IEEE 754 bit pattern is taken as an int. Integer.toHexString drops leading
        // zeros, so padLeft brings the text back to eight characters.
        String hexParam = MqttUtils.padLeft(Integer.toHexString(Float.floatToIntBits(param)), 8);
        // The two 16-bit halves are swapped, low half first, while each half keeps its own byte
        // order. For example, 1.0f is "3f800000" and is sent as "00003f80".
        String _param = hexParam.substring(4, 8) + hexParam.substring(0, 4);
        // The prefix plus eight value characters make 7 bytes.
        return "07022B" + _param;
    }


    /* 水质检测仪上下限*/
    // 瞬时流量下限
    public static String getInstantaneousFlowLowerLimitCmdStr(float param) {

        // This uses the same bit-pattern encoding as the upper flow limit, so 0.0f gives eight
        // zero characters.
        String hexParam = MqttUtils.padLeft(Integer.toHexString(Float.floatToIntBits(param)), 8);
        // The halves are swapped here as well, so both flow limits use the same word order.
        String _param = hexParam.substring(4, 8) + hexParam.substring(0, 4);
        return "07027C" + _param;
    }
    // ph上限
    public static String getPhUpperLimitCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The pH limit is an integer here; any decimal scaling is not applied in this method.
            param = 65535;
        }
        // For example, 850 becomes "352".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "050314" + cmdValue;
    }
    // ph下限
    public static String getPhLowerLimitCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The pH lower limit is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "050315" + cmdValue;
    }
    // 浊度上限
    public static String getTurbidityUpperLimitCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The turbidity upper limit is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "050318" + cmdValue;
    }
    // 浊度下限
    public static String getTurbidityLowerLimitCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The turbidity lower limit is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "050319" + cmdValue;
    }
    // 余氯上限
    public static String getResidualChlorineUpperLimitCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The residual-chlorine upper limit is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "05031A" + cmdValue;
    }
    // 余氯下限
    public static String getResidualChlorineLowerLimitCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The residual-chlorine lower limit is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "05031B" + cmdValue;
    }
    // 悬浮物上限
    public static String getSuspendedSolidsUpperLimitCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The suspended-solids upper limit is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "05031C" + cmdValue;
    }
    // 悬浮物下限
    public static String getSuspendedSolidsLowerLimitCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The suspended-solids lower limit is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "05031D" + cmdValue;
    }
    // tan 上限
    public static String getTanUpperLimitCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The tan upper limit is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "050299" + cmdValue;
    }
    // tan 下限
    public static String getTanLowerLimitCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The tan lower limit is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "05029A" + cmdValue;
    }
    // 设置4g模块上传时间间隔
    public static String getUploadInterval4gCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // This interval is capped at 65535 and written in a four-character field.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "051306" + cmdValue;
    }
    // 设置NB模块上传时间间隔(LoRa)
    public static String getUploadIntervalNetworkCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // This interval has the same 16-bit cap as the 4g upload interval; only the prefix
            // differs.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "051307" + cmdValue;
    }

    // 流速校正系数
    public static String getVelocityCorrectionFactorCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The correction factor is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "051317" + cmdValue;
    }
    // COD校正系数
    public static String getCodCorrectionFactorCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The COD correction factor is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "051318" + cmdValue;
    }
    // TAN校正系数
    public static String getTanCorrectionFactorCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The TAN correction factor is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "051319" + cmdValue;
    }
    // 电导率校正系数
    public static String getConductivityCorrectionFactorCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The conductivity correction factor is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "05131A" + cmdValue;
    }
    // PH校正系数
    public static String getPhCorrectionFactorCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The pH correction factor is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "05131B" + cmdValue;
    }
    // 悬浮物校正系数
    public static String getSuspendedSolidsCorrectionFactorCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The suspended-solids correction factor is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "05131C" + cmdValue;
    }
    // 余氯校正系数
    public static String getResidualChlorineCorrectionFactorCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The residual-chlorine correction factor is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "05131D" + cmdValue;
    }
    // 阀门开关5620
    public static String getValveStatusCmdStr(int param) {
        // 0-关，1-开
        if (param != 0 && param != 1){
            // Any value other than 0 or 1 falls back to 0.
            param = 0;
        }
        // The state is one byte, so 1 becomes "01".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 2);
        return "046599" + cmdValue;
    }
    // 含油量水上限(5620液位)
    public static String getOilInWaterUpperLimitCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The upper limit is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "0565A8" + cmdValue;
    }
    // 含油量水下限(5620液位)
    public static String getOilInWaterLowerLimitCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The lower limit is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "0565A9" + cmdValue;
    }
    // 液位校正系数
    public static String getLiquidLevelCorrectionFactorCmdStr(int param) {
        // 0-65535
        if (param > 65535) {
            // The liquid-level correction factor is capped at 65535.
            param = 65535;
        }
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(param), 4);
        return "05131E" + cmdValue;
    }

    // 电导率补偿数据，有符号short
    public static String getConductivityCompensateDataCmdStr(int compensateData) {
        // The conductivity compensation is signed, so values are clamped to the range -32768 to
        // 32767 before the cast.
        if (compensateData < -32768) {
            compensateData = -32768;
        }
        if (compensateData > 32767) {
            compensateData = 32767;
        }
        short compensateDataS = (short) compensateData;
        // For example, -2 becomes the bytes FF FE.
        byte[] compensateDataB = MqttUtils.getShortBytesBigEndian(compensateDataS);
        String cmdValue = MqttUtils.padLeft(MqttUtils.bytesToHexString(compensateDataB), 4);
        return "051320" + cmdValue;
    }
    // TAN补偿数据，有符号short
    public static String getTanCompensateDataCmdStr(int compensateData) {
        // The TAN compensation is signed and clamped the same way as the conductivity
        // compensation.
        if (compensateData < -32768) {
            compensateData = -32768;
        }
        if (compensateData > 32767) {
            compensateData = 32767;
        }
        short compensateDataS = (short) compensateData;
        byte[] compensateDataB = MqttUtils.getShortBytesBigEndian(compensateDataS);
        // Two big-endian bytes fill the four-character field.
        String cmdValue = MqttUtils.padLeft(MqttUtils.bytesToHexString(compensateDataB), 4);
        return "051321" + cmdValue;
    }
    // COD补偿数据，有符号short
    public static String getCodCompensateDataCmdStr(int compensateData) {
        // The COD compensation uses the same signed clamp, so 50000 is sent as 32767, which is the
        // bytes 7F FF.
        if (compensateData < -32768) {
            compensateData = -32768;
        }
        if (compensateData > 32767) {
            compensateData = 32767;
        }
        short compensateDataS = (short) compensateData;
        byte[] compensateDataB = MqttUtils.getShortBytesBigEndian(compensateDataS);
        // The value part is always four characters after the clamp.
        String cmdValue = MqttUtils.padLeft(MqttUtils.bytesToHexString(compensateDataB), 4);
        return "051322" + cmdValue;
    }
    /* 通用ID命令获取    0x65B0-0x65BF                                     */
    // 设置主服务器ip地址
    public static String getMainIpCmdStr(String paramVal) {
        // The value is taken as text and not parsed, so any string is accepted; its UTF-8 bytes
        // form the data part.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        // Half the hex length is the byte count, and adding 3 covers the length byte and the two
        // code bytes, so a 4-byte value gives 7.
        int payloadLength = hexVal.length() / 2 + 3;
        // For example, a length of 15 becomes "f", widened to the two-character length field.
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        return payloadLengthStr + "65B0" + hexVal;
    }

    // 设置主服务器端口号
    public static String getMainPortCmdStr(String paramVal) {
        // The port is sent as text characters here, not as a 16-bit number.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        int payloadLength = hexVal.length() / 2 + 3;
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        // For example, the port text "1883" is the bytes 31 38 38 33, so the record is "07" +
        // "65B1" + "31383833".
        return payloadLengthStr + "65B1" + hexVal;
    }

    // 设置主服务器备用ip地址
    public static String getMainBackupIpCmdStr(String paramVal) {
        // This backup address is built the same way as the main address.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        int payloadLength = hexVal.length() / 2 + 3;
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        // Only the two code bytes differ from the main address record.
        return payloadLengthStr + "65B2" + hexVal;
    }

    // 设置主服务器备用端口
    public static String getMainBackupPortCmdStr(String paramVal) {
        // The backup port is also sent as UTF-8 text.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        int payloadLength = hexVal.length() / 2 + 3;
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        return payloadLengthStr + "65B3" + hexVal;
    }

    // 设置主服务器用户名
    public static String getMainUserCmdStr(String paramVal) {
        // The user name is converted to UTF-8 bytes and then to hex text.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        // For example, "op" is 2 bytes, which gives a length byte of 5.
        int payloadLength = hexVal.length() / 2 + 3;
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        return payloadLengthStr + "65B4" + hexVal;
    }

    // 设置主服务器密码
    public static String getMainPasswordCmdStr(String paramVal) {
        // The password is sent as the hex of its UTF-8 bytes, the same way as the user name.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        int payloadLength = hexVal.length() / 2 + 3;
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        return payloadLengthStr + "65B5" + hexVal;
    }

    // 设置从服务器ip地址
    public static String getSlaveIpCmdStr(String paramVal) {
        // The second server's address is built like the main one, with its own code.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        int payloadLength = hexVal.length() / 2 + 3;
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        return payloadLengthStr + "65B6" + hexVal;
    }

    // 设置从服务器端口号
    public static String getSlavePortCmdStr(String paramVal) {
        // The second server's port is sent as text, the same as the main port.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        int payloadLength = hexVal.length() / 2 + 3;
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        return payloadLengthStr + "65B7" + hexVal;
    }

    // 设置从服务器备用ip地址
    public static String getSlaveBackupIpCmdStr(String paramVal) {
        // The backup address for the second server is built the same way.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        int payloadLength = hexVal.length() / 2 + 3;
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        return payloadLengthStr + "65B8" + hexVal;
    }

    // 设置从服务器备用端口
    public static String getSlaveBackupPortCmdStr(String paramVal) {
        // The backup port for the second server is sent as UTF-8 text.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        int payloadLength = hexVal.length() / 2 + 3;
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        return payloadLengthStr + "65B9" + hexVal;
    }

    // 设置从服务器用户名
    public static String getSlaveUserCmdStr(String paramVal) {
        // The second server's user name is built with the same length rule.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        int payloadLength = hexVal.length() / 2 + 3;
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        return payloadLengthStr + "65BA" + hexVal;
    }

    // 设置从服务器密码
    public static String getSlavePasswordCmdStr(String paramVal) {
        // The second server's password follows the same layout as the main password.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        int payloadLength = hexVal.length() / 2 + 3;
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        return payloadLengthStr + "65BB" + hexVal;
    }

    // 设置水井深度
    public static String getWellDepthCmdStr(int paramVal) {
        // 0-65535
        if (paramVal > 65535) {
            // The well depth is capped at 65535 and sent as a number, not as text.
            paramVal = 65535;
        }
        // For example, 120 becomes "78".
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(paramVal), 4);
        return "0565BD" + cmdValue;
    }

    /**
     * 获取mqtt服务器地址命令
     */
    public static String getMqttIpCmdStr(String paramVal) {
        // The MQTT address is text, encoded like the server addresses above, but with a different
        // code.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        // The length byte again counts the data bytes plus 3.
        int payloadLength = hexVal.length() / 2 + 3;
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        return payloadLengthStr + "0136" + hexVal;
    }

    /**
     * 获取mqtt服务器端口命令
     */
    public static String getMqttPortCmdStr(int paramVal) {
        // 0-65535
        if (paramVal > 65535 || paramVal < 0) {
            // Input below 0 or above 65535 is replaced with 1883, the standard MQTT port, instead
            // of being clamped as in the other builders.
            paramVal = 1883;
        }
        // The port is a 16-bit number here, so 1883 becomes "75b", widened to four characters.
        String cmdValue = MqttUtils.padLeft(Integer.toHexString(paramVal), 4);
        return "050137" + cmdValue;
    }

    /**
     * 获取mqtt服务器用户名命令
     */
    public static String getMqttUserNameCmdStr(String paramVal) {
        // The MQTT user name is UTF-8 text with the usual computed length byte.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        int payloadLength = hexVal.length() / 2 + 3;
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        return payloadLengthStr + "0150" + hexVal;
    }

    /**
     * 获取mqtt服务器密码命令
     */
    public static String getMqttPasswordCmdStr(String paramVal) {
        // The MQTT password is encoded the same way as the MQTT user name.
        byte[] valArray = paramVal.getBytes(StandardCharsets.UTF_8);
        String hexVal = MqttUtils.bytesToHexString(valArray);
        int payloadLength = hexVal.length() / 2 + 3;
        String payloadLengthStr = MqttUtils.padLeft(Integer.toHexString(payloadLength), 2);
        return payloadLengthStr + "0151" + hexVal;
    }


    /**
     * 下发命令方法实现
     */
    public static String getCmdStr(String[] attributeCodeArray, String[] attributeValueArray) {
        // Records are joined with no separator; each one starts with its own length byte.
        StringBuilder cmdPayload = new StringBuilder();
        // The loop follows the code array only, so the value array must be at least as long or an
        // ArrayIndexOutOfBoundsException is thrown. Empty arrays give an empty string.
        for (int i = 0; i < attributeCodeArray.length; i++) {
            String attributeCode = attributeCodeArray[i];
            // A value is parsed only inside its branch. A non-numeric value for a numeric code
            // throws NumberFormatException, so no partial result is returned.
            String attributeValue = attributeValueArray[i];
            // A code with no matching branch is skipped without error. A code that appears twice
            // produces its record twice, in input order.
            if (CmdCode.COLLECTION_INTERVAL.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getCollectionIntervalCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.UPLOAD_INTERVAL.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getUploadIntervalCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.PRESSURE_UPPER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getPressureUpperLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.PRESSURE_LOWER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getPressureLowerLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.LIQUID_LEVEL_UPPER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getLiquidLevelUpperLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.LIQUID_LEVEL_LOWER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getLiquidLevelLowerLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.TEMPERATURE_UPPER_LIMIT.equals(attributeCode)) {
                // Temperature values are parsed as ints and then clamped to the signed 16-bit
                // range by the builder.
                cmdPayload.append(CmdBase.getTemperatureUpperLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.TEMPERATURE_LOWER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getTemperatureLowerLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.DAMPNESS_UPPER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getDampnessUpperLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.DAMPNESS_LOWER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getDampnessLowerLimitCmdStr(Integer.parseInt(attributeValue)));
            }  else if (CmdCode.DATA_PUSH_INTERVAL.equals(attributeCode)) {
                // This is the only builder that takes a value up to 604800 and writes an
                // eight-character field.
                cmdPayload.append(CmdBase.getDataPushCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.DIP_ANGLE_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getDipAngleLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.FLOW_CROSS_SECTIONAL_SHAPE.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getFlowCrossSectionalShapeCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.FLOW_CROSS_SECTIONAL_DIAMETER.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getFlowCrossSectionalDiameterCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.FLOW_CROSS_SECTIONAL_LENGTH.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getFlowCrossSectionalLengthCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.FLOW_CROSS_SECTIONAL_WIDTH.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getFlowCrossSectionalWidthCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.FLOW_CROSS_SECTIONAL_HEIGHT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getFlowCrossSectionalHeightCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.FLOW_CROSS_SECTIONAL_BOTTOMWIDTH.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getFlowCrossSectionalBottomWidthCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.FLOW_CROSS_SECTIONAL_HEIGHT_OFFSET.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getFlowCrossSectionalHeightOffsetCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.LIQUID_LEVEL_UPPER_ALARM_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getLiquidLevelUpperAlarmLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.LIQUID_LEVEL_UPPER_DANGER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getLiquidLevelUpperDangerLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.COLLECTION_INTERVAL_ALARM.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getCollectionIntervalAlarmCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.UPLOAD_INTERVAL_ALARM.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getUploadIntervalAlarmCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.COLLECTION_INTERVAL_DANGER.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getCollectionIntervalDangerCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.UPLOAD_INTERVAL_DANGER.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getUploadIntervalDangerCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.FLOW_CUMULATIVE_MODIFY_FACTOR.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getFlowCumulativeModifyFactorCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.CALIBRATION_ZERO.equals(attributeCode)) {
                // Calibration and the switch codes are parsed as ints; the builders then map
                // unexpected numbers to a fixed on or off record.
                cmdPayload.append(CmdBase.getCalibrationZeroCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.CALIBRATION_ZERO_DATA.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getCalibrationZeroDataCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.DISPLACEMENT_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getDisplacementLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.STRONG_VIBRATION_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getStrongVibrationLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.LOCATION_SWITCH.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getLocationSwitchCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.ARMED_SWITCH.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getArmedSwitchCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.AUTO_CALIBRATION_ZERO.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getAutoCalibrationZeroCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.ALARM_TIMES_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getAlarmTimesLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.TRIGGER_STORAGE_VALUE.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getTriggerStorageValueCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.CONDUCTIVITY_UPPER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getConductivityUpperLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.CONDUCTIVITY_LOWER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getConductivityLowerLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.COD_UPPER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getCodUpperLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.COD_LOWER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getCodLowerLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.LIQUID_LEVEL_RANGE.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getLiquidLevelRangeCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.LEAKAGE_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getLeakageLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.LEAKAGE_MODEL.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getLeakageModelCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.ALARM_CLOCK.equals(attributeCode)) {
                // The alarm clock is passed through as text, because its builder reads the hours
                // and minutes itself.
                cmdPayload.append(CmdBase.getAlarmClockCmdStr(attributeValue));
            } else if (CmdCode.INSTALL_HEIGHT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getInstallHeightCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.PERSECOND_PULSE_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getPerSecondPulseLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.ZERO_POINT_DATA.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getZeroPointDataCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.COMPENSATE_DATA.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getCompensateDataCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.DAILY_ACCUMULATED_RAINFALL_BEGIN_TIME.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getDailyAccumulatedRainfallBeginTimeCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.PRESSURE_CORRECTION_COEFFICIENT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getPressureCorrectionCoefficientCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.OPENING_VALVE_TIME.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getOpeningValveTimeCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.BLIND_AREA.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getBlindAreaCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.INTERVAL_TIME.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getIntervalTimeCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.X_DIRECTION_ZERO_VALUE.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getXDirectionZeroValueCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.Y_DIRECTION_ZERO_VALUE.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getYDirectionZeroValueCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.DEVICE_TEST.equals(attributeCode)) {
                // The device-test text is passed through unparsed and may be truncated to 252
                // bytes by its builder.
                cmdPayload.append(CmdBase.getDeviceTestCmdStr(attributeValue));
            } else if (CmdCode.INSTANTANEOUS_FLOW_UPPER_LIMIT.equals(attributeCode)) {
                // The two flow limits are the only values parsed with Float.parseFloat.
                cmdPayload.append(CmdBase.getInstantaneousFlowUpperLimitCmdStr(Float.parseFloat(attributeValue)));
            } else if (CmdCode.INSTANTANEOUS_FLOW_LOWER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getInstantaneousFlowLowerLimitCmdStr(Float.parseFloat(attributeValue)));
            } else if (CmdCode.PH_UPPER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getPhUpperLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.PH_LOWER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getPhLowerLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.TURBIDITY_UPPER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getTurbidityUpperLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.TURBIDITY_LOWER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getTurbidityLowerLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.RESIDUAL_CHLORINE_UPPER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getResidualChlorineUpperLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.RESIDUAL_CHLORINE_LOWER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getResidualChlorineLowerLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.SUSPENDED_SOLIDS_UPPER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getSuspendedSolidsUpperLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.SUSPENDED_SOLIDS_LOWER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getSuspendedSolidsLowerLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.TAN_UPPER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getTanUpperLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.TAN_LOWER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getTanLowerLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.UPLOAD_INTERVAL_4G.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getUploadInterval4gCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.UPLOAD_INTERVAL_NETWORK.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getUploadIntervalNetworkCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.VELOCITY_CORRECTION_FACTOR.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getVelocityCorrectionFactorCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.COD_CORRECTION_FACTOR.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getCodCorrectionFactorCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.TAN_CORRECTION_FACTOR.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getTanCorrectionFactorCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.CONDUCTIVITY_CORRECTION_FACTOR.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getConductivityCorrectionFactorCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.PH_CORRECTION_FACTOR.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getPhCorrectionFactorCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.SUSPENDED_SOLIDS_CORRECTION_FACTOR.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getSuspendedSolidsCorrectionFactorCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.RESIDUAL_CHLORINE_CORRECTION_FACTOR.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getResidualChlorineCorrectionFactorCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.VALVE_STATUS.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getValveStatusCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.OIL_IN_WATER_UPPER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getOilInWaterUpperLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.OIL_IN_WATER_LOWER_LIMIT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getOilInWaterLowerLimitCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.LIQUID_LEVEL_CORRECTION_FACTOR.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getLiquidLevelCorrectionFactorCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.CONDUCTIVITY_COMPENSATE_DATA.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getConductivityCompensateDataCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.TAN_COMPENSATE_DATA.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getTanCompensateDataCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.COD_COMPENSATE_DATA.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getCodCompensateDataCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.MAIN_IP.equals(attributeCode)) {
                // Server settings, including the ports, are passed as raw text, and these builders
                // encode them as UTF-8 characters.
                cmdPayload.append(CmdBase.getMainIpCmdStr(attributeValue));
            } else if (CmdCode.MAIN_PORT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getMainPortCmdStr(attributeValue));
            } else if (CmdCode.MAIN_BACKUP_IP.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getMainBackupIpCmdStr(attributeValue));
            } else if (CmdCode.MAIN_BACKUP_PORT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getMainBackupPortCmdStr(attributeValue));
            } else if (CmdCode.MAIN_USER.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getMainUserCmdStr(attributeValue));
            } else if (CmdCode.MAIN_PASSWORD.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getMainPasswordCmdStr(attributeValue));
            } else if (CmdCode.SLAVE_IP.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getSlaveIpCmdStr(attributeValue));
            } else if (CmdCode.SLAVE_PORT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getSlavePortCmdStr(attributeValue));
            } else if (CmdCode.SLAVE_BACKUP_IP.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getSlaveBackupIpCmdStr(attributeValue));
            } else if (CmdCode.SLAVE_BACKUP_PORT.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getSlaveBackupPortCmdStr(attributeValue));
            } else if (CmdCode.SLAVE_USER.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getSlaveUserCmdStr(attributeValue));
            } else if (CmdCode.SLAVE_PASSWORD.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getSlavePasswordCmdStr(attributeValue));
            } else if (CmdCode.WELL_DEPTH.equals(attributeCode)) {
                // The well depth is parsed as an int, unlike the text settings around it.
                cmdPayload.append(CmdBase.getWellDepthCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.MQTT_IP.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getMqttIpCmdStr(attributeValue));
            } else if (CmdCode.MQTT_PORT.equals(attributeCode)) {
                // The MQTT port, unlike the server ports above, is parsed as an int and sent as a
                // 16-bit number.
                cmdPayload.append(CmdBase.getMqttPortCmdStr(Integer.parseInt(attributeValue)));
            } else if (CmdCode.MQTT_USERNAME.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getMqttUserNameCmdStr(attributeValue));
            } else if (CmdCode.MQTT_PASSWORD.equals(attributeCode)) {
                cmdPayload.append(CmdBase.getMqttPasswordCmdStr(attributeValue));
            }
        }

        // Returns the joined hex text, which is empty when no code matched.
        return cmdPayload.toString();
    }


}
