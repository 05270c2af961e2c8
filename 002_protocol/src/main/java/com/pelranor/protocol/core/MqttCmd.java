/*
 * Builds MQTT downlink commands as byte arrays. getCmdStr from CmdBase turns comma-separated codes
 * and values into a hex body. A two-byte length goes in front, plus a fixed header and command
 * number in the numbered form, and getCmdBytes appends a CRC16.
 */
package com.pelranor.protocol.core;

import com.pelranor.protocol.common.CmdBase;
import com.pelranor.protocol.util.CRC16;
import com.pelranor.protocol.util.MqttUtils;
import com.pelranor.protocol.util.StringUtils;

/**
 * MQTT下行指令处理类
 * <p>
 * MQTT下行指令处理类，主要负责对模块下行指令的封装，外部仅需调用getCmdInfo方法即可输入必要参数获得下行指令型的字节数组。
 */
public class MqttCmd extends CmdBase{
    /**
     * 禁止调用构造函数
     */
    private MqttCmd() {
    }

    /**
     * 获得通用指令
     *
     * 适用于4G DTU类参数设置指令
     * 
     * @param itemCode 待操作参数编码
     * @param itemValue 待操作参数数值
     * @return 封装后的指令字节数组
     */
    public static byte[] getCmdInfo(String itemCode, String itemValue){
        String[] itemCodeArray= itemCode.split(",");
        String[] itemValueArray = itemValue.split(",");
        StringBuilder cmdPayload = new StringBuilder();
        cmdPayload.append(getCmdStr(itemCodeArray,itemValueArray));
        // An empty item string from getCmdStr yields an empty array rather than a frame carrying
        // only a length and CRC.
        if(StringUtils.isEmpty(cmdPayload.toString())) {
            return new byte[0];
        }
        // The length counts bytes, not hex chars, plus 4 for the two length bytes and two CRC
        // bytes: a 6-char body is 3 bytes, so 3+4=7, written in hex and left-padded to four
        // characters.
        cmdPayload.insert(0, MqttUtils.padLeft(Integer.toHexString(cmdPayload.length()/2+4),4));
        return getCmdBytes(cmdPayload.toString());
    }


    /**
     * 获得带指令编号的通用指令
     *
     * @param randcode   指令编号，超过65535时按65535处理
     * @param itemCode   待操作参数编码
     * @param itemValue  待操作参数数值
     * @return 封装后的指令字节数组
     */
    public static byte[] getCmdInfo(int randcode, String itemCode, String itemValue){
        String[] itemCodeArray= itemCode.split(",");
        String[] itemValueArray = itemValue.split(",");
        // Values above 65535 are capped so the number fits the four hex digits after the fixed
        // header; 300, for example, becomes "12c" padded to four characters.
        if(randcode > 65535){
            randcode = 65535;
        }
        StringBuilder cmdPayload = new StringBuilder("04130A01051309"+MqttUtils.padLeft(Integer.toHexString(randcode),4));
        String itemCmdStr = getCmdStr(itemCodeArray,itemValueArray);
        cmdPayload.append(itemCmdStr);
        // The check is on itemCmdStr because cmdPayload already holds the fixed header and is
        // never empty here.
        if(StringUtils.isEmpty(itemCmdStr)) {
            return new byte[0];
        }
        cmdPayload.insert(0, MqttUtils.padLeft(Integer.toHexString(cmdPayload.length()/2+4),4));
        return getCmdBytes(cmdPayload.toString());
    }


    /**
     * 获得数据点操作指令
     *
     * <p>
     * 在HEX字符串末尾追加CRC校验位
     * 
     * @param cmdStr 读参数/写参数操作得到的HEX字符串
     * @return 指令字节数组
     */
    private static byte [] getCmdBytes(String cmdStr){
        byte [] payload = MqttUtils.hexStringToBytes(cmdStr);
        int crcValue = CRC16.calcCrc16(payload);
        // The CRC is stored low byte first: 0x1234 (4660) gives 4660%256=0x34 then 4660/256=0x12,
        // the order in which Pelranor.messageResolve reads it back.
        byte [] crcBytes =  {(byte)(crcValue % 256),(byte)(crcValue/256)};
        cmdStr += MqttUtils.padLeft(MqttUtils.bytesToHexString(crcBytes),4);
        return MqttUtils.hexStringToBytes(cmdStr);
    }

    /**
     * Convert byte[] to hex string.这里我们可以将byte转换成int，然后利用Integer.toHexString(int)来转换成16进制字符串。
     *
     * @param src byte[] data
     * @return hex string
     */
    public static String bytesToHexString(byte[] src){
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }
        for (byte b : src) {
            // Masking with 0xFF keeps negative bytes positive, so (byte)-1 becomes 255 and "ff";
            // single digits such as "a" get a leading 0.
            int v = b & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

}
