/*
 * Checks that Pelranor.messageResolve decodes the 001 protocol frame of each MQTT topic into the
 * expected JSON fields. It also checks that the 001 command builders produce exact byte frames.
 * Each test writes a hex message body, lets resolve wrap it with a length prefix and a CRC through
 * MqttUtils, and compares single fields of the parsed items. Fields that a test does not name are
 * left unchecked.
 */
package com.pelranor.protocol.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelranor.protocol.util.MqttUtils;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class Pelranor001Test {

    /** 数据项时间 26-12-10 08:30:00 的BCD码 */
    private static final String TIME = "261210083000";

    /**
     * 组帧：[长度2][消息体][CRC16]，以001的Pelranor解析
     */
    private static JSONObject resolve(String topic, String body) throws Exception {
        // The length field counts the whole frame: body bytes plus two length bytes plus two CRC
        // bytes. A body of 18 hex digits is 9 bytes, which gives 13, padded to "000d".
        String payload = MqttUtils.padLeft(Integer.toHexString(body.length() / 2 + 4), 4) + body;
        return JSON.parseObject(Pelranor.messageResolve(topic, MqttUtils.getCrcBytes(payload)));
    }

    private static JSONObject item(JSONObject result, int index) {
        return result.getJSONArray("msg").getJSONObject(index);
    }

    private static void assertItem(JSONObject item, String... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            // keyValues alternates field name and expected value, so it must hold an even count of
            // strings. The field name doubles as the assertion message, so a failure names the
            // field.
            assertEquals(keyValues[i], keyValues[i + 1], item.getString(keyValues[i]));
        }
    }

    @Test
    public void sysParaReadsTextAndTime() throws Exception {
        // The four data bytes of item 0004 come back as the text SN01. The second item's length 09
        // covers its length byte, its two code bytes and the six time bytes.
        JSONObject result = resolve("GW/123456/sys_para", "070004534E3031" + "090404" + TIME);
        assertEquals("1", result.getString("msgType"));
        assertEquals("123456", result.getString("snCode"));
        assertItem(item(result, 0), "attributeCode", "0x0004", "attributeName", "设备SN码", "attributeData", "SN01");
        assertItem(item(result, 1), "attributeCode", "0x0404", "attributeData", "2026-12-10 08:30:00");
    }

    @Test
    public void realDataScalesVoltageAndNamesSwitchState() throws Exception {
        // The voltage item holds 0x0136, which is 310 and is expected as 3.1.
        JSONObject result = resolve("GW/123456/real_data", "0505010136" + "0405B001");
        assertEquals("2", result.getString("msgType"));
        assertItem(item(result, 0), "monitorCode", "0x0501", "monitorName", "设备实时电压", "monitorData", "3.1");
        assertItem(item(result, 1), "monitorName", "消防栓压力开关状态", "monitorData", "开");
    }

    @Test
    public void storageDataReadsUnitDiDoAndNegativeInt() throws Exception {
        // Each item's first byte equals its own size: 0E is 14 = 1 length + 6 time + 2 code + 3
        // one-byte fields + 2 value bytes. 10 is 16 because the last value takes four bytes;
        // FFFFFF9C is -100, expected as -1.0.
        JSONObject result = resolve("GW/123456/storage_data",
                "0E" + TIME + "0502" + "01" + "00" + "01" + "00FA"
                        + "0D" + TIME + "7001" + "00" + "00" + "00" + "01"
                        + "10" + TIME + "0510" + "04" + "02" + "02" + "FFFFFF9C");
        assertItem(item(result, 0), "monitorCode", "0x0502", "monitorData", "25.0", "dataUnit", "℃",
                "monitorTime", "2026-12-10 08:30:00");
        assertItem(item(result, 1), "monitorCode", "0x7001", "monitorData", "1", "dataUnit", "开");
        assertItem(item(result, 2), "monitorCode", "0x0510", "monitorData", "-1.0", "dataUnit", "Kpa");
    }

    @Test
    public void slaveAndRfTopicsNameSubDevice() throws Exception {
        // 0x0BB8 is 3000, expected as 30.0. The sub-device id is taken from the topic suffix, so
        // the same body is read under both topic forms.
        String body = "0E" + TIME + "0510" + "04" + "00" + "02" + "0BB8";
        assertItem(item(resolve("GW/123456/slave03", body), 0), "monitorSubDeviceId", "03", "monitorData", "30.0");
        assertItem(item(resolve("GW/123456/RF05", body), 0), "monitorSubDeviceId", "05", "dataUnit", "Kpa");
    }

    @Test
    public void alarmThresholdSubDeviceAndStatus() throws Exception {
        // In the first item, 012C (300) and 00FD (253) are expected as threshold 30.0 and value
        // 25.3.
        JSONObject result = resolve("GW/123456/alarm",
                "12" + TIME + "0510" + "04" + "00" + "01" + "01" + "02" + "012C" + "00FD"
                        + "10" + TIME + "0202" + "00" + "00" + "00" + "01" + "01" + "05" + "01"
                        + "10" + TIME + "0208" + "00" + "00" + "00" + "01" + "04" + "00" + "02");
        assertEquals("3", result.getString("msgType"));
        assertItem(item(result, 0), "alarmCode", "0x0510", "alarmTypeName", "阈值上限告警",
                "alarmThreshold", "30.0", "alarmValue", "25.3", "dataUnit", "Kpa");
        assertItem(item(result, 1), "alarmTypeName", "从设备告警", "alarmSubDeviceId", "005");
        assertItem(item(result, 2), "alarmName", "阀门开、关告警", "alarmStatus", "关",
                "alarmTime", "2026-12-10 08:30:00");
    }

    @Test
    public void rfAlarmThresholdUnsignedAndNegativeInt() throws Exception {
        // FFFFFF38 and FFFFFF06 are -200 and -250, expected as -20.0 and -25.0.
        JSONObject result = resolve("GW/123456/rfAlarm",
                "12" + TIME + "0510" + "04" + "01" + "01" + "01" + "03" + "00FD" + "012C"
                        + "16" + TIME + "0502" + "01" + "02" + "01" + "01" + "03" + "FFFFFF38" + "FFFFFF06");
        assertItem(item(result, 0), "alarmTypeCode", "3", "alarmThreshold", "25.3", "alarmValue", "30.0");
        assertItem(item(result, 1), "alarmThreshold", "-20.0", "alarmValue", "-25.0", "dataUnit", "℃");
    }

    @Test
    public void errorReplies() throws Exception {
        String invalidBody = "{\"status\":\"error\",\"snCode\":\"123456\",\"msg\":\"无效消息体\"}";
        byte[] frame = MqttUtils.hexStringToBytes("000d05050101360405b0011455");
        // This topic differs from the valid ones only by its four-digit serial, and the reply
        // carries no snCode.
        assertEquals("{\"status\":\"error\",\"msg\":\"无效主题\"}", Pelranor.messageResolve("GW/1234/real_data", frame));
        // The length field claims 3 bytes, fewer than a length field plus a CRC need.
        assertEquals(invalidBody, Pelranor.messageResolve("GW/123456/real_data", new byte[]{0, 3, 0}));
        // Changing one CRC byte of an otherwise valid frame must give the same reply as the short
        // frame.
        frame[frame.length - 2]++;
        assertEquals(invalidBody, Pelranor.messageResolve("GW/123456/real_data", frame));
    }

    @Test
    public void commandBuildersScaleLimitsAndAppendCrc() {
        // CRC为另行算得的CRC-16/MODBUS，低字节在前
        assertArrayEquals(MqttUtils.hexStringToBytes("000905020505dcc4e9"), Pelranor.getPressureUpperLimitCmd(1.5));
        // 30.5 and 10 become 0x0131 = 305 and 0x0064 = 100 under codes 0280 and 0281.
        assertArrayEquals(MqttUtils.hexStringToBytes("000e05028001310502810064d960"),
                Pelranor.getTemperatureLimitCmd(30.5, 10));
        // 零下温度门限为两字节补码
        assertArrayEquals(MqttUtils.hexStringToBytes("0009050281ffce466d"), Pelranor.getTemperatureLowerLimitCmd(-5));
        // -2 and -10 become FFEC (-20) and FF9C (-100).
        assertArrayEquals(MqttUtils.hexStringToBytes("000e050280ffec050281ff9c9450"),
                Pelranor.getTemperatureLimitCmd(-2, -10));
    }
}
