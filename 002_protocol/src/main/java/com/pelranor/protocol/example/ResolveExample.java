/*
 * Prints the result of Pelranor.messageResolve for the topic in args[0] and the bytes decoded from
 * the hex string in args[1].
 */
package com.pelranor.protocol.example;

import com.pelranor.protocol.core.Pelranor;
import com.pelranor.protocol.util.MqttUtils;

/**
 * 示例：解析命令行给出的主题与HEX消息，打印解析结果
 * <p>
 * 用法：ResolveExample GW/123456/real_data 000b05050101360401f42d41
 */
public class ResolveExample {

    public static void main(String[] args) {
        System.out.println(Pelranor.messageResolve(args[0], MqttUtils.hexStringToBytes(args[1])));
    }
}
