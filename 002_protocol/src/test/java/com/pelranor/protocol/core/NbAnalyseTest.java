/*
 * Checks that NbAnalyse.messageResolve takes the hex payload out of a platform JSON message and
 * reports the device id in place of an MQTT serial.
 */
package com.pelranor.protocol.core;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NbAnalyseTest {

    private static String nbMessage(String deviceId) {
        return "{\"deviceId\":\"" + deviceId + "\",\"service\":{\"data\":{\"messageType\":\"1\","
                + "\"hexPayload\":\"000c020105000000" + "0400190C" + "abcd\"}}}";
    }

    @Test
    public void resolvesSysParaWithDeviceIdInsteadOfSnCode() {
        String result = NbAnalyse.messageResolve(nbMessage("dev-1"));
        // The updateTime value is cut out of both comparisons, so only the text before and after
        // it is fixed.
        assertEquals("{\"status\":\"success\",\"msgType\":\"1\",\"msg\":[{\"attributeCode\":\"0x0019\","
                + "\"attributeName\":\"产品类型\",\"attributeData\":\"消火栓智能监控装置\",\"updateTime\":",
                result.substring(0, result.indexOf("\"updateTime\":") + 13));
        assertEquals(",\"deviceId\":\"dev-1\"}", result.substring(result.indexOf("}]") + 2));
    }

    @Test
    public void emptyDeviceIdIsInvalid() {
        // An empty device id gives an error envelope with no id field at all.
        assertEquals("{\"status\":\"error\",\"msg\":\"无效消息体\"}", NbAnalyse.messageResolve(nbMessage("")));
    }
}
