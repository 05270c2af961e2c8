/*
 * Decodes device uplink messages addressed by a three-part topic and posts downlink commands.
 * messageResolve validates the topic with checkTopic, verifies the trailing CRC16 and strips the
 * two-byte length and the CRC. It then dispatches the rest by the last topic segment to a
 * MessageAnalyse method, passing the middle segment as msgCode. postDeviceCommand validates a
 * CommandInfoDto and sends it with HttpUtils, and failures come back as ResultInfoDto error JSON
 * strings rather than exceptions.
 */
package com.pelranor.protocol.core;

import com.pelranor.protocol.dto.CommandInfoDto;
import com.pelranor.protocol.dto.ResultInfoDto;
import com.pelranor.protocol.json.JSON;
import com.pelranor.protocol.json.JSONObject;
import com.pelranor.protocol.util.CRC16;
import com.pelranor.protocol.util.HttpUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 数据解码器
 * <p>
 * 解码器用于实现对环保类、供水类数据的解析，对于接入开发人员，仅使用外部接口 messageResolve即可<code> public static String messageResolve(String topic, byte[] payLoadArray)</code>，并获得返回数据。
 */
public class Pelranor {

    /**
     * 数据类消息字数组
     */
    private static final String[] DATA_TOPICS = {"sys_para","real_data","storage_data","mix_data","alarm","rfAlarm","constant_data"};
    /**
     * RS485数据类消息特有的主题标识符
     */
    private final static String SLAVE = "slave";
    /**
     * RF数据类消息特有的主题标识符
     */
    private final static String RF = "RF";
    /**
     * 调用API下发指令的请求地址
     */
    private static final String CMD_URL = "http://cloud.iot-platform.example/api/postDeviceCommand";

    /**
     * 禁止调用构造函数<br>
     * 构造方法私有化
     */
    private Pelranor() {

    }

    /**
     * 检查主题
     *
     * <p>
     * 检查入参中主题的合规性
     * 
     * @param topic 主题字符串
     * @return 验证结果，true为验证通过
     */
    private static boolean checkTopic(String topic){
        boolean valid = true;
        String[] subTopics = topic.split("/");
        // The segment count is checked first so the indexes below stay in bounds; split drops
        // trailing empty strings, so "GW/123456/" has two parts and fails.
        if(subTopics.length != 3){
            return false;
        }
        if(!("GW".equals(subTopics[0])||"ND".equals(subTopics[0]))){
            valid = false;
        }
        // The middle segment must be 6 or 15 characters long; its content is not checked.
        if(!((subTopics[1].length() == 6)||(subTopics[1].length() == 15))){
            valid = false;
        }
        String subTopic = subTopics[2];
        List<String> dataTopicList = Arrays.asList(DATA_TOPICS);
        // The last segment passes if it is one of DATA_TOPICS or merely contains "slave" or "RF",
        // so "GW/123456/slave01" is accepted.
        if(! (dataTopicList.contains(subTopic)||subTopic.contains(SLAVE)||subTopic.contains(RF))){
            valid = false;
        }
        return valid;
    }

    /**
     * 消息体解析入口
     *
     * @param topic 主题字符串
     * @param payLoadArray 经处理后的payload字节数组
     * @return 解析后的Json字符串，以String类型返回
     */
    public static String messageResolve(String topic, byte[] payLoadArray){
        //校验topic
        if(!checkTopic(topic)){
            return new ResultInfoDto("\"无效主题\"").isError().toString();
        }
        String resultInfo = "";
        String[] subTopics = topic.split("/");
        String msgCode = subTopics[1];
        String subTopic = subTopics[2];
        if("set_para".equals(subTopic)){
            return new ResultInfoDto("\"无效主题\"").isError().toString();
        }
        // Four bytes is the minimum for two length bytes plus two CRC bytes; fewer would give the
        // arrays below negative sizes.
        if(payLoadArray == null || payLoadArray.length < 4){
            return new ResultInfoDto("\"无效消息体\"").setMsgCode(msgCode).isError().toString();
        }
        //校验CRC
        int crcValue = (payLoadArray[payLoadArray.length-1] & 0xFF)*256 + (payLoadArray[payLoadArray.length-2] & 0xFF);
        byte[] crcPayLoad = new byte[payLoadArray.length-2];
        System.arraycopy(payLoadArray,0,crcPayLoad,0,payLoadArray.length-2);
        // The CRC covers everything except the last two bytes, which are read low byte first: a
        // payload ending 34 12 gives 0x12*256+0x34=0x1234.
        int crcResult = CRC16.calcCrc16(crcPayLoad);
        if(crcValue == crcResult){
            //去CRC校验,除去数据内长度(前2位)
            byte[] crcPayLoadArray = new byte[crcPayLoad.length-2];
            // The first two bytes are the length field and are skipped, so MessageAnalyse receives
            // only the body.
            System.arraycopy(crcPayLoad,2,crcPayLoadArray,0,crcPayLoadArray.length);

            //根据不同的TOPIC执行不同处理函数
            if ("sys_para".equals(subTopic)){
                //系统参数消息文体
                resultInfo = MessageAnalyse.sysPara(msgCode, crcPayLoadArray);
            } else if ("real_data".equals(subTopic)) {
                //实时数据消息文体
                resultInfo = MessageAnalyse.realData(msgCode, crcPayLoadArray);
            } else if ("storage_data".equals(subTopic)) {
                //存储数据消息文体
                resultInfo = MessageAnalyse.storageData(msgCode,crcPayLoadArray);
            } else if ("mix_data".equals(subTopic)) {
                //混合数据消息文体
                resultInfo = MessageAnalyse.mixData(msgCode,crcPayLoadArray);
            } else if ("alarm".equals(subTopic) || "rfAlarm".equals(subTopic)) {
                //报警消息文体
                resultInfo = MessageAnalyse.alarm(msgCode,crcPayLoadArray);
            } else if (subTopic.contains(SLAVE) || subTopic.contains(RF)) {
                //采集仪数据消息文体
                String collectorCode = subTopic.replace(SLAVE, "");
                // Only "slave" is stripped: "slave03" gives "03" while "RF12" is passed unchanged.
                resultInfo = MessageAnalyse.slaveOrRf(msgCode, collectorCode , crcPayLoadArray);

            } else if ("constant_data".equals(subTopic)) {
                resultInfo = MessageAnalyse.constantData(msgCode , crcPayLoadArray);
            } else{
                return new ResultInfoDto("\"无效主题\"").isError().toString();
            }

        }else{
            // A CRC mismatch yields an error that still carries msgCode.
            resultInfo = new ResultInfoDto("\"无效消息体\"").setMsgCode(msgCode).isError().toString();
        }
        return resultInfo;
    }

    /**
     * 下发指令
     *
     * <p>
     * commandInfoDto为下发指令的基本对象，存取指令id，设备id等字段
     * 
     * @param commandInfoDto 下发指令基本对象
     * @return 指令下发结果
     */
    public static String postDeviceCommand(CommandInfoDto commandInfoDto){
        //检验数据完整性
        String verifyInfo = commandInfoDto.verify();
        // verify returns a JSON string; only status "success" proceeds, and any other result is
        // returned unchanged. The post URL comes from the system property pelranor.cmd.url,
        // falling back to CMD_URL.
        if("success".equals(JSON.parseObject(verifyInfo).getString("status"))){
            //发送下行指令
            JSONObject result = HttpUtils.sendPost(System.getProperty("pelranor.cmd.url", CMD_URL),commandInfoDto.toJsonObject());
            return result.toJSONString();
        }else{
            return verifyInfo;
        }
    }



}
