/*
 * Decodes binary device payloads into JSON result strings for system parameters, real-time
 * readings, stored and mixed readings, sub-device readings, alarms and constant-interval data
 * series. Each public method has MqttUtils split the payload into items tagged with a hex code. It
 * turns each item's bytes into a text value chosen by that code, or by a per-item type and decimal
 * count, and collects one LinkedHashMap per value. The list is serialized with the project's JSON
 * class and wrapped in a ResultInfoDto tagged with one of the MSG_TYPE codes. When MqttUtils
 * yields no items, or a constant-data payload is too short, an error ResultInfoDto carrying
 * msgCode is returned instead. The private helpers share no state; they handle byte-order swaps,
 * two's-complement negatives, decimal scaling and code-to-label lookups.
 */
package com.pelranor.protocol.core;

import com.pelranor.protocol.common.AlarmCode;
import com.pelranor.protocol.common.Common;
import com.pelranor.protocol.common.ConstantDataEnum;
import com.pelranor.protocol.common.ContentCode;
import com.pelranor.protocol.common.ProductCode;
import com.pelranor.protocol.common.RealDataCode;
import com.pelranor.protocol.common.SysParaCode;
import com.pelranor.protocol.common.UnitCode;
import com.pelranor.protocol.dto.ResultInfoDto;
import com.pelranor.protocol.json.JSON;
import com.pelranor.protocol.util.MqttUtils;
import com.pelranor.protocol.util.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 消息体解析
 */
public class MessageAnalyse {

    /**
     * Private constructor: every member is static, so the class is only used through its static
     * methods.
     */
    private MessageAnalyse() {
        
    }

    /**
     * Decodes a system-parameter payload whose items are keyed by hex code strings such as
     * "0x0404". Each code picks its decoding branch below. Every decoded item becomes a map with
     * attributeCode, attributeName, attributeData and updateTime. The whole list is returned as an
     * attribute result, or as a command result in the two-item case checked after the loop.
     */
    public  static String sysPara(String msgCode, byte[] payLoadArray) {
        String resultInfo = "";
        // A null map means MqttUtils could not split the payload into items, so the caller gets an
        // error result tagged with msgCode and nothing is decoded.
        Map<String, byte[]> itemsMap = MqttUtils.getPayLoadItemMap(payLoadArray);
        if (null == itemsMap) {
            return new ResultInfoDto("\"无效消息体\"").setMsgCode(msgCode).isError().toString();
        }
        Iterator<Entry<String, byte[]>> iter = itemsMap.entrySet().iterator();
        // The formatter is a local instance on each call, so this non-thread-safe class is never
        // shared between concurrent calls.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The code tables become lists only for their contains checks. The branches are tested in
        // order, so a code listed in more than one table takes the first matching branch, and the
        // string table wins.
        List<String> strSysParaCodeList = Arrays.asList(STR_SYS_PARA_CODE_ARRAY);
        List<String> hexStrSysParaCodeList = Arrays.asList(HEX_STR_SYS_PARA_CODE_ARRAY);
        List<String> floatCdabSysParaCodeList = Arrays.asList(FLOAT_CDAB_SYS_PARA_CODE_ARRAY);
        List<String> signedShortSysParaCodeList = Arrays.asList(SIGNED_SHORT_SYS_PARA_CODE_ARRAY);

        List<Map<String, String>> devDataInfoList = new ArrayList<>();
        Map<String, String> itemPayloadMap;
        Map<String, String> itemPayloadMap1;
        try {
            while (iter.hasNext()) {
                Entry<String, byte[]> entry = iter.next();
                // updateTime is the server clock when the item is decoded, not a time sent by the
                // device. Items of one message can therefore differ by a second if decoding
                // crosses a second boundary.
                String monitorTime = df.format(new Date());
                String itemCode = entry.getKey();
                byte[] sourceValue = entry.getValue();
                String itemValue = "";
                // Codes in STR_SYS_PARA_CODE_ARRAY hold text, so their bytes are read as UTF-8
                // with no numeric conversion.
                if (strSysParaCodeList.contains(itemCode)) { // 设备系统ASCII码参数
                    itemValue = new String(sourceValue, StandardCharsets.UTF_8);
                } else if ("0x0404".equals(itemCode)) { // 时间参数
                    // Six payload bytes become a "yyyy-MM-dd HH:mm:ss" string. Fewer than six
                    // bytes throw, and the catch below then turns the whole message into an error.
                    itemValue = getDateTimeByItemValuePayload(sourceValue);
                } else if (hexStrSysParaCodeList.contains(itemCode)) { // 设备系统十六进制字符串参数
                    // Codes in HEX_STR_SYS_PARA_CODE_ARRAY are reported as their raw hex digits,
                    // not as a number.
                    itemValue = MqttUtils.bytesToHexString(sourceValue);
                } else if ("0x013C".equals(itemCode)) { // 接收信号强度
                    // Only a two-byte value is split into signal strength and error rate. Any
                    // other length skips this block, keeps itemValue as "", and falls through to
                    // the common block, which adds one entry with empty data.
                    if (sourceValue.length == 2) {
                        // Formatting the masked byte as hex and parsing it back in base 16 gives
                        // the unsigned byte value; for example 0xE7 gives 231.
                        int rssi = Integer.valueOf(Integer.toHexString(sourceValue[0] & 255), 16);
                        int ber = Integer.valueOf(Integer.toHexString(sourceValue[1] & 255), 16);
                        itemPayloadMap = new LinkedHashMap<>();
                        itemPayloadMap.put("attributeCode", "0x013C");
                        itemPayloadMap.put("attributeName", SysParaCode.getName("0x013C"));
                        itemPayloadMap.put("attributeData", rssi + "");
                        itemPayloadMap.put("updateTime", monitorTime);

                        itemPayloadMap1 = new LinkedHashMap<>();
                        // "0x013CA" is an invented code for the second byte, so the error-rate
                        // value gets its own attribute entry next to the 0x013C entry.
                        itemPayloadMap1.put("attributeCode", "0x013CA");
                        itemPayloadMap1.put("attributeName", SysParaCode.getName("0x013CA"));
                        itemPayloadMap1.put("attributeData", ber + "");
                        itemPayloadMap1.put("updateTime", monitorTime);

                        devDataInfoList.add(itemPayloadMap);
                        devDataInfoList.add(itemPayloadMap1);
                        // continue skips the common block at the end of the loop; otherwise a
                        // third entry with an empty value would be added for 0x013C.
                        continue;
                    }
                } else if ("0x0019".equals(itemCode)) {//产品型号
                    String productTypeVal = MqttUtils.bytesToHexString(sourceValue);
                    // The product bytes are read as one unsigned hex number and turned into a
                    // product name. An empty value is looked up as 99 instead of failing the
                    // parse.
                    int pv = StringUtils.isNotEmpty(productTypeVal) ? Integer.valueOf(productTypeVal, 16) : 99;
                    itemValue = ProductCode.getName(pv);
                } else if ("0x0112".equals(itemCode)) {//形状
                    String hv = MqttUtils.bytesToHexString(sourceValue);
                    // An empty value counts as shape 1. A value outside 1 to 3 matches no branch
                    // and leaves attributeData empty.
                    int pv = StringUtils.isNotEmpty(hv) ? Integer.valueOf(hv, 16) : 1;
                    if (1 == pv) {
                        itemValue = "圆形";
                    } else if (2 == pv) {
                        itemValue = "方形";
                    } else if (3 == pv) {
                        itemValue = "梯形";
                    }
                } else if (floatCdabSysParaCodeList.contains(itemCode)) {
                    String hexValue = MqttUtils.bytesToHexString(sourceValue);
                    // The two 16-bit words are swapped (CDAB order) before the IEEE float is read.
                    // For example, bytes 00 00 41 20 give "00004120", then "41200000", then 10.0,
                    // reported as "10.0000". Fewer than four bytes make substring throw, which
                    // fails the whole message. An empty hex string becomes all zeros, giving
                    // "0.0000".
                    hexValue = StringUtils.isNotEmpty(hexValue) ? hexValue.substring(4, 8) + hexValue.substring(0, 4) : "00000000";
                    DataInputStream dis = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexValue)));
                    float value = dis.readFloat();
                    itemValue = String.format("%.4f", value);
                } else if (signedShortSysParaCodeList.contains(itemCode)) {//有符号short参数
                    // Codes in SIGNED_SHORT_SYS_PARA_CODE_ARRAY go through MqttUtils.byte2Short,
                    // so their top bit is treated as a sign.
                    short value = MqttUtils.byte2Short(sourceValue);
                    itemValue = String.valueOf(value);
                }else if ("0x0021".equals(itemCode)) { // 在线状态
                    //在线离线
                    String hv = MqttUtils.bytesToHexString(sourceValue);
                    // Only 0 and 1 get a label; any other number leaves attributeData empty. The
                    // same holds for the open/closed, overflow and alarm-level branches below.
                    int con = hv != null ? Integer.valueOf(hv, 16) : 0;
                    if (0 == con) {
                        itemValue = "离线";
                    } else if (1 == con) {
                        itemValue = "在线";
                    }
                } else if ("0x06B1".equals(itemCode)
                        || "0x06B5".equals(itemCode) || "0x06B6".equals(itemCode) ||
                        "0x06BA".equals(itemCode) || "0x6599".equals(itemCode)
                        || "0x659A".equals(itemCode) || "0x659B".equals(itemCode) ||
                        "0x659C".equals(itemCode) || "0x659D".equals(itemCode)
                        || "0x659E".equals(itemCode) || "0x65AB".equals(itemCode) ||
                        "0x65AC".equals(itemCode) || "0x65AD".equals(itemCode) || "0x65AE".equals(itemCode)) {
                    //开启关闭
                    String hv = MqttUtils.bytesToHexString(sourceValue);
                    // The listed codes all share the 0 = closed, 1 = open mapping; a value other
                    // than 0 or 1 gives an empty label.
                    int state = hv != null ? Integer.valueOf(hv, 16) : 0;
                    if (0 == state) {
                        itemValue = "关";
                    } else if (1 == state) {
                        itemValue = "开";
                    }

                } else if ("0x06BD".equals(itemCode) || "0x06BE".equals(itemCode)) {
                    // The first character of the bit string is the sign bit of the first byte, so
                    // it decides between a two's-complement negative and a plain unsigned reading.
                    String binStr = MqttUtils.bytes2BinStr(sourceValue);
                    if ("1".equals(String.valueOf(binStr.charAt(0)))) {
                        // A ratio of 1 means no decimal scaling. For example, bytes FF 9C give
                        // 65536 - 65436 = 100, reported as "-100.0".
                        itemValue = getSymbolIntItemValue(sourceValue, 1);
                    } else if ("0".equals(String.valueOf(binStr.charAt(0)))) {
                        // Positive values are printed as a plain integer such as "100", without
                        // the ".0" the negative branch adds.
                        int value = Integer.valueOf(MqttUtils.bytesToHexString(sourceValue), 16);
                        itemValue = String.valueOf(value);
                    }
                } else if ("0x06C3".equals(itemCode)) {
                    //满溢正常
                    String hv = MqttUtils.bytesToHexString(sourceValue);
                    int con = hv != null ? Integer.valueOf(hv, 16) : 0;
                    if (0 == con) {
                        itemValue = "正常";
                    } else if (1 == con) {
                        itemValue = "满溢";
                    }

                } else if ("0x1200".equals(itemCode)) {
                    // The first byte is the clock type. Only type 4 (hour and minute in the next
                    // two bytes) is decoded; other types leave attributeData empty.
                    int clockType = sourceValue[0] & 255;
                    if (clockType == 4) {//时分
                        // Each of the hour and minute bytes is read as an unsigned number and
                        // padded to two characters by MqttUtils.padLeft before being joined with a
                        // colon.
                        String hour = Integer.valueOf(MqttUtils.bytesToHexString(new byte[]{sourceValue[1]}), 16).toString();
                        String minute = Integer.valueOf(MqttUtils.bytesToHexString(new byte[]{sourceValue[2]}), 16).toString();
                        itemValue = MqttUtils.padLeft(hour, 2) + ":" + MqttUtils.padLeft(minute, 2);
                    }
                } else if ("0x05E0".equals(itemCode)) {
                    //正常预警告警
                    String hv = MqttUtils.bytesToHexString(sourceValue);
                    int con = hv != null ? Integer.valueOf(hv, 16) : 0;
                    if (0 == con) {
                        itemValue = "正常";
                    } else if (1 == con) {
                        itemValue = "预警";
                    } else if (2 == con) {
                        itemValue = "告警";
                    }

                } else {
                    // Any other code is read as one unsigned big-endian integer. A value above
                    // Integer.MAX_VALUE, or an empty hex string, throws NumberFormatException, and
                    // the catch turns the whole message into an error.
                    String hv = MqttUtils.bytesToHexString(sourceValue);
                    itemValue = hv != null ? Integer.valueOf(hv, 16).toString() : "0";
                }
                // Common exit for every branch that did not continue. It always adds exactly one
                // entry, even when itemValue was left empty.
                itemPayloadMap = new LinkedHashMap<>();
                itemPayloadMap.put("attributeCode", itemCode);
                itemPayloadMap.put("attributeName", SysParaCode.getName(itemCode));
                itemPayloadMap.put("attributeData", itemValue);
                itemPayloadMap.put("updateTime", monitorTime);
                devDataInfoList.add(itemPayloadMap);
            }
        } catch (Exception e) {
            // Any exception inside the loop discards every entry already decoded, and the caller
            // only receives the invalid-payload error.
            return new ResultInfoDto("\"无效消息体\"").setMsgCode(msgCode).isError().toString();
        }
        // A message that decodes to exactly two entries, where the first is 0x1309 or 0x130A, is
        // reported as a command result ("4"). Everything else, including an empty list, is an
        // attribute result ("1"). The check relies on the iteration order of the map MqttUtils
        // returned.
        if (devDataInfoList.size() == 2 && ("0x1309".equals(devDataInfoList.get(0).get("attributeCode"))
                || "0x130A".equals(devDataInfoList.get(0).get("attributeCode")))) {
            resultInfo = new ResultInfoDto(msgCode, MSG_TYPE_COMMAND, JSON.toJSONString(devDataInfoList)).isSuccess().toString();
        } else {
            resultInfo = new ResultInfoDto(msgCode, MSG_TYPE_ATTRIBUTE, JSON.toJSONString(devDataInfoList)).isSuccess().toString();
        }
        return resultInfo;
    }

    /**
     * Decodes a real-time reading payload into entries with monitorCode, monitorName, monitorData
     * and monitorTime. There is no try/catch here, so a malformed value throws straight to the
     * caller instead of producing an error result.
     */
    public  static String realData(String msgCode, byte[] payLoadArray) {
        Map<String, byte[]> itemsMap = MqttUtils.getPayLoadItemMap(payLoadArray);
        if (null == itemsMap) {
            return new ResultInfoDto("\"无效消息体\"").setMsgCode(msgCode).isError().toString();
        }
        Iterator<Entry<String, byte[]>> iter = itemsMap.entrySet().iterator();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<Map<String, String>> devDataInfoList = new ArrayList<>();
        Map<String, String> itemPayloadMap;
        while (iter.hasNext()) {
            Entry<String, byte[]> entry = iter.next();
            String monitorTime = df.format(new Date());
            String itemCode = entry.getKey();
            byte[] sourceValue = entry.getValue();
            String itemValue = "";
            if ("0x0501".equals(itemCode)) {
                // 0x0501 carries hundredths; for example, bytes 09 C4 give 2500 / 100.0 = "25.0".
                itemValue = String.valueOf(Integer.valueOf(MqttUtils.bytesToHexString(sourceValue), 16) / 100.0);
            } else if ("0x0502".equals(itemCode)) {
                // 0x0502 carries tenths; for example, bytes 01 2C give 300 / 10.0 = "30.0".
                itemValue = String.valueOf(Integer.valueOf(MqttUtils.bytesToHexString(sourceValue), 16) / 10.0);
            } else {
                // All other codes are read as an unsigned big-endian number. Long is used so
                // values wider than an int still parse.
                itemValue = Long.valueOf(MqttUtils.bytesToHexString(sourceValue), 16).toString();
            }
            itemPayloadMap = new LinkedHashMap<>();
            itemPayloadMap.put("monitorCode", itemCode);
            itemPayloadMap.put("monitorName", RealDataCode.getName(itemCode));
            // For 0x05B0 and 0x05B1 the decimal string (for example "1") is replaced by a label
            // from the ContentCode enums, so these entries carry no raw number.
            if ("0x05B0".equals(itemCode)) {
                itemPayloadMap.put("monitorData", ContentCode.XfsSwitch.getName(itemValue));
            } else if ("0x05B1".equals(itemCode)) {
                itemPayloadMap.put("monitorData", ContentCode.XfsStatus.getName(itemValue));
            } else {
                itemPayloadMap.put("monitorData", itemValue);
            }
            itemPayloadMap.put("monitorTime", monitorTime);
            devDataInfoList.add(itemPayloadMap);
        }
        // Real-time readings are tagged with MSG_TYPE_MONITOR ("2").
        return new ResultInfoDto(msgCode, MSG_TYPE_MONITOR, JSON.toJSONString(devDataInfoList)).isSuccess().toString();
    }

    /**
     * Decodes stored readings. Each item from MqttUtils is a positional list: [0] time string, [1]
     * code, [2] unit code, [3] value type, [4] decimal count (Integer), [5] raw bytes. The raw
     * bytes are decoded by type and decimals, then labelled or given a unit by getItemPayloadMap.
     */
    public  static String storageData(String msgCode, byte[] payLoadArray) {
        List<List<Object>> itemsList = MqttUtils.getPayLoadItemList(payLoadArray);
        if (null == itemsList) {
            return new ResultInfoDto("\"无效消息体\"").setMsgCode(msgCode).isError().toString();
        }
        List<Map<String, String>> devDataInfoList = new ArrayList<>();
        Map<String, String> itemPayloadMap;
        for (List<Object> item : itemsList) {
            String monitorTime = item.get(0).toString();
            String itemCode = item.get(1).toString();
            String unitVal = item.get(2).toString();
            String type = item.get(3).toString();
            // The cast needs the list to hold a boxed Integer here; any other type throws
            // ClassCastException, which is not caught.
            int dec = (int) item.get(4);
            byte[] sourceValue = (byte[]) item.get(5);
            String itemValue = getItemValueBySourceValue(type, dec, sourceValue);
            itemPayloadMap = getItemPayloadMap(itemCode, itemValue, unitVal, monitorTime);
            devDataInfoList.add(itemPayloadMap);
        }
        // Stored readings use the same monitor result type as real-time ones, so consumers cannot
        // tell them apart by type code.
        return new ResultInfoDto(msgCode, MSG_TYPE_MONITOR, JSON.toJSONString(devDataInfoList)).isSuccess().toString();
    }

    /**
     * Same as storageData, but every item has a collector code at index 0, so the other fields
     * move one place to the right. The collector code is written as monitorSubDeviceId through the
     * five-argument getItemPayloadMap.
     */
    public  static String mixData(String msgCode, byte[] payLoadArray) {
        List<List<Object>> itemsList = MqttUtils.getMixDataPayLoadItemList(payLoadArray);
        if (null == itemsList) {
            return new ResultInfoDto("\"无效消息体\"").setMsgCode(msgCode).isError().toString();
        }
        List<Map<String, String>> devDataInfoList = new ArrayList<>();
        Map<String, String> itemPayloadMap;
        for (List<Object> item : itemsList) {
            String collectorCode = item.get(0).toString();
            // The times come from the payload items, unlike sysPara and realData, which stamp the
            // current clock.
            String monitorTime = item.get(1).toString();
            String itemCode = item.get(2).toString();
            String unitVal = item.get(3).toString();
            String type = item.get(4).toString();
            int dec = (int) item.get(5);
            byte[] sourceValue = (byte[]) item.get(6);
            String itemValue = getItemValueBySourceValue(type, dec, sourceValue);
            itemPayloadMap = getItemPayloadMap(collectorCode, itemCode, itemValue, unitVal, monitorTime);
            devDataInfoList.add(itemPayloadMap);
        }
        return new ResultInfoDto(msgCode, MSG_TYPE_MONITOR, JSON.toJSONString(devDataInfoList)).isSuccess().toString();
    }

    /**
     * Decodes sub-device readings. The items use the storageData layout, and every entry is tagged
     * with the collectorCode passed by the caller. A few codes pack two values into one item and
     * are split into two entries with "A" and "B" suffixed codes.
     */
    public  static String slaveOrRf(String msgCode, String collectorCode, byte[] payLoadArray) {
        List<List<Object>> itemsList = MqttUtils.getPayLoadItemList(payLoadArray);
        if (null == itemsList) {
            return new ResultInfoDto("\"无效消息体\"").setMsgCode(msgCode).isError().toString();
        }

        List<Map<String, String>> devDataInfoList = new ArrayList<>();
        Map<String, String> itemPayloadMap;
        Map<String, String> itemPayloadMap1;
        Map<String, String> itemPayloadMap2;
        for (List<Object> item : itemsList) {
            String monitorTime = item.get(0).toString();
            String itemCode = item.get(1).toString();
            String unitVal = item.get(2).toString();
            String type = item.get(3).toString();
            int dec = (int) item.get(4);
            byte[] sourceValue = (byte[]) item.get(5);
            String itemValue = "";
            if ("0x656E".equals(itemCode)) {
                // 0x656E holds two signed temperatures, one in each half of the bit string. For a
                // two-byte value each half is one byte.
                String binStr = MqttUtils.bytes2BinStr(sourceValue);
                String kzqWd = binStr.substring(0, binStr.length() / 2);
                String kzqWdVt = kzqWd.substring(0, 1);
                String xdcWD = binStr.substring(binStr.length() / 2, binStr.length());
                String xdcWDVt = xdcWD.substring(0, 1);
                String kzqWdValue = "";
                if ("0".equals(kzqWdVt)) {
                    kzqWdValue = "" + Integer.parseInt(kzqWd, 2);
                } else {
                    // Sign bit set: the half is treated as an 8-bit two's-complement number. For
                    // example, "11110110" is 246, giving "-" + (256 - 246) = "-10". The 256
                    // constant matches only one-byte halves.
                    kzqWdValue = "-" + (256 - Integer.parseInt(kzqWd, 2));
                }
                String xdcWdValue = "";
                if ("0".equals(xdcWDVt)) {
                    xdcWdValue = "" + Integer.parseInt(xdcWD, 2);
                } else {
                    xdcWdValue = "-" + (256 - Integer.parseInt(xdcWD, 2));
                }
                // Both halves share the original item's unit code and time. Their invented codes
                // 0x656EA and 0x656EB are what RealDataCode and getItemPayloadMap see.
                itemPayloadMap1 = getItemPayloadMap(collectorCode, "0x656EA", kzqWdValue, unitVal, monitorTime);
                itemPayloadMap2 = getItemPayloadMap(collectorCode, "0x656EB", xdcWdValue, unitVal, monitorTime);
                devDataInfoList.add(itemPayloadMap1);
                devDataInfoList.add(itemPayloadMap2);
                continue;
            } else if ("0x6550".equals(itemCode)) {
                String binStr = MqttUtils.bytes2BinStr(sourceValue);
                // Only the first bit of each half is kept, as the string "0" or "1". For example,
                // bytes 80 00 give a first-half status "1" and a second-half status "0".
                String fzzt = binStr.substring(0, binStr.length() / 2).substring(0, 1);
                String cdzt = binStr.substring(binStr.length() / 2, binStr.length()).substring(0, 1);
                itemPayloadMap1 = getItemPayloadMap(collectorCode, "0x6550A", fzzt, unitVal, monitorTime);
                itemPayloadMap2 = getItemPayloadMap(collectorCode, "0x6550B", cdzt, unitVal, monitorTime);
                devDataInfoList.add(itemPayloadMap1);
                devDataInfoList.add(itemPayloadMap2);
                continue;
            } else if ("0x6551".equals(itemCode) || "0x6552".equals(itemCode)) {
            } else {
                // Reached for every code except 0x656E, 0x6550, 0x6551 and 0x6552. The last two
                // match the empty branch above and so add no entry to the result.
                itemValue = getItemValueBySourceValue(type, dec, sourceValue);
                itemPayloadMap = getItemPayloadMap(collectorCode, itemCode, itemValue, unitVal, monitorTime);
                devDataInfoList.add(itemPayloadMap);
            }
        }
        return new ResultInfoDto(msgCode, MSG_TYPE_MONITOR, JSON.toJSONString(devDataInfoList)).isSuccess().toString();
    }

    /**
     * Decodes alarm items laid out as [0] time, [1] code, [2] unit code, [3] value type, [4]
     * decimals, [5] command type, [6] alarm type, [7] raw bytes. The raw bytes hold two
     * equal-sized halves whose meaning depends on the alarm type: threshold and measured value, or
     * sub-device id and status.
     */
    public  static String alarm(String msgCode, byte[] payLoadArray) {
        List<List<Object>> itemsList = MqttUtils.getAlarmPayLoadItemList(payLoadArray);
        if (null == itemsList) {
            return new ResultInfoDto("\"无效消息体\"").setMsgCode(msgCode).isError().toString();
        }
        List<Map<String, String>> alarmInfoList = new ArrayList<>();
        Map<String, String> alarmInfoMap;
        for (List<Object> item : itemsList) {
            String monitorTime = item.get(0).toString();
            String itemCode = item.get(1).toString();
            String unitVal = item.get(2).toString();
            String type = item.get(3).toString();
            int dec = (int) item.get(4);
            String commandType = item.get(5).toString(); // 告警操作方式
            String alarmType = item.get(6).toString(); // 告警类型
            byte[] sourceValue = (byte[]) item.get(7);
            // Both halves are length / 2 bytes long, so with an odd length the last byte is never
            // read. For example, 5 bytes give halves [0..1] and [2..3].
            byte[] firstHalf = new byte[sourceValue.length / 2];
            byte[] secondHalf = new byte[sourceValue.length / 2];
            System.arraycopy(sourceValue, 0, firstHalf, 0, firstHalf.length);
            System.arraycopy(sourceValue, sourceValue.length / 2, secondHalf, 0, secondHalf.length);
            String sFirst = "";
            String sSecond = "";
            // These alarm types carry numbers in both halves and are decoded with the item's value
            // type and decimal scaling. Type 5 is included here but is interpreted differently in
            // getAlarmInfoMap.
            if ("2".equals(alarmType) || "3".equals(alarmType) || "7".equals(alarmType)
                    || "8".equals(alarmType) || "9".equals(alarmType) || "10".equals(alarmType)
                    || "11".equals(alarmType) || "12".equals(alarmType) || "5".equals(alarmType)) {
                // The ratio is 10 raised to the decimal count; for example, dec 2 gives 100, so a
                // raw 1234 becomes "12.34".
                int ratio = (int) Math.pow(10, dec);
                String[] stv = getAlarmUpperLowerLimitInfo(type, firstHalf, secondHalf, ratio);
                sFirst = stv[0];
                sSecond = stv[1];
            } else {
                // Other alarm types put an unsigned sub-device number in the first half, padded to
                // three characters, and a plain integer status in the second half. That status is
                // the key later looked up in getAlarmStatusByItemCode.
                sFirst = MqttUtils.padLeft(Integer.valueOf(MqttUtils.bytesToHexString(firstHalf), 16).toString(), 3);
                sSecond = Integer.valueOf(MqttUtils.bytesToHexString(secondHalf), 16).toString();
            }
            alarmInfoMap = getAlarmInfoMap(itemCode, alarmType, commandType, sFirst, sSecond, unitVal, monitorTime);
            alarmInfoList.add(alarmInfoMap);
        }
        // Alarms are tagged with MSG_TYPE_ALARM ("3").
        return new ResultInfoDto(msgCode, MSG_TYPE_ALARM, JSON.toJSONString(alarmInfoList)).isSuccess().toString();
    }

    /**
     * Decodes one package of an equally spaced data series. The 9-byte header holds: serial [0],
     * package count [1], package number [2], interval as a DCBA float [3..6], interval unit code
     * [7] and sample type [8]. Bytes from index 9 on are the samples.
     */
    public  static String constantData(String msgCode, byte[] payLoadArray) {
        // Ten bytes is the 9-byte header plus at least one data byte; anything shorter returns the
        // error result before any index is read.
        if (payLoadArray.length < 10) {
            return new ResultInfoDto("\"无效消息体\"").setMsgCode(msgCode).isError().toString();
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // dataDateTime is when the server decoded the package, not a time taken from the payload.
        String dataDateTime = sf.format(new Date());
        int packageSerial = Integer.parseInt(MqttUtils.bytesToHexString(Arrays.copyOfRange(payLoadArray, 0, 1)), 16);
        int packageNum = Integer.parseInt(MqttUtils.bytesToHexString(Arrays.copyOfRange(payLoadArray, 1, 2)), 16);
        int packageNo = Integer.parseInt(MqttUtils.bytesToHexString(Arrays.copyOfRange(payLoadArray, 2, 3)), 16);
        // Type "8" reverses the four interval bytes (DCBA) before reading the float, and the
        // "%.4f" text is parsed back to a float.
        float dataInterval = Float.parseFloat(getItemValueBySourceValue("8", 0, Arrays.copyOfRange(payLoadArray, 3, 7)));
        String dataIntervalUnit = ConstantDataEnum.DataUnit.getName(Integer.parseInt(MqttUtils.bytesToHexString(Arrays.copyOfRange(payLoadArray, 7, 8)), 16));
        int dataType = Integer.parseInt(MqttUtils.bytesToHexString(Arrays.copyOfRange(payLoadArray, 8, 9)), 16);
        byte[] dataValue = Arrays.copyOfRange(payLoadArray, 9, payLoadArray.length);
        Object[] dataValueArray;
        // Type 1: each byte is one unsigned sample, so the array length equals the data length.
        if (dataType == 1) {//byte
            dataValueArray = new Integer[dataValue.length];
            for (int i = 0; i < dataValue.length; i++) {
                dataValueArray[i] = dataValue[i] & 255;
            }
        } else if (dataType == 2) {//无符号short
            // Type 2: big-endian unsigned 16-bit samples. An odd trailing byte is left out by the
            // integer division.
            dataValueArray = new Integer[dataValue.length / 2];
            for (int i = 0; i < dataValue.length / 2; i++) {
                dataValueArray[i] = Integer.parseInt(MqttUtils.bytesToHexString(Arrays.copyOfRange(dataValue, i * 2, (i + 1) * 2)), 16);
            }
        } else {//unsigned int/float 大端/小端模式 CDAB
            // Types 3 to 10 use 4-byte samples, and leftover bytes beyond a multiple of four are
            // ignored. Elements start as null and stay null for an unknown type or a failed
            // conversion.
            dataValueArray = new Object[dataValue.length / 4];
            for (int i = 0; i < dataValue.length / 4; i++) {
                byte[] itemDataByte = Arrays.copyOfRange(dataValue, i * 4, (i + 1) * 4);
                // The try sits inside the loop so one bad sample only leaves its own slot null;
                // the remaining samples are still decoded.
                try {
                    switch (dataType) {
                        case 3://unsigned int(ABCD)--大端模式
                            dataValueArray[i] = Long.parseLong(MqttUtils.bytesToHexString(itemDataByte), 16);
                            break;
                        case 4://unsigned int（CDAB）--小端模式
                            // CDAB puts the second word first. For example, bytes 00 01 00 02
                            // become 00 02 00 01, which reads as 131073.
                            itemDataByte = new byte[]{itemDataByte[2], itemDataByte[3], itemDataByte[0], itemDataByte[1]};
                            dataValueArray[i] = Long.parseLong(MqttUtils.bytesToHexString(itemDataByte), 16);
                            break;
                        case 5://unsigned int（DCBA）--小端模式
                            itemDataByte = new byte[]{itemDataByte[3], itemDataByte[2], itemDataByte[1], itemDataByte[0]};
                            dataValueArray[i] = Long.parseLong(MqttUtils.bytesToHexString(itemDataByte), 16);
                            break;
                        case 6://unsigned int（BADC）--小端模式
                            itemDataByte = new byte[]{itemDataByte[1], itemDataByte[0], itemDataByte[3], itemDataByte[2]};
                            dataValueArray[i] = Long.parseLong(MqttUtils.bytesToHexString(itemDataByte), 16);
                            break;
                        case 7://float(ABCD)--大端模式
                            DataInputStream dis6 = new DataInputStream(new ByteArrayInputStream(itemDataByte));
                            float value6 = dis6.readFloat();
                            // Formatting with "%.4f" and parsing again rounds each float sample to
                            // four decimal places before it is stored.
                            dataValueArray[i] = Float.parseFloat(String.format("%.4f", value6));
                            break;
                        case 8://float（CDAB）--小端模式
                            itemDataByte = new byte[]{itemDataByte[2], itemDataByte[3], itemDataByte[0], itemDataByte[1]};
                            DataInputStream dis7 = new DataInputStream(new ByteArrayInputStream(itemDataByte));
                            float value7 = dis7.readFloat();
                            dataValueArray[i] = Float.parseFloat(String.format("%.4f", value7));
                            break;
                        case 9://float（DCBA）--小端模式
                            itemDataByte = new byte[]{itemDataByte[3], itemDataByte[2], itemDataByte[1], itemDataByte[0]};
                            DataInputStream dis8 = new DataInputStream(new ByteArrayInputStream(itemDataByte));
                            float value8 = dis8.readFloat();
                            dataValueArray[i] = Float.parseFloat(String.format("%.4f", value8));
                            break;
                        case 10://float（BADC）--小端模式
                            itemDataByte = new byte[]{itemDataByte[1], itemDataByte[0], itemDataByte[3], itemDataByte[2]};
                            DataInputStream dis9 = new DataInputStream(new ByteArrayInputStream(itemDataByte));
                            float value9 = dis9.readFloat();
                            dataValueArray[i] = Float.parseFloat(String.format("%.4f", value9));
                            break;
                        // Any other type code leaves the slot null, so the series keeps its length
                        // but holds nulls.
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Map<String, Object> constantDataMap = new LinkedHashMap<>();
        constantDataMap.put("packageSerial", packageSerial);
        constantDataMap.put("packageNum", packageNum);
        constantDataMap.put("packageNo", packageNo);
        constantDataMap.put("dataInterval", dataInterval);
        constantDataMap.put("dataIntervalUnit", dataIntervalUnit);
        constantDataMap.put("dataDateTime", dataDateTime);
        // The sample array is serialized to a JSON string first and stored as a string field, so
        // the outer JSON carries it as quoted text, not as a nested array.
        constantDataMap.put("dataValue", JSON.toJSONString(dataValueArray));
        // Constant-interval data is tagged with MSG_TYPE_CONSTANT ("9").
        return new ResultInfoDto(msgCode, MSG_TYPE_CONSTANT, JSON.toJSONString(constantDataMap)).isSuccess().toString();

    }

    /**
     * Builds a date-time string from six bytes: year, month, day, hour, minute and second. Each
     * byte's hex digits are used as written, so byte 0x59 yields "59", not "89". The century comes
     * from the first two digits of the server's current year.
     */
    private  static String getDateTimeByItemValuePayload(byte[] sourceValue) {
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).substring(0, 2)
                + MqttUtils.padLeft(Integer.toHexString(sourceValue[0] & 255), 2);
        String month = MqttUtils.padLeft(Integer.toHexString(sourceValue[1] & 255), 2);
        String day = MqttUtils.padLeft(Integer.toHexString(sourceValue[2] & 255), 2);
        String hour = MqttUtils.padLeft(Integer.toHexString(sourceValue[3] & 255), 2);
        String minute = MqttUtils.padLeft(Integer.toHexString(sourceValue[4] & 255), 2);
        String second = MqttUtils.padLeft(Integer.toHexString(sourceValue[5] & 255), 2);
        return year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
    }

    /**
     * Turns raw bytes into text by value type code. ratio = 10^dec scales the integer types. Any
     * exception is printed and leaves the result "", and a type code not listed (such as 6) also
     * returns "".
     */
    private  static String getItemValueBySourceValue(String type, int dec, byte[] sourceValue) {
        String itemValue = "";
        int ratio = (int) Math.pow(10, dec);
        try {
            if ("0".equals(type) || "1".equals(type)) {//字节顺序模式(单点无符号)
                // Types 0 and 1 read unsigned big-endian bytes and divide by the ratio. For
                // example, bytes 01 F4 with dec 1 give 500 / 10 = "50.0".
                long value = Long.valueOf(MqttUtils.bytesToHexString(sourceValue), 16);
                itemValue = String.valueOf((double) value / ratio);
            } else if ("2".equals(type)) {//字节顺序模式(单点有符号)
                String binStr = MqttUtils.bytes2BinStr(sourceValue);
                // Type 2: a set top bit makes getSymbolIntItemValue compute the negative;
                // otherwise the bytes are read as a positive int and divided by the ratio.
                if ("1".equals(String.valueOf(binStr.charAt(0)))) {
                    itemValue = getSymbolIntItemValue(sourceValue, ratio);
                } else if ("0".equals(String.valueOf(binStr.charAt(0)))) {
                    int value = Integer.valueOf(MqttUtils.bytesToHexString(sourceValue), 16);
                    itemValue = String.valueOf((double) value / ratio);
                }
            } else if ("3".equals(type)) {//双点型浮点型
                String hexValue = MqttUtils.bytesToHexString(sourceValue);
                // Type 3 swaps the two 16-bit words before reading the float (CDAB). Fewer than
                // four bytes make substring throw, and the result is "".
                hexValue = hexValue.substring(4, 8) + hexValue.substring(0, 4);
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexValue)));
                float value = dis.readFloat();
                itemValue = String.format("%.4f", value);
            } else if ("4".equals(type)) {//双点型双精度浮点型
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(sourceValue));
                // Type 4 needs eight bytes for a big-endian double; fewer cause an EOFException
                // and an empty result.
                double value = dis.readDouble();
                itemValue = String.format("%.4f", value);
            } else if ("5".equals(type)) {//ASCII字符串
                // Type 5 is text and ignores dec.
                itemValue = new String(sourceValue, StandardCharsets.UTF_8);
            } else if ("7".equals(type)) {//单点型浮点型
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(sourceValue));
                float value = dis.readFloat();
                itemValue = String.format("%.4f", value);
            } else if ("8".equals(type)) {//单点型浮点型DCBA
                // Type 8 reverses all four bytes (DCBA). For example, bytes 00 00 20 41 become 41
                // 20 00 00, which is 10.0, reported as "10.0000".
                String hexValue = MqttUtils.bytesToHexString(sourceValue);
                //DCBA
                hexValue = hexValue.substring(6, 8) + hexValue.substring(4, 6)
                        + hexValue.substring(2, 4) + hexValue.substring(0, 2);
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexValue)));
                float value = dis.readFloat();
                itemValue = String.format("%.4f", value);
            } else if ("9".equals(type)) {//单点型浮点型BADC
                String hexValue = MqttUtils.bytesToHexString(sourceValue);
                // Type 9 swaps the bytes inside each word (BADC). For example, bytes 20 41 00 00
                // become 41 20 00 00, also 10.0.
                hexValue = hexValue.substring(2, 4) + hexValue.substring(0, 2)
                        + hexValue.substring(6, 8) + hexValue.substring(4, 6);
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexValue)));
                float value = dis.readFloat();
                itemValue = String.format("%.4f", value);
            } else if ("10".equals(type)) {//双点无符号CDAB
                String hexValue = MqttUtils.bytesToHexString(sourceValue);
                // Type 10 swaps words like type 3 but reads an unsigned integer, which is then
                // scaled by the ratio.
                hexValue = hexValue.substring(4, 8) + hexValue.substring(0, 4);
                long value = Long.valueOf(hexValue, 16);
                itemValue = String.valueOf((double) value / ratio);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemValue;
    }

    /**
     * Builds one monitor entry. Codes that are switches or statuses become an integer monitorData
     * plus a text label in dataUnit; all other codes keep the decoded value and get a unit name
     * from unitVal. Every status branch parses itemValue as a number, so an empty value throws
     * NumberFormatException here, which is not caught.
     */
    private  static Map<String, String> getItemPayloadMap(String itemCode, String itemValue, String unitVal, String monitorTime) {
        Map<String, String> itemPayloadMap = new LinkedHashMap<>();
        itemPayloadMap.put("monitorCode", itemCode);
        itemPayloadMap.put("monitorName", RealDataCode.getName(itemCode));
        // For digital in/out codes the decimal text is cut to an int, for example "1.0" to "1",
        // and the state label comes from Common.getDiDoStatus.
        if (Common.isDiDo(itemCode)) {
            itemPayloadMap.put("monitorData", (int) Double.parseDouble(itemValue) + "");
            itemPayloadMap.put("dataUnit", Common.getDiDoStatus(itemValue));
        } else if ("0x05B2".equals(itemCode)) {
            // Values reach here as decimal text such as "1.0", so they are parsed as float and
            // truncated to an int before matching.
            int status = (int) Float.parseFloat(itemValue);
            itemPayloadMap.put("monitorData", status + "");
            // A status other than the listed ones sets no dataUnit key at all. The same holds for
            // each status branch below.
            if (0 == status) {
                itemPayloadMap.put("dataUnit", "关");
            } else if (1 == status) {
                itemPayloadMap.put("dataUnit", "开");
            }
        } else if ("0x05E0".equals(itemCode)) {
            int status = (int) Float.parseFloat(itemValue);
            itemPayloadMap.put("monitorData", status + "");
            if (0 == status) {
                itemPayloadMap.put("dataUnit", "正常");
            } else if (1 == status) {
                itemPayloadMap.put("dataUnit", "预警");
            } else if (2 == status) {
                itemPayloadMap.put("dataUnit", "告警");
            }
        } else if ("0x05E1".equals(itemCode)) {
            int status = (int) Float.parseFloat(itemValue);
            itemPayloadMap.put("monitorData", status + "");
            if (0 == status) {
                itemPayloadMap.put("dataUnit", "正常");
            } else if (1 == status) {
                itemPayloadMap.put("dataUnit", "压力过高");
            } else if (2 == status) {
                itemPayloadMap.put("dataUnit", "压力过低");
            }
        } else if ("0x05E2".equals(itemCode) || "0x05E4".equals(itemCode)) {
            // 0x05E2 and 0x05E4 share one mapping, the same labels getAlarmStatusByItemCode uses
            // for these codes.
            int status = (int) Float.parseFloat(itemValue);
            itemPayloadMap.put("monitorData", status + "");
            if (0 == status) {
                itemPayloadMap.put("dataUnit", "上限报警");
            } else if (1 == status) {
                itemPayloadMap.put("dataUnit", "下限报警");
            } else if (2 == status) {
                itemPayloadMap.put("dataUnit", "上限报警解除");
            } else if (3 == status) {
                itemPayloadMap.put("dataUnit", "下限报警解除");
            }
        } else if ("0x05E3".equals(itemCode)) {
            int status = (int) Float.parseFloat(itemValue);
            itemPayloadMap.put("monitorData", status + "");
            if (0 == status) {
                itemPayloadMap.put("dataUnit", "正常");
            } else if (1 == status) {
                itemPayloadMap.put("dataUnit", "液位过高");
            } else if (2 == status) {
                itemPayloadMap.put("dataUnit", "液位过低");
            }
        } else if ("0x05E5".equals(itemCode)) {
            int status = (int) Float.parseFloat(itemValue);
            itemPayloadMap.put("monitorData", status + "");
            if (0 == status) {
                itemPayloadMap.put("dataUnit", "正常");
            } else if (1 == status) {
                itemPayloadMap.put("dataUnit", "返水");
            }
        } else if ("0x06BA".equals(itemCode)) {
            itemPayloadMap.put("monitorData", itemValue);
            // Weather keeps the raw value as monitorData and takes its label from
            // ContentCode.WeatherType.
            itemPayloadMap.put("dataUnit", ContentCode.WeatherType.getName(itemValue));
        } else if("0x6595".equals(itemCode)){
            int status = (int) Float.parseFloat(itemValue);
            itemPayloadMap.put("monitorData", status + "");
            if (0 == status) {
                itemPayloadMap.put("dataUnit", "正常");
            } else if (1 == status) {
                itemPayloadMap.put("dataUnit","掉电");
            }
        }else if("0x6596".equals(itemCode)){
            int status = (int) Float.parseFloat(itemValue);
            itemPayloadMap.put("monitorData", status + "");
            if (0 == status) {
                itemPayloadMap.put("dataUnit", "正常");
            } else if (1 == status) {
                itemPayloadMap.put("dataUnit","泄漏");
            }
        }else if("0x6599".equals(itemCode)){
            int status = (int) Float.parseFloat(itemValue);
            itemPayloadMap.put("monitorData", status + "");
            if (0 == status) {
                itemPayloadMap.put("dataUnit", "关闭");
            } else if (1 == status) {
                itemPayloadMap.put("dataUnit","打开");
            }
        }else if("0x659A".equals(itemCode)){
            int status = (int) Float.parseFloat(itemValue);
            itemPayloadMap.put("monitorData", status + "");
            if (0 == status) {
                itemPayloadMap.put("dataUnit", "正常");
            } else if (1 == status) {
                itemPayloadMap.put("dataUnit","故障");
            }
        }else if("0x659C".equals(itemCode)){
            int status = (int) Float.parseFloat(itemValue);
            itemPayloadMap.put("monitorData", status + "");
            if (0 == status) {
                itemPayloadMap.put("dataUnit", "正常");
            } else if (1 == status) {
                itemPayloadMap.put("dataUnit","触发");
            }
        }else if("0x659B".equals(itemCode)){
            int status = (int) Float.parseFloat(itemValue);
            itemPayloadMap.put("monitorData", status + "");
            if (0 == status) {
                // 0x659B is a control-mode status with three values instead of the two most
                // branches here use.
                itemPayloadMap.put("dataUnit", "本地控制");
            } else if (1 == status) {
                itemPayloadMap.put("dataUnit","远程控制");
            } else if (2 == status) {
                itemPayloadMap.put("dataUnit","PLC控制");
            }
        }else if("0x65A7".equals(itemCode)){
            int status = (int) Float.parseFloat(itemValue);
            itemPayloadMap.put("monitorData", status + "");
            if (0 == status) {
                itemPayloadMap.put("dataUnit", "正常");
            } else if (1 == status) {
                itemPayloadMap.put("dataUnit","过高");
            } else if (2 == status) {
                itemPayloadMap.put("dataUnit","过低");
            }
        } else {
            itemPayloadMap.put("monitorData", itemValue);
            // The unit code must be a decimal integer string; anything else makes parseInt throw,
            // which is not caught here.
            itemPayloadMap.put("dataUnit", UnitCode.getName(Integer.parseInt(unitVal)));
        }
        // monitorTime is written last, after the code-specific keys.
        itemPayloadMap.put("monitorTime", monitorTime);
        return itemPayloadMap;
    }

    /**
     * Same entry as the four-argument version, but with monitorSubDeviceId inserted first so it
     * leads the LinkedHashMap's insertion order.
     */
    private  static Map<String, String> getItemPayloadMap(String monitorSubDeviceId, String itemCode, String itemValue, String unitVal, String monitorTime) {
        Map<String, String> itemPayloadMap = new LinkedHashMap<>();
        itemPayloadMap.put("monitorSubDeviceId", monitorSubDeviceId);
        itemPayloadMap.putAll(getItemPayloadMap(itemCode, itemValue, unitVal, monitorTime));
        return itemPayloadMap;
    }

    /**
     * Returns the status-code-to-label table for an alarm code. An unknown code gets an empty map,
     * which callers take as a sign to report the raw value instead. A new HashMap is built on each
     * call.
     */
    private  static Map<String, String> getAlarmStatusByItemCode(String itemCode) {
        Map<String, String> alarmStatus = new HashMap<>();
        if ("0x0208".equals(itemCode)) { // 阀门开关
            alarmStatus.put("0", "阀门复位");
            alarmStatus.put("1", "开");
            alarmStatus.put("2", "关");
        } else if ("0x0209".equals(itemCode)) {
            alarmStatus.put("1", "短触发");
            alarmStatus.put("2", "长触发");
        } else if ("0x020A".equals(itemCode)) {
            alarmStatus.put("1", "未接入");
            alarmStatus.put("2", "接入传感器");
        } else if ("0x020B".equals(itemCode)) { //撞倒检测
            alarmStatus.put("1", "撞倒");
            alarmStatus.put("2", "撞倒恢复");
        } else if ("0x0228".equals(itemCode)) { //掉电检测
            alarmStatus.put("0", "正常");
            alarmStatus.put("1", "掉电");
        } else if ("0x0308".equals(itemCode)
                || "0x0309".equals(itemCode)) {
            alarmStatus.put("0", "正常");
            alarmStatus.put("1", "告警");
        } else if ("0x0202".equals(itemCode) || "0x0203".equals(itemCode)) {
            alarmStatus.put("0", "正常");
            alarmStatus.put("1", "故障");
            alarmStatus.put("2", "恢复");
        } else if ("0x0204".equals(itemCode)
                || "0x0310".equals(itemCode)
                || "0x0313".equals(itemCode)
                || "0x06C3".equals(itemCode)) {
            alarmStatus.put("0", "正常");
            alarmStatus.put("1", "告警");
            alarmStatus.put("2", "恢复");
        } else if ("0x0312".equals(itemCode)) {
            alarmStatus.put("1", "角度告警");
            alarmStatus.put("2", "位移告警");
            alarmStatus.put("3", "强震动告警");
        } else if ("0x05E2".equals(itemCode) || "0x05E4".equals(itemCode)) {
            alarmStatus.put("0", "上限报警");
            alarmStatus.put("1", "下限报警");
            alarmStatus.put("2", "上限报警解除");
            alarmStatus.put("3", "下限报警解除");
        } else if ("0x031E".equals(itemCode)) {
            alarmStatus.put("1", "留样完成");
        }
        return alarmStatus;
    }

    /**
     * Builds one alarm entry. Code, type and command keys with their looked-up names always come
     * first. The alarm type then decides whether the halves become a sub-device id, a
     * threshold/value pair or a status label, and alarmTime comes last.
     */
    private  static Map<String, String> getAlarmInfoMap(String itemCode, String alarmType, String commandType, String sFirst, String sSecond, String unitVal, String monitorTime) {
        Map<String, String> alarmInfoMap = new LinkedHashMap<>();
        alarmInfoMap.put("alarmCode", itemCode);
        alarmInfoMap.put("alarmName", AlarmCode.getName(itemCode));
        alarmInfoMap.put("alarmTypeCode", alarmType);
        alarmInfoMap.put("alarmTypeName", ContentCode.AlarmType.getName(alarmType));
        alarmInfoMap.put("alarmCommandCode", commandType);
        alarmInfoMap.put("alarmCommandName", ContentCode.CommandType.getName(commandType));
        // Type 1 reports the first half, the padded sub-device number, and does not use sSecond.
        if ("1".equals(alarmType)) {
            alarmInfoMap.put("alarmSubDeviceId", sFirst);
        } else if ("2".equals(alarmType) || "3".equals(alarmType) || "7".equals(alarmType)
                || "8".equals(alarmType) || "9".equals(alarmType) || "10".equals(alarmType)
                || "11".equals(alarmType) || "12".equals(alarmType)) {
            // Threshold types: the first half is the limit and the second the measured value, both
            // already scaled by the decimal count. Their unit comes from unitVal.
            alarmInfoMap.put("alarmThreshold", sFirst);
            alarmInfoMap.put("alarmValue", sSecond);
            alarmInfoMap.put("dataUnit", UnitCode.getName(Integer.parseInt(unitVal)));
        } else if ("5".equals(alarmType)) {
            // Type 5 values come from getAlarmUpperLowerLimitInfo as decimals such as "1.0".
            // Dropping a trailing ".0" lets them match status keys like "1".
            String status = sSecond.replaceFirst("\\.0$", "");
            // Values 0 to 2 are read as status codes; any other type-5 value is a percentage
            // reading with its threshold.
            if ("0".equals(status) || "1".equals(status) || "2".equals(status)) {
                Map<String, String> alarmStatus = getAlarmStatusByItemCode(itemCode);
                if (!alarmStatus.isEmpty()) {
                    // If the code's table has no key for this status (for example "0" for 0x0209),
                    // get returns null and alarmStatus is stored as null.
                    alarmInfoMap.put("alarmStatus", alarmStatus.get(status));
                } else {
                    alarmInfoMap.put("alarmValue", sSecond);
                }
            } else {
                alarmInfoMap.put("alarmThreshold", sFirst);
                alarmInfoMap.put("alarmValue", sSecond);
                alarmInfoMap.put("dataUnit", "%");
            }
        } else {
            // Remaining types carry a plain integer status in sSecond, as produced by the else
            // branch in alarm, so it is looked up as-is.
            Map<String, String> alarmStatus = getAlarmStatusByItemCode(itemCode);
            if (!alarmStatus.isEmpty()) {
                alarmInfoMap.put("alarmStatus", alarmStatus.get(sSecond));
            } else {
                alarmInfoMap.put("alarmValue", sSecond);
            }
        }
        alarmInfoMap.put("alarmTime", monitorTime);
        return alarmInfoMap;
    }

    /**
     * Decodes both halves of an alarm value with the same type codes as getItemValueBySourceValue,
     * including the ratio scaling for integer types. Any exception is printed, and the halves not
     * yet decoded stay "".
     */
    private  static String[] getAlarmUpperLowerLimitInfo(String type, byte[] firstHalf, byte[] secondHalf, int ratio) {
        String sFirst = "";
        String sSecond = "";
        try {
            if ("0".equals(type) || "1".equals(type)) {//字节顺序模式(单点无符号)
                // Types 0 and 1 parse each half as an int, so halves wider than four bytes with
                // the top bit set throw and leave both strings empty.
                int iFirst = Integer.valueOf(MqttUtils.bytesToHexString(firstHalf), 16);
                int iSecond = Integer.valueOf(MqttUtils.bytesToHexString(secondHalf), 16);
                sFirst = String.valueOf((double) iFirst / ratio);
                sSecond = String.valueOf((double) iSecond / ratio);
            } else if ("2".equals(type)) {//字节顺序模式(单点有符号)
                String firstBinStr = MqttUtils.bytes2BinStr(firstHalf);
                // Each half's own top bit decides its sign, so a negative threshold and a positive
                // value can be decoded from one item.
                if ("1".equals(String.valueOf(firstBinStr.charAt(0)))) {
                    sFirst = getSymbolIntItemValue(firstHalf, ratio);
                } else if ("0".equals(String.valueOf(firstBinStr.charAt(0)))) {
                    int iFirst = Integer.valueOf(MqttUtils.bytesToHexString(firstHalf), 16);
                    sFirst = String.valueOf((double) iFirst / ratio);
                }
                String secondBinStr = MqttUtils.bytes2BinStr(secondHalf);
                if ("1".equals(String.valueOf(secondBinStr.charAt(0)))) {
                    sSecond = getSymbolIntItemValue(secondHalf, ratio);
                } else if ("0".equals(String.valueOf(secondBinStr.charAt(0)))) {
                    int iSecond = Integer.valueOf(MqttUtils.bytesToHexString(secondHalf), 16);
                    sSecond = String.valueOf((double) iSecond / ratio);
                }
            } else if ("3".equals(type)) {//双点型浮点型
                String hexFirst = MqttUtils.bytesToHexString(firstHalf);
                String hexSecond = MqttUtils.bytesToHexString(secondHalf);
                // CDAB word swap for each half, as in type 3 of getItemValueBySourceValue; each
                // half needs at least four bytes.
                hexFirst = hexFirst.substring(4, 8) + hexFirst.substring(0, 4);
                hexSecond = hexSecond.substring(4, 8) + hexSecond.substring(0, 4);
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexFirst)));
                DataInputStream dis1 = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexSecond)));
                float fFirst = dis.readFloat();
                float fSecond = dis1.readFloat();
                sFirst = String.format("%.4f", fFirst);
                sSecond = String.format("%.4f", fSecond);
            } else if ("4".equals(type)) {//双点型双精度浮点型
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(firstHalf));
                DataInputStream dis1 = new DataInputStream(new ByteArrayInputStream(secondHalf));
                // Type 4 needs eight bytes in each half, so sixteen in total; fewer cause an
                // EOFException.
                double dFirst = dis.readDouble();
                double dSecond = dis1.readDouble();
                sFirst = String.format("%.4f", dFirst);
                sSecond = String.format("%.4f", dSecond);
            } else if ("5".equals(type)) {//ASCII字符串
                sFirst = new String(firstHalf, StandardCharsets.UTF_8);
                sSecond = new String(secondHalf, StandardCharsets.UTF_8);
            } else if ("7".equals(type)) {//单点ABCD
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(firstHalf));
                DataInputStream dis1 = new DataInputStream(new ByteArrayInputStream(secondHalf));
                float fFirst = dis.readFloat();
                float fSecond = dis1.readFloat();
                sFirst = String.format("%.4f", fFirst);
                sSecond = String.format("%.4f", fSecond);
            } else if ("8".equals(type)) {//单点型浮点型DCBA
                String hexFirst = MqttUtils.bytesToHexString(firstHalf);
                String hexSecond = MqttUtils.bytesToHexString(secondHalf);
                //DCBA
                hexFirst = hexFirst.substring(6, 8) + hexFirst.substring(4, 6)
                        + hexFirst.substring(2, 4) + hexFirst.substring(0, 2);
                // DCBA byte reversal is applied to each half on its own.
                hexSecond = hexSecond.substring(6, 8) + hexSecond.substring(4, 6)
                        + hexSecond.substring(2, 4) + hexSecond.substring(0, 2);
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexFirst)));
                DataInputStream dis1 = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexSecond)));
                float fFirst = dis.readFloat();
                float fSecond = dis1.readFloat();
                sFirst = String.format("%.4f", fFirst);
                sSecond = String.format("%.4f", fSecond);
            } else if ("9".equals(type)) {//单点型浮点型BADC
                String hexFirst = MqttUtils.bytesToHexString(firstHalf);
                String hexSecond = MqttUtils.bytesToHexString(secondHalf);
                hexFirst = hexFirst.substring(2, 4) + hexFirst.substring(0, 2)
                        + hexFirst.substring(6, 8) + hexFirst.substring(4, 6);
                hexSecond = hexSecond.substring(2, 4) + hexSecond.substring(0, 2)
                        + hexSecond.substring(6, 8) + hexSecond.substring(4, 6);
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexFirst)));
                DataInputStream dis1 = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexSecond)));
                float fFirst = dis.readFloat();
                float fSecond = dis1.readFloat();
                sFirst = String.format("%.4f", fFirst);
                sSecond = String.format("%.4f", fSecond);
            } else if ("10".equals(type)) {//双点无符号CDAB
                String hexFirst = MqttUtils.bytesToHexString(firstHalf);
                hexFirst = hexFirst.substring(4, 8) + hexFirst.substring(0, 4);
                // Type 10 word-swaps each half and scales both by the ratio, as type 10 does for a
                // single value.
                long iFirst = Long.valueOf(hexFirst, 16);
                String hexValue = MqttUtils.bytesToHexString(secondHalf);
                hexValue = hexValue.substring(4, 8) + hexValue.substring(0, 4);
                long value = Long.valueOf(hexValue, 16);
                sFirst = String.valueOf((double) iFirst / ratio);
                sSecond = String.valueOf((double) value / ratio);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String[]{sFirst, sSecond};
    }

    /**
     * Turns bytes whose top bit is set into the negative number they encode in two's complement,
     * scaled by the ratio. The magnitude is 2^(8 × length) minus the unsigned value, so only
     * lengths 1, 2 and 4 are handled. For any other length value stays 0 and the result is "-0.0".
     */
    private  static String getSymbolIntItemValue(byte[] sourceValue, int ratio) {
        String itemValue = "";
        long value = 0;
        switch (sourceValue.length) {
            case 1:
                // For example, one byte 0xF6 is 246 unsigned, giving 256 - 246 = 10; with ratio 1
                // the result is "-10.0".
                value = 256 - Integer.valueOf(MqttUtils.bytes2BinStr(sourceValue), 2);
                break;
            case 2:
                value = 65536 - Integer.valueOf(MqttUtils.bytes2BinStr(sourceValue), 2);
                break;
            case 4:
                // The 4-byte case uses long arithmetic because both 2^32 and the unsigned value
                // exceed the int range.
                value = 4294967296L - Long.parseLong(MqttUtils.bytes2BinStr(sourceValue), 2);
                break;
        }
        // The minus sign is added as text, so the number formatted here is always the positive
        // magnitude.
        itemValue = String.valueOf((double) value / ratio);
        return "-" + itemValue;
    }

    /**
     * Message type codes placed in each ResultInfoDto: "1" attribute, "2" monitor, "3" alarm, "4"
     * command, "9" constant-interval data.
     */
    private static final String MSG_TYPE_ATTRIBUTE = "1";
    private static final String MSG_TYPE_MONITOR = "2";
    private static final String MSG_TYPE_ALARM = "3";
    private static final String MSG_TYPE_COMMAND = "4";
    private static final String MSG_TYPE_CONSTANT = "9";
    /**
     * sysPara codes whose bytes are read as UTF-8 text. The array is only used through
     * List.contains, so order and repeated entries do not change the result.
     */
    private static final String[] STR_SYS_PARA_CODE_ARRAY = {"0x0002","0x0003","0x0004","0x000B","0x001B","0x001C",
    "0x0025","0x0136","0x013A","0x013B","0x0140",
                    "0x0141","0x0142","0x0144","0x0145",
                    "0x0147","0x014C","0x0150",
                    "0x0151","0x0170","0x0172","0x0173",
                    "0x0174","0x0175","0x0176","0x01C0",
                    "0x05C2","0x05C3","0x05C4","0x05C5",
                    "0x130B","0x0025","0x06C9","0x65B0","0x65B1","0x65B2","0x65B3","0x65B4",
                    "0x65B5","0x65B6","0x65B7","0x65B8","0x65B9","0x65BA","0x65BB","0x65BC"
    };
    /**
     * sysPara codes reported as raw hex strings instead of numbers.
     */
    private static final String[] HEX_STR_SYS_PARA_CODE_ARRAY = {"0x0037","0x0038","0x0039","0x003A","0x003B","0x003C","0x003D","0x003E","0x0017","0x0018",
        "0x013D","0x013E","0x0143","0x0146","0x0148","0x0149","0x014A","0x014B",
        "0x0152",
                        "0x0153","0x0160","0x0161","0x0171","0x01C1"
    };
    /**
     * sysPara codes read as a 4-byte float with the two 16-bit words swapped (CDAB).
     */
    private static final String[] FLOAT_CDAB_SYS_PARA_CODE_ARRAY = {"0x022B","0x027C"};
    /**
     * sysPara codes decoded as signed 16-bit values through MqttUtils.byte2Short.
     */
    private static final String[] SIGNED_SHORT_SYS_PARA_CODE_ARRAY ={"0x0280","","0x0281","0x1313","0x1314"};
}
