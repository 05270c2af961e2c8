/*
 * Checks Pelranor.messageResolve on frames of each topic the 002 protocol reads, using this
 * package's JSON parser. It covers sys_para, real_data, storage_data, slave, mix_data, alarm and
 * constant_data. Successful replies are compared field by field on the parsed items; error replies
 * are compared as whole text.
 */
package com.pelranor.protocol.core;

import com.pelranor.protocol.json.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelranor.protocol.util.MqttUtils;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PelranorTest {

    /** 数据项时间 26-12-10 08:30:00 的BCD码 */
    private static final String TIME = "261210083000";

    /**
     * 组帧：[长度2][消息体][CRC16]，解析后返回结果
     */
    static JSONObject resolve(String topic, String body) {
        // Body bytes plus four for the length and CRC fields, padded to four hex digits.
        String payload = MqttUtils.padLeft(Integer.toHexString(body.length() / 2 + 4), 4) + body;
        return JSON.parseObject(Pelranor.messageResolve(topic, MqttUtils.getCrcBytes(payload)));
    }

    static JSONObject item(JSONObject result, int index) {
        return result.getJSONArray("msg").getJSONObject(index);
    }

    static void assertItem(JSONObject item, String... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            assertEquals(keyValues[i], keyValues[i + 1], item.getString(keyValues[i]));
        }
    }

    @Test
    public void sysParaSplitsSignalAndNamesProductAndTime() {
        // Item 013C carries two data bytes, 1A and 03, which come back as two entries: signal
        // strength 26 and bit error rate 3, the second coded 0x013CA. Three items therefore give
        // four entries.
        JSONObject result = resolve("GW/123456/sys_para", "05013C1A03" + "0400190C" + "090404" + TIME);
        assertEquals("success", result.getString("status"));
        assertEquals("123456", result.getString("snCode"));
        assertEquals("1", result.getString("msgType"));
        assertEquals(4, result.getJSONArray("msg").size());
        assertItem(item(result, 0), "attributeCode", "0x013C", "attributeName", "信号强度", "attributeData", "26");
        assertItem(item(result, 1), "attributeCode", "0x013CA", "attributeName", "误码率", "attributeData", "3");
        assertItem(item(result, 2), "attributeCode", "0x0019", "attributeData", "消火栓智能监控装置");
        assertItem(item(result, 3), "attributeName", "设备实时时间", "attributeData", "2026-12-10 08:30:00");
    }

    @Test
    public void sysParaCommandReplyIsMessageTypeFour() {
        // A body holding the 130A result item makes msgType 4 instead of 1; 002A is command number
        // 42.
        JSONObject result = resolve("GW/123456/sys_para", "04130A01" + "051309002A");
        assertEquals("4", result.getString("msgType"));
        assertItem(item(result, 0), "attributeCode", "0x130A", "attributeName", "执行结果", "attributeData", "1");
        assertItem(item(result, 1), "attributeCode", "0x1309", "attributeName", "命令序号", "attributeData", "42");
    }

    @Test
    public void realDataScalesVoltageAndNamesSwitchState() {
        // 与README示例相同的帧，CRC为另行算得
        String result = Pelranor.messageResolve("GW/123456/real_data",
                MqttUtils.hexStringToBytes("000d05050101360405b0011455"));
        JSONObject resultObj = JSON.parseObject(result);
        assertEquals("2", resultObj.getString("msgType"));
        assertItem(item(resultObj, 0), "monitorCode", "0x0501", "monitorName", "设备实时电压", "monitorData", "3.1");
        assertItem(item(resultObj, 1), "monitorCode", "0x05B0", "monitorData", "开");
    }

    @Test
    public void storageDataReadsTimeUnitSignedDiDoAndWeather() {
        // FF38 read as signed is -200, expected as -20.0.
        JSONObject result = resolve("GW/123456/storage_data",
                "0E" + TIME + "0502" + "01" + "02" + "01" + "FF38"
                        + "0D" + TIME + "7001" + "00" + "00" + "00" + "01"
                        + "0D" + TIME + "06BA" + "00" + "00" + "00" + "01");
        assertEquals("2", result.getString("msgType"));
        assertItem(item(result, 0), "monitorCode", "0x0502", "monitorName", "温度1", "monitorData", "-20.0",
                "dataUnit", "℃", "monitorTime", "2026-12-10 08:30:00");
        assertItem(item(result, 1), "monitorCode", "0x7001", "monitorData", "1", "dataUnit", "开");
        assertItem(item(result, 2), "monitorName", "天气现象", "monitorData", "1.0", "dataUnit", "雨");
    }

    @Test
    public void slaveTopicNamesSubDevice() {
        JSONObject result = resolve("GW/123456/slave03", "0E" + TIME + "0510" + "04" + "00" + "02" + "0BB8");
        assertItem(item(result, 0), "monitorSubDeviceId", "03", "monitorCode", "0x0510", "monitorName", "压力值",
                "monitorData", "30.0", "dataUnit", "Kpa");
    }

    @Test
    public void mixDataNamesCollector() {
        // The mix_data item carries a collector byte, here 07, between its length and its time.
        // That makes it 0F = 15 bytes rather than 14.
        JSONObject result = resolve("GW/123456/mix_data", "0F" + "07" + TIME + "0502" + "01" + "00" + "01" + "00FA");
        assertItem(item(result, 0), "monitorSubDeviceId", "07", "monitorCode", "0x0502", "monitorData", "25.0",
                "dataUnit", "℃", "monitorTime", "2026-12-10 08:30:00");
    }

    @Test
    public void alarmThresholdWithDecimalsAndStatusAlarm() {
        // The fourth item is 16 = 22 bytes because its threshold and value take four bytes each.
        // With the words swapped, 012C0000 becomes 0x0000012C = 300, hence 30.0.
        JSONObject result = resolve("GW/123456/alarm",
                "12" + TIME + "0510" + "04" + "00" + "01" + "01" + "02" + "012C" + "00FD"
                        + "10" + TIME + "0208" + "00" + "00" + "00" + "01" + "04" + "00" + "01"
                        + "10" + TIME + "0208" + "00" + "00" + "00" + "01" + "05" + "00" + "02"
                        + "16" + TIME + "0510" + "04" + "0A" + "01" + "01" + "02" + "012C0000" + "00FD0000");
        assertEquals("3", result.getString("msgType"));
        assertItem(item(result, 0), "alarmCode", "0x0510", "alarmName", "压力上下限告警", "alarmTypeCode", "2",
                "alarmTypeName", "阈值上限告警", "alarmCommandName", "告警产生", "alarmThreshold", "30.0",
                "alarmValue", "25.3", "dataUnit", "Kpa", "alarmTime", "2026-12-10 08:30:00");
        assertItem(item(result, 1), "alarmCode", "0x0208", "alarmName", "阀门开、关告警", "alarmStatus", "开");
        assertItem(item(result, 2), "alarmTypeCode", "5", "alarmStatus", "关");
        // 双点无符号CDAB：门限与告警值同样高低字交换
        assertItem(item(result, 3), "alarmThreshold", "30.0", "alarmValue", "25.3");
    }

    @Test
    public void constantDataReadsIntervalAndValues() {
        // The interval bytes 00 00 70 42, taken low byte first, form the IEEE-754 float
        // 0x42700000, which is 60.0. The two values 0001 and 00FF come out as [1,255].
        JSONObject result = resolve("GW/123456/constant_data",
                "01" + "02" + "01" + "00007042" + "02" + "02" + "0001" + "00FF");
        assertEquals("9", result.getString("msgType"));
        // This reply puts a single object under msg rather than an array.
        JSONObject msg = result.getJSONObject("msg");
        assertItem(msg, "packageSerial", "1", "packageNum", "2", "packageNo", "1", "dataInterval", "60.0",
                "dataIntervalUnit", "分钟", "dataValue", "[1,255]");
    }

    @Test
    public void errorReplies() {
        String invalidTopic = "{\"status\":\"error\",\"msg\":\"无效主题\"}";
        String invalidBody = "{\"status\":\"error\",\"snCode\":\"123456\",\"msg\":\"无效消息体\"}";
        byte[] frame = MqttUtils.hexStringToBytes("000d05050101360405b0011455");
        assertEquals(invalidTopic, Pelranor.messageResolve("XX/123456/real_data", frame));
        assertEquals(invalidBody, Pelranor.messageResolve("GW/123456/real_data", new byte[]{0, 3, 0}));
        // Bumping the last byte alters the CRC high byte.
        frame[frame.length - 1]++;
        assertEquals(invalidBody, Pelranor.messageResolve("GW/123456/real_data", frame));
        // resolve builds a correct outer length and CRC, but the item length 09 claims more bytes
        // than the six present. The body is therefore still rejected.
        assertEquals(invalidBody, resolve("GW/123456/real_data", "090501013604").toJSONString());
    }
}
