/*
 * Computes a 16-bit reflected CRC: it starts at 0xFFFF, XORs in each byte, then shifts right eight
 * times.
 */
package com.pelranor.protocol.util;

/**
 * CRC16校验
 * <p>
 * CRC-16/MODBUS：初值0xFFFF，多项式0xA001（反序），帧内低字节在前
 */
public class CRC16 {

    private CRC16() {
    }

    /**
     * 计算CRC16校验值
     *
     * @param bytes 待校验的字节数组
     * @return 校验值
     */
    public static int calcCrc16(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            // & 0xFF stops a negative byte from sign-extending into the upper bits.
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }
}
