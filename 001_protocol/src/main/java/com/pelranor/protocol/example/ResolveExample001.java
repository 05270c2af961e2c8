/*
 * Passes the topic in the first argument and the bytes of the hex string in the second to
 * Pelranor.messageResolve, and prints the result.
 */
package com.pelranor.protocol.example;

import com.pelranor.protocol.core.Pelranor;
import com.pelranor.protocol.util.MqttUtils;

/**
 * 示例：以001_protocol的解码器解析命令行给出的主题与HEX消息，打印解析结果
 * <p>
 * 用法：ResolveExample001 GW/123456/real_data 000d05050101360405b0011455
 */
public class ResolveExample001 {

    public static void main(String[] args) throws Exception {
        System.out.println(Pelranor.messageResolve(args[0], MqttUtils.hexStringToBytes(args[1])));
    }
}
