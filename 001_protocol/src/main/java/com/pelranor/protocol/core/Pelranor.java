/*
 * Decodes device payloads that arrive on slash-separated topics and builds checksummed threshold
 * and interval command frames for them. messageResolve checks the topic shape and compares the
 * frame's trailing two-byte CRC, stored low byte first, against CRC16 over the rest. It then
 * strips a two-byte header and passes the body to a MessageAnalyse method chosen by the last topic
 * segment, returning that method's string or a fixed JSON error string. Each get...Cmd method
 * scales its argument to an integer, caps it at 65535 and writes it as hex after a fixed prefix.
 * getCmdBytes then appends the CRC in the same low-byte-first order.
 */
package com.pelranor.protocol.core;

import com.pelranor.protocol.util.CRC16;
import com.pelranor.protocol.util.MqttUtils;

import org.apache.log4j.Logger;

/**
 * 解析消息类
 */
public class Pelranor {

	private static Logger log = Logger.getLogger(Pelranor.class);

	/**
	 * Bad input yields a JSON error string instead of an exception; the topic must have exactly
	 * three segments, the first being GW or ND.
	 */
	public static String messageResolve(String topic, byte[] payLoadArray)
			throws Exception {

		System.out.println("topic-protocol:" + topic);
		// 校验主题
		String[] subTopics = topic.split("/");
		// String.split drops trailing empty strings, so "GW/123456/" gives two parts and is
		// rejected here, while "GW/123456/real_data" gives three.
		if (subTopics.length != 3) {
			return "{\"status\":\"error\",\"msg\":\"无效主题\"}";
		} else if (!"GW".equals(subTopics[0]) && !"ND".equals(subTopics[0])) {
			return "{\"status\":\"error\",\"msg\":\"无效主题\"}";
		} else if (subTopics[1].length() != 6) {
			return "{\"status\":\"error\",\"msg\":\"无效主题\"}";
		}

		String resultInfo = "";

		String snCode = subTopics[1];
		String subTopic = subTopics[2];

		// 消息体至少包含头部两个字节和CRC16两个字节
		if (payLoadArray == null || payLoadArray.length < 4) {
			// Four bytes is the minimum that leaves room for both the header and the CRC; a
			// four-byte frame passes the CRC step with an empty body.
			return "{\"status\":\"error\",\"snCode\":\"" + snCode
					+ "\",\"msg\":\"无效消息体\"}";
		}

		// CRC16 校验
		int crcValue = (payLoadArray[payLoadArray.length - 1] & 0xFF) * 256
				+ (payLoadArray[payLoadArray.length - 2] & 0xFF);
		// The CRC occupies the last two bytes, low byte first: trailing bytes 0x34 0x12 give
		// 0x12*256+0x34 = 0x1234. Everything before them, header included, is the checksummed
		// region.
		byte[] crcPayLoad = new byte[payLoadArray.length - 2];
		System.arraycopy(payLoadArray, 0, crcPayLoad, 0,
				payLoadArray.length - 2);
		// Any change to the two-byte header therefore also makes the frame fail this check.
		int crcResult = CRC16.calcCrc16(crcPayLoad);

		// A mismatch skips dispatch entirely and falls to the invalid-body error, which includes
		// snCode.
		if (crcValue == crcResult) {
			log.debug("主题：" + topic + ",收到的消息内容："
					+ MqttUtils.bytesToHexString(payLoadArray));
			// The body excludes the two header bytes and the two CRC bytes, so its length is the
			// frame length minus four.
			byte[] crcPayLoadArray = new byte[crcPayLoad.length - 2];
			// 去除头部的两个字节
			System.arraycopy(crcPayLoad, 2, crcPayLoadArray, 0,
					crcPayLoadArray.length);

			// 按主题分类 处理

			if ("sys_para".equals(subTopic)) {
				// 基本参数
				resultInfo = MessageAnalyse.sysPara(snCode, crcPayLoadArray);

			} else if ("real_data".equals(subTopic)) {
				// 基本实时数据
				resultInfo = MessageAnalyse.realData(snCode, crcPayLoadArray);

			} else if ("storage_data".equals(subTopic)) {
				// 存储数据
				resultInfo = MessageAnalyse.storageData(snCode, crcPayLoadArray);

			} else if ("alarm".equals(subTopic)) {
				// 报警数据
				resultInfo = MessageAnalyse.alarm(snCode, crcPayLoadArray);

			} else if ("rfAlarm".equals(subTopic)) {
				// 报警数据
				resultInfo = MessageAnalyse.rfAlarm(snCode, crcPayLoadArray);

			} else if (subTopic.indexOf("slave") != -1) {
				// 采集器挂载
				String collectorCode = subTopic.replace("slave", "");
				// Exact names are tested first, so "rfAlarm" never reaches the case-sensitive "RF"
				// test. Any subtopic containing "slave" lands here before the "RF" test, and every
				// "slave" occurrence is removed: "slave01" yields collector code "01".
				resultInfo = MessageAnalyse.slave(snCode, collectorCode,
						crcPayLoadArray);

			} else if (subTopic.indexOf("RF") != -1) {
				// 采集器对频
				String collectorCode = subTopic.replace("RF", "");
				// Reached only when the subtopic contains uppercase "RF" and not "slave"; "RF07"
				// yields collector code "07".
				resultInfo = MessageAnalyse.rf(snCode, collectorCode,
						crcPayLoadArray);

			}else{
				// Unlike the CRC failure, this error omits snCode.
				resultInfo = "{\"status\":\"error\",\"msg\":\"无效主题\"}";
			}

		} else {
			// CRC16校验不通过
			resultInfo = "{\"status\":\"error\",\"snCode\":\"" + snCode
					+ "\",\"msg\":\"无效消息体\"}";
		}

		return resultInfo;

	}

	/**
	 * 获取 设置采集器采集间隔指令
	 * 
	 * @param seconds
	 *            采集间隔(单位 秒)
	 * @return
	 */
	public static byte[] getCollectionIntervalCmd(int seconds) {

		// Larger values are clamped so the interval fits in the two bytes that four hex digits
		// encode.
		if (seconds > 65535) {
			seconds = 65535;
		}

		// For example, 300 seconds gives Integer.toHexString "12c", which padLeft widens to four
		// characters.
		String cmdValue = MqttUtils
				.padLeft(Integer.toHexString(seconds), 4);

		// Only the final prefix byte differs from the upload-interval command, so the two share
		// their value encoding.
		String hexCommand = "0009050401" + cmdValue;

		return getCmdBytes(hexCommand);

	}

	/**
	 * 获取 设置上送间隔指令
	 * 
	 * @param seconds
	 *            上送间隔(单位 秒)
	 * @return
	 */
	public static byte[] getUploadIntervalCmd(int seconds) {

		if (seconds > 65535) {
			seconds = 65535;
		}

		String cmdValue = MqttUtils
				.padLeft(Integer.toHexString(seconds), 4);

		String hexCommand = "0009050402" + cmdValue;

		return getCmdBytes(hexCommand);

	}

	/**
	 * 获取 设置气压门限上限指令
	 * 
	 * @param upperLimit
	 *            上限门限值 （单位 KPa ）
	 * @return
	 */
	public static byte[] getPressureUpperLimitCmd(double upperLimit) {

		// Pressure in KPa is scaled by 1000 and truncated, so 1.2345 becomes 1234, and anything
		// above 65.535 is clamped to 65535.
		int iUpperLimit = (int) (upperLimit * 1000);

		if (iUpperLimit > 65535) {
			iUpperLimit = 65535;
		}

		String hexUpperLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iUpperLimit), 4);

		String hexCommand = "0009050205" + hexUpperLimitVal;

		return getCmdBytes(hexCommand);

	}

	/**
	 * 获取 设置气压门限下限指令
	 * 
	 * @param lowerLimit
	 *            下限门限值 （单位 KPa ）
	 * @return
	 */
	public static byte[] getPressureLowerLimitCmd(double lowerLimit) {

		int iLowerLimit = (int) (lowerLimit * 1000);

		if (iLowerLimit > 65535) {
			iLowerLimit = 65535;
		}

		String hexLowerLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iLowerLimit), 4);

		String hexCommand = "0009050206" + hexLowerLimitVal;

		return getCmdBytes(hexCommand);
	}

	/**
	 * 获取 设置气压门限上下限指令
	 * 
	 * @param upperLimit
	 *            上限门限值 （单位 KPa ）
	 * @param lowerLimit
	 *            下限门限值 （单位 KPa ）
	 * @return
	 */
	public static byte[] getPressureLimitCmd(double upperLimit,
			double lowerLimit) {

		int iUpperLimit = (int) (upperLimit * 1000);
		int iLowerLimit = (int) (lowerLimit * 1000);

		if (iUpperLimit > 65535) {
			iUpperLimit = 65535;
		}
		if (iLowerLimit > 65535) {
			iLowerLimit = 65535;
		}

		String hexUpperLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iUpperLimit), 4);
		String hexLowerLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iLowerLimit), 4);

		// Two entries are chained in one frame; the second reuses the lower-limit command's entry
		// prefix, so a single CRC covers both values.
		String hexCommand = "000E050205" + hexUpperLimitVal + "050206"
				+ hexLowerLimitVal;

		return getCmdBytes(hexCommand);
	}

	/**
	 * 获取 设置液位门限上限指令
	 * 
	 * @param upperLimit
	 *            上限门限值 （单位 mm ）
	 * @return
	 */
	public static byte[] getLiquidLevelUpperLimitCmd(double upperLimit) {

		// Level in mm is scaled by 10 and truncated, so 123.45 becomes 1234.
		int iUpperLimit = (int) (upperLimit * 10);

		if (iUpperLimit > 65535) {
			iUpperLimit = 65535;
		}

		String hexUpperLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iUpperLimit), 4);

		String hexCommand = "0009050220" + hexUpperLimitVal;

		return getCmdBytes(hexCommand);

	}

	/**
	 * 获取 设置液位门限下限指令
	 * 
	 * @param lowerLimit
	 *            下限门限值 （单位 mm ）
	 * @return
	 */
	public static byte[] getLiquidLevelLowerLimitCmd(double lowerLimit) {

		int iLowerLimit = (int) (lowerLimit * 10);

		if (iLowerLimit > 65535) {
			iLowerLimit = 65535;
		}

		String hexLowerLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iLowerLimit), 4);

		String hexCommand = "0009050221" + hexLowerLimitVal;

		return getCmdBytes(hexCommand);
	}

	/**
	 * 获取 设置液位门限上下限指令
	 * 
	 * @param upperLimit
	 *            上限门限值 （单位 mm ）
	 * @param lowerLimit
	 *            下限门限值 （单位 mm ）
	 * @return
	 */
	public static byte[] getLiquidLevelLimitCmd(double upperLimit,
			double lowerLimit) {

		int iUpperLimit = (int) (upperLimit * 10);
		int iLowerLimit = (int) (lowerLimit * 10);

		if (iUpperLimit > 65535) {
			iUpperLimit = 65535;
		}
		if (iLowerLimit > 65535) {
			iLowerLimit = 65535;
		}

		String hexUpperLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iUpperLimit), 4);
		String hexLowerLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iLowerLimit), 4);

		String hexCommand = "000E050220" + hexUpperLimitVal + "050221"
				+ hexLowerLimitVal;

		return getCmdBytes(hexCommand);
	}

	/**
	 * 获取 设置温度门限上限指令
	 * 
	 * @param upperLimit
	 *            上限门限值 （单位 ℃ ）
	 * @return
	 */
	public static byte[] getTemperatureUpperLimitCmd(double upperLimit) {

		int iUpperLimit = (int) (upperLimit * 10);

		if (iUpperLimit > 65535) {
			iUpperLimit = 65535;
		}

		// Masking to 16 bits lets negative limits go out as two's complement: -5.0 ℃ gives -50,
		// then 0xffce, written as "ffce".
		String hexUpperLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iUpperLimit & 0xFFFF), 4);

		String hexCommand = "0009050280" + hexUpperLimitVal;

		return getCmdBytes(hexCommand);

	}

	/**
	 * 获取 设置温度门限下限指令
	 * 
	 * @param lowerLimit
	 *            下限门限值 （单位 ℃ ）
	 * @return
	 */
	public static byte[] getTemperatureLowerLimitCmd(double lowerLimit) {

		int iLowerLimit = (int) (lowerLimit * 10);

		if (iLowerLimit > 65535) {
			iLowerLimit = 65535;
		}

		// The same 16-bit mask as the upper limit, so a lower limit below zero is encoded as two's
		// complement.
		String hexLowerLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iLowerLimit & 0xFFFF), 4);

		String hexCommand = "0009050281" + hexLowerLimitVal;

		return getCmdBytes(hexCommand);
	}

	/**
	 * 获取 设置温度门限上下限指令
	 * 
	 * @param upperLimit
	 *            上限门限值 （单位℃ ）
	 * @param lowerLimit
	 *            下限门限值 （单位℃ ）
	 * @return
	 */
	public static byte[] getTemperatureLimitCmd(double upperLimit,
			double lowerLimit) {

		int iUpperLimit = (int) (upperLimit * 10);
		int iLowerLimit = (int) (lowerLimit * 10);

		if (iUpperLimit > 65535) {
			iUpperLimit = 65535;
		}
		if (iLowerLimit > 65535) {
			iLowerLimit = 65535;
		}

		String hexUpperLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iUpperLimit & 0xFFFF), 4);
		String hexLowerLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iLowerLimit & 0xFFFF), 4);

		String hexCommand = "000E050280" + hexUpperLimitVal + "050281"
				+ hexLowerLimitVal;

		return getCmdBytes(hexCommand);
	}

	/**
	 * 获取 设置湿度门限上限指令
	 * 
	 * @param upperLimit
	 *            上限门限值 （单位 %RH ）
	 * @return
	 */
	public static byte[] getDampnessUpperLimitCmd(double upperLimit) {

		// Humidity in %RH is scaled by 10, so 85.5 becomes 855; unlike temperature there is no
		// 16-bit mask.
		int iUpperLimit = (int) (upperLimit * 10);

		if (iUpperLimit > 65535) {
			iUpperLimit = 65535;
		}

		String hexUpperLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iUpperLimit), 4);

		String hexCommand = "0009050290" + hexUpperLimitVal;

		return getCmdBytes(hexCommand);

	}

	/**
	 * 获取 设置湿度门限下限指令
	 * 
	 * @param lowerLimit
	 *            下限门限值 （单位 %RH ）
	 * @return
	 */
	public static byte[] getDampnessLowerLimitCmd(double lowerLimit) {

		int iLowerLimit = (int) (lowerLimit * 10);

		if (iLowerLimit > 65535) {
			iLowerLimit = 65535;
		}

		String hexLowerLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iLowerLimit), 4);

		String hexCommand = "0009050292" + hexLowerLimitVal;

		return getCmdBytes(hexCommand);
	}

	/**
	 * 获取 设置湿度门限上下限指令
	 * 
	 * @param upperLimit
	 *            上限门限值 （单位 %RH ）
	 * @param lowerLimit
	 *            下限门限值 （单位 %RH ）
	 * @return
	 */
	public static byte[] getDampnessLimitCmd(double upperLimit,
			double lowerLimit) {

		int iUpperLimit = (int) (upperLimit * 10);
		int iLowerLimit = (int) (lowerLimit * 10);

		if (iUpperLimit > 65535) {
			iUpperLimit = 65535;
		}
		if (iLowerLimit > 65535) {
			iLowerLimit = 65535;
		}

		String hexUpperLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iUpperLimit), 4);
		String hexLowerLimitVal = MqttUtils.padLeft(
				Integer.toHexString(iLowerLimit), 4);

		// The chained entries use the same prefixes as the single upper- and lower-limit humidity
		// commands.
		String hexCommand = "000E050290" + hexUpperLimitVal + "050292"
				+ hexLowerLimitVal;

		return getCmdBytes(hexCommand);
	}

	/**
	 * 获取指令字节数组
	 * 
	 * @param hexString
	 *            十六进制的指令字符串
	 * @return
	 */
	private static byte[] getCmdBytes(String hexString) {

		// The CRC is computed over exactly these bytes, matching the region messageResolve checks
		// on incoming frames.
		byte[] payLoad = MqttUtils.hexStringToBytes(hexString);

		int crcValue = CRC16.calcCrc16(payLoad);

		byte[] crcByte = new byte[2];

		// The 16-bit CRC is split low byte first, the order messageResolve reads back: CRC 0x1234
		// gives bytes 0x34, 0x12 and hex "3412".
		crcByte[0] = (byte) (crcValue % 256);
		crcByte[1] = (byte) (crcValue / 256);

		String hexCrcValue = MqttUtils.bytesToHexString(crcByte);

		hexCrcValue = MqttUtils.padLeft(hexCrcValue, 4);

		hexString = hexString + hexCrcValue;

		System.out.println(hexString);

		// The hex string is parsed a second time so the returned array holds the command bytes
		// followed by the two CRC bytes.
		return MqttUtils.hexStringToBytes(hexString);

	}

}
