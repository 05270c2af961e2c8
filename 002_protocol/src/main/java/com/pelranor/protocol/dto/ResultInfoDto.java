/*
 * Builds the JSON text of a result by hand, in the order status, optional snCode, optional
 * msgType, then msg. Callers pick the status through the chaining isError or isSuccess before
 * calling toString.
 */
package com.pelranor.protocol.dto;

import com.pelranor.protocol.json.JSON;

/**
 * 解析结果
 * <p>
 * 成功：{"status":"success","snCode":"…","msgType":"…","msg":…}；失败：{"status":"error","msg":…}，设置了消息编码时带snCode
 */
public class ResultInfoDto {

    private String status;

    /**
     * 消息编码（设备SN码）
     */
    private String msgCode;

    /**
     * 消息类型
     */
    private String msgType;

    /**
     * 消息内容，JSON文本
     */
    private final String msg;

    public ResultInfoDto(String msg) {
        this.msg = msg;
    }

    public ResultInfoDto(String msgCode, String msgType, String msg) {
        this.msgCode = msgCode;
        this.msgType = msgType;
        this.msg = msg;
    }

    public ResultInfoDto setMsgCode(String msgCode) {
        this.msgCode = msgCode;
        return this;
    }

    public ResultInfoDto isError() {
        this.status = "error";
        return this;
    }

    public ResultInfoDto isSuccess() {
        this.status = "success";
        return this;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("{\"status\":").append(JSON.toJSONString(status));
        // Fields left null are skipped entirely, so the error result from the one-argument
        // constructor has only status and msg.
        if (msgCode != null) {
            result.append(",\"snCode\":").append(JSON.toJSONString(msgCode));
        }
        if (msgType != null) {
            result.append(",\"msgType\":").append(JSON.toJSONString(msgType));
        }
        // msg is appended untouched, not quoted, so it must already be valid JSON text such as a
        // quoted string or an object. A null msg prints as the literal null.
        return result.append(",\"msg\":").append(msg).append('}').toString();
    }
}
