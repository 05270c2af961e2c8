/*
 * Splits a payload into length-prefixed data items and converts between bytes, hex text, binary
 * text and CRC-terminated frames. getRecords walks the payload using each item's first byte. It
 * rejects the whole payload, returning null, when any item is shorter than its fixed fields or
 * runs past the end. getPayLoadItemMap and getItemList then cut fields at fixed offsets from each
 * record. getItemList serves stored, alarm and mixed data by changing where the time starts and
 * how many flag bytes come before the value.
 */
package com.pelranor.protocol.util;

import com.pelranor.protocol.core.MqttCmd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息体处理工具类
 * <p>
 * 消息体由若干数据项组成，每项首字节为该项的总长度（含长度字节本身），其后为各项字段：
 * <ul>
 * <li>系统参数、实时数据：[长度][标识码2][数值]</li>
 * <li>存储数据、从设备数据：[长度][时间6][标识码2][单位][类型][小数位][数值]</li>
 * <li>告警数据：[长度][时间6][标识码2][单位][类型][小数位][告警操作方式][告警类型][数值]</li>
 * <li>混合数据：[长度][采集器地址][时间6][标识码2][单位][类型][小数位][数值]</li>
 * </ul>
 * 时间为BCD码的yyMMddHHmmss；长度小于固定字段或超出消息体的数据项使解析结果为null。
 */
public class MqttUtils {

    /**
     * 时间6字节、标识码2字节、单位、类型、小数位各1字节
     */
    private static final int ITEM_HEAD_LENGTH = 11;

    private MqttUtils() {
    }

    /**
     * Convert byte[] to hex string.
     *
     * @param src byte[] data
     * @return 小写的十六进制字符串，src为null或空时返回null
     */
    public static String bytesToHexString(byte[] src) {
        return MqttCmd.bytesToHexString(src);
    }

    /**
     * 左侧补0至指定长度，超长时原样返回
     */
    public static String padLeft(String str, int length) {
        StringBuilder sb = new StringBuilder(str);
        while (sb.length() < length) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    /**
     * Convert hex string to byte[]
     */
    public static byte[] hexStringToBytes(String hexString) {
        // An odd-length string loses its last character, and a non-hex pair throws
        // NumberFormatException. For example, "01f4" gives {0x01, (byte) 0xF4}.
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * 字节数组转二进制字符串，每字节8位
     */
    public static String bytes2BinStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // & 0xFF limits a negative byte to eight bits, so (byte) 0x85 gives 10000101 rather
            // than 32 digits. padLeft restores leading zeros, so 0x05 gives 00000101.
            sb.append(padLeft(Integer.toBinaryString(b & 0xFF), 8));
        }
        return sb.toString();
    }

    /**
     * 大端字节数组转有符号short
     */
    public static short byte2Short(byte[] bytes) {
        // Reads only the first two bytes. For example, {0xFF, 0xFE} gives -2.
        return (short) (((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF));
    }

    /**
     * short转大端字节数组
     */
    public static byte[] getShortBytesBigEndian(short value) {
        // The casts keep only the low eight bits of each part, so -2 becomes {0xFF, 0xFE}.
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /**
     * 在HEX字符串的字节后追加CRC16校验位（低字节在前）
     *
     * @param hexString HEX字符串
     * @return 带CRC校验位的字节数组
     */
    public static byte[] getCrcBytes(String hexString) {
        byte[] payload = hexStringToBytes(hexString);
        int crcValue = CRC16.calcCrc16(payload);
        byte[] crcBytes = Arrays.copyOf(payload, payload.length + 2);
        // The CRC is within 0 to 0xFFFF, so % 256 gives the low byte and / 256 the high byte. They
        // are appended low byte first, so 0x4B37 appends 0x37 then 0x4B.
        crcBytes[payload.length] = (byte) (crcValue % 256);
        crcBytes[payload.length + 1] = (byte) (crcValue / 256);
        return crcBytes;
    }

    /**
     * 解析系统参数、实时数据消息体
     *
     * @param payLoadArray 消息体
     * @return 标识码（如0x013C）与数值的有序映射，消息体无效时为null
     */
    public static Map<String, byte[]> getPayLoadItemMap(byte[] payLoadArray) {
        // The minimum of 3 covers the length byte plus the two-byte code. An item of exactly 3
        // bytes maps to an empty value array.
        List<byte[]> records = getRecords(payLoadArray, 3);
        if (records == null) {
            return null;
        }
        Map<String, byte[]> itemsMap = new LinkedHashMap<>();
        for (byte[] record : records) {
            // A repeated code overwrites the earlier value but keeps the map position of its first
            // appearance.
            itemsMap.put(getItemCode(record, 1), Arrays.copyOfRange(record, 3, record.length));
        }
        return itemsMap;
    }

    /**
     * 解析存储数据、从设备数据消息体
     *
     * @return 每项为[时间, 标识码, 单位, 类型, 小数位, 数值]，消息体无效时为null
     */
    public static List<List<Object>> getPayLoadItemList(byte[] payLoadArray) {
        return getItemList(payLoadArray, 1, 0);
    }

    /**
     * 解析告警消息体
     *
     * @return 每项为[时间, 标识码, 单位, 类型, 小数位, 告警操作方式, 告警类型, 数值]，消息体无效时为null
     */
    public static List<List<Object>> getAlarmPayLoadItemList(byte[] payLoadArray) {
        return getItemList(payLoadArray, 1, 2);
    }

    /**
     * 解析混合数据消息体
     *
     * @return 每项为[采集器地址, 时间, 标识码, 单位, 类型, 小数位, 数值]，消息体无效时为null
     */
    public static List<List<Object>> getMixDataPayLoadItemList(byte[] payLoadArray) {
        return getItemList(payLoadArray, 2, 0);
    }

    /**
     * 解析带时间的数据项
     *
     * @param timeOffset 时间在数据项中的位置，混合数据为2（前有采集器地址）
     * @param flagCount  小数位之后、数值之前的标志字节数
     */
    private static List<List<Object>> getItemList(byte[] payLoadArray, int timeOffset, int flagCount) {
        // For stored data (1, 0) this is 1 + 11 + 0 = 12, so the value starts at byte 12. Alarm
        // data (1, 2) gives 14, and mixed data (2, 0) gives 13.
        int valueOffset = timeOffset + ITEM_HEAD_LENGTH + flagCount;
        List<byte[]> records = getRecords(payLoadArray, valueOffset);
        if (records == null) {
            return null;
        }
        List<List<Object>> itemsList = new ArrayList<>();
        for (byte[] record : records) {
            List<Object> item = new ArrayList<>();
            // Only mixed data has timeOffset 2; its collector address at byte 1 is added first as
            // two hex digits.
            if (timeOffset > 1) {
                item.add(bytesToHexString(new byte[]{record[1]}));
            }
            item.add(getDateTime(record, timeOffset));
            item.add(getItemCode(record, timeOffset + 6));
            // Unit, type, decimals and any flag bytes are added as unsigned ints, one entry per
            // byte, so alarm items carry two more entries than stored ones.
            for (int i = timeOffset + 8; i < valueOffset; i++) {
                item.add(record[i] & 0xFF);
            }
            item.add(Arrays.copyOfRange(record, valueOffset, record.length));
            itemsList.add(item);
        }
        return itemsList;
    }

    /**
     * 按长度字节拆分数据项
     *
     * @param minLength 数据项固定字段的长度
     * @return 各数据项（含长度字节），数据项无效时为null
     */
    private static List<byte[]> getRecords(byte[] payLoadArray, int minLength) {
        List<byte[]> records = new ArrayList<>();
        int offset = 0;
        while (offset < payLoadArray.length) {
            // Lengths are read unsigned, so one item can span up to 255 bytes.
            int length = payLoadArray[offset] & 0xFF;
            // Because minLength is at least 3, a zero length byte is rejected instead of looping
            // forever. The bounds check catches a truncated last item. An empty payload yields an
            // empty list, not null.
            if (length < minLength || offset + length > payLoadArray.length) {
                return null;
            }
            records.add(Arrays.copyOfRange(payLoadArray, offset, offset + length));
            offset += length;
        }
        return records;
    }

    private static String getItemCode(byte[] record, int offset) {
        // For example, bytes 0x01 0x3C give "0x013C".
        return "0x" + bytesToHexString(Arrays.copyOfRange(record, offset, offset + 2)).toUpperCase();
    }

    /**
     * BCD码时间转yyyy-MM-dd HH:mm:ss，世纪取当前年份
     */
    private static String getDateTime(byte[] record, int offset) {
        String time = bytesToHexString(Arrays.copyOfRange(record, offset, offset + 6));
        // The century is the first two digits of the current year, followed by the six bytes' hex
        // digits laid out pairwise as year-month-day hour:minute:second. The digits are copied as
        // text and are not checked to be valid BCD.
        return String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).substring(0, 2) + time.substring(0, 2)
                + "-" + time.substring(2, 4) + "-" + time.substring(4, 6) + " " + time.substring(6, 8)
                + ":" + time.substring(8, 10) + ":" + time.substring(10, 12);
    }
}
