/*
 * Checks the byte frames built by MqttCmd and NbCmd: a length prefix, the data items, and a CRC
 * stored low byte first.
 */
package com.pelranor.protocol.core;

import com.pelranor.protocol.util.CRC16;
import com.pelranor.protocol.util.MqttUtils;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class CmdTest {

    @Test
    public void mqttCmdFramesItemsWithLengthAndCrc() {
        // CRC为另行算得的CRC-16/MODBUS，低字节在前
        assertArrayEquals(MqttUtils.hexStringToBytes("000e050401003c0504020078da18"),
                MqttCmd.getCmdInfo("0x0401,0x0402", "60,120"));
    }

    @Test
    public void mqttCmdWithCommandNumberPrependsReplyItems() {
        // Passing command number 42 adds two items before the requested one: 130A with 01 and 1309
        // with 002A. This raises the length to 0x12 = 18 bytes.
        assertArrayEquals(MqttUtils.hexStringToBytes("001204130a01051309002a050401003c9cef"),
                MqttCmd.getCmdInfo(42, "0x0401", "60"));
    }

    /**
     * NB指令：[长度2][设备类型][02][随机消息id][000000][数据项][CRC16]
     */
    private static void assertNbCmd(String expectedHead, String expectedItems, String cmd) {
        // The two hex digits after the head are skipped because the message id is random.
        assertEquals(expectedHead, cmd.substring(0, 8));
        assertEquals("000000" + expectedItems, cmd.substring(10, cmd.length() - 4));
        byte[] bytes = MqttUtils.hexStringToBytes(cmd);
        int crc = CRC16.calcCrc16(MqttUtils.hexStringToBytes(cmd.substring(0, cmd.length() - 4)));
        // The stored CRC is read with the frame's last byte as the high byte.
        assertEquals(crc, (bytes[bytes.length - 1] & 0xFF) * 256 + (bytes[bytes.length - 2] & 0xFF));
    }

    @Test
    public void nbCmdFramesItemsForNodeType() {
        assertNbCmd("000f0702", "050401003c", NbCmd.getCmdInfo("7", "0x0401", "60"));
    }

    @Test
    public void nbCmdSetterWritesSignedShort() {
        // NbCmd writes -5 as FFFB, unscaled, while Pelranor's builder writes it as FFCE.
        assertNbCmd("000f0202", "050281fffb", NbCmd.getTemperatureLowerLimitCmd(-5));
    }
}
