/*
 * Carries the three fields of a downlink command and renders them as an ordered JSON object.
 * verify walks that object in insertion order and returns an error result that names the first
 * field that is null or empty.
 */
package com.pelranor.protocol.dto;

import com.pelranor.protocol.json.JSON;
import com.pelranor.protocol.json.JSONObject;
import com.pelranor.protocol.util.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 下发指令基本对象
 */
public class CommandInfoDto {

    /**
     * 设备id
     */
    private final String deviceId;

    /**
     * 指令id
     */
    private final String commandId;

    /**
     * 下行指令HEX字符串，如NbCmd.getCmdInfo所得
     */
    private final String command;

    public CommandInfoDto(String deviceId, String commandId, String command) {
        this.deviceId = deviceId;
        this.commandId = commandId;
        this.command = command;
    }

    /**
     * 检验数据完整性
     *
     * @return {"status":"success"}，或指出首个为空字段的错误信息
     */
    public String verify() {
        for (Map.Entry<String, Object> field : toJsonObject().entrySet()) {
            // The cast holds because toJsonObject stores only these three String fields. When
            // several are blank, only the first in deviceId, commandId, command order is reported.
            if (StringUtils.isEmpty((String) field.getValue())) {
                // The message is quoted with JSON.toJSONString because ResultInfoDto splices msg
                // into its output as raw JSON.
                return new ResultInfoDto(JSON.toJSONString(field.getKey() + "不能为空")).isError().toString();
            }
        }
        return "{\"status\":\"success\"}";
    }

    public JSONObject toJsonObject() {
        // LinkedHashMap keeps the deviceId, commandId, command order that verify depends on to
        // pick the first empty field.
        JSONObject commandInfo = new JSONObject(new LinkedHashMap<>());
        commandInfo.put("deviceId", deviceId);
        commandInfo.put("commandId", commandId);
        commandInfo.put("command", command);
        return commandInfo;
    }
}
