/*
 * Converts an NB platform JSON message into the JSON that Pelranor.messageResolve produces. It
 * checks deviceId, service.data and messageType, maps the type to a topic, and rebuilds the hex
 * payload with a new length prefix and CRC. It then decodes the result under a fixed ND topic and
 * puts deviceId in place of snCode, and every failed check returns the same invalid-message error.
 */
package com.pelranor.protocol.core;

import com.pelranor.protocol.dto.ResultInfoDto;
import com.pelranor.protocol.json.JSON;
import com.pelranor.protocol.json.JSONObject;
import com.pelranor.protocol.util.MqttUtils;
import com.pelranor.protocol.util.StringUtils;

/**
 * NbAnalyse数据处理类
 * <p>
 * NbAnalyse数据处理类用于实现对Nb通道类数据的解析，对于接入开发人员，仅使用外部接口 messageResolve即可<code> public static String messageResolve(String nbDataStr)</code>，并获得返回数据。
 */
public class NbAnalyse {
    /**
     * 消息体解析入口
     *
     * @param nbDataStr NB透传类数据消息体
     * @return 解析后的Json字符串，以String类型返回
     */
    public static String messageResolve(String nbDataStr){
        JSONObject nbData = JSON.parseObject(nbDataStr);
        if(null == nbData){
            return new ResultInfoDto("\"无效消息体\"").isError().toString();
        }
        String deviceId = nbData.getString("deviceId");
        if(StringUtils.isEmpty(deviceId)){
            return new ResultInfoDto("\"无效消息体\"").isError().toString();
        }
        JSONObject service = nbData.getJSONObject("service");
        if(null == service){
            return new ResultInfoDto("\"无效消息体\"").isError().toString();
        }
        JSONObject data = service.getJSONObject("data");
        if(null == data){
            return new ResultInfoDto("\"无效消息体\"").isError().toString();
        }
        String messageType = data.getString("messageType");
        String topicThree = "";
        // Only types "1", "2" and "3" map to a topic; a missing or other type is rejected.
        if("1".equals(messageType)){
            topicThree = "sys_para";
        }else if("2".equals(messageType)){
            topicThree = "storage_data";
        }else if("3".equals(messageType)){
            topicThree = "alarm";
        }else{
            return new ResultInfoDto("\"无效消息体\"").isError().toString();
        }
        String hexPayload = data.getString("hexPayload");
        String payload = "";
        // At least 20 hex chars are needed so substring(16, length-4) is valid; exactly 20 leaves
        // an empty body.
        if(StringUtils.isEmpty(hexPayload) || hexPayload.length() < 20){
            return new ResultInfoDto("\"无效消息体\"").isError().toString();
        }else{
            // Drops the first 16 hex chars (8 bytes) and the last 4 (2 bytes), then prefixes a new
            // length: a 10-char body is 5 bytes, so 5+4=9.
            payload = hexPayload.substring(16,hexPayload.length()-4);
            payload = MqttUtils.padLeft(Integer.toHexString(payload.length()/2+4),4)+payload;
        }
        byte[] payloadInfo = MqttUtils.getCrcBytes(payload);
        // The ND prefix and six-character middle segment pass checkTopic; the middle value is what
        // the decoder sees as msgCode.
        JSONObject resultObj = JSON.parseObject(Pelranor.messageResolve("ND/AAA111/"+topicThree,payloadInfo));
        resultObj.remove("snCode");
        resultObj.put("deviceId",deviceId);
        return JSON.toJSONString(resultObj);
    }

}
