/*
 * Decodes binary device payloads into JSON text strings, one static method per message kind:
 * system parameters, live readings, stored readings, sub-device and RF readings, and alarms. Every
 * method follows the same path. It hands the raw payload to MqttUtils to split it into items and
 * turns each item's bytes into a display string, chosen by item code or by a data-type code
 * carried with the item. It then adds a readable name from the code tables and wraps the list in a
 * status/snCode/msgType/msg envelope. The logger is the only shared state, and each call builds
 * its own formatter and lists.
 */
package com.pelranor.protocol.core;

import com.alibaba.druid.support.json.JSONUtils;
import com.pelranor.protocol.common.AlarmCode;
import com.pelranor.protocol.common.Common;
import com.pelranor.protocol.common.ContentCode;
import com.pelranor.protocol.common.RealDataCode;
import com.pelranor.protocol.common.SysParaCode;
import com.pelranor.protocol.common.UnitCode;
import com.pelranor.protocol.util.MqttUtils;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Stateless holder of static decoders. The caller picks the method that matches the message kind
 * and passes the device serial number and the raw payload. Parse failures propagate as exceptions,
 * because every result built here carries status "success".
 */
public class MessageAnalyse {
	/**
	 * Used only by sysPara, which logs each finished system-parameter result at info level.
	 */
	private static Logger log = Logger.getLogger(MessageAnalyse.class);

	//解析设备返回的系统参数
	public static String sysPara(String snCode, byte[] payLoadArray) throws Exception {
		// Emits one entry per item, in the iteration order of the map from
		// MqttUtils.getPayLoadItemMap, whose keys are item codes such as "0x0000". Each entry
		// holds attributeCode, attributeName from SysParaCode, attributeData and updateTime, and
		// the envelope uses msgType "1".
		String resultInfo = "";
		Map<String, byte[]> itemsMap = MqttUtils.getPayLoadItemMap(payLoadArray);
        Iterator<Map.Entry<String, byte[]>> iter = itemsMap.entrySet().iterator();
        // A new formatter per call keeps calls independent, since SimpleDateFormat instances are
        // not safe to share across threads.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<Map<String, String>> devDataInfoList = new ArrayList<Map<String, String>>();
        while (iter.hasNext()) {
        	Map.Entry<String, byte[]> entry = iter.next();
			// updateTime is the server clock when the item is decoded, not a time taken from the
			// payload, so entries in one message can differ by a second.
			String monitorTime = df.format(new Date());
			String itemCode = entry.getKey();// 0x0000
			byte[] sourceValue = entry.getValue();
			String itemValue = "";
			// Items with these codes are text parameters and are kept as their UTF-8 decoded
			// bytes, with no numeric conversion.
			if ("0x0002".equals(itemCode) || "0x0003".equals(itemCode) || "0x0004".equals(itemCode) ||
					"0x000B".equals(itemCode) || "0x001B".equals(itemCode) || "0x0136".equals(itemCode) || 
					"0x013A".equals(itemCode) || "0x013B".equals(itemCode) || "0x0140".equals(itemCode) ||
					"0x0142".equals(itemCode) || "0x0144".equals(itemCode) || "0x0145".equals(itemCode) ||
					"0x0147".equals(itemCode) || "0x0150".equals(itemCode) || "0x0151".equals(itemCode) ||
					"0x0170".equals(itemCode) || "0x0172".equals(itemCode) || "0x0173".equals(itemCode) ||
					"0x0174".equals(itemCode) || "0x0175".equals(itemCode) || "0x01C0".equals(itemCode)) {
				itemValue = new String(sourceValue, "utf-8");
			} else if ("0x0404".equals(itemCode)) {
				// Each timestamp byte is written as its own two hex digits, so the digits are
				// copied as they appear: 0x09 becomes "09" and 0x31 becomes "31". The year byte
				// carries only the last two digits, and the first two come from the server's
				// current year. At least six bytes are required.
				String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).substring(0, 2) + MqttUtils.padLeft(Integer.toHexString(sourceValue[0] & 0xff), 2);
				String month = MqttUtils.padLeft(Integer.toHexString(sourceValue[1] & 0xff), 2);
				String day = MqttUtils.padLeft(Integer.toHexString(sourceValue[2] & 0xff), 2);
				String hour = MqttUtils.padLeft(Integer.toHexString(sourceValue[3] & 0xff), 2);
				String minute = MqttUtils.padLeft(Integer.toHexString(sourceValue[4] & 0xff), 2);
				String second = MqttUtils.padLeft(Integer.toHexString(sourceValue[5] & 0xff), 2);
				itemValue = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
			} else {
				// Every other parameter is an unsigned big-endian integer. The bytes become a hex
				// string parsed in base 16, so 0x01 0x2C gives "012C" and then "300".
				itemValue = Integer.valueOf(MqttUtils.bytesToHexString(sourceValue), 16).toString();
			}
			// LinkedHashMap keeps insertion order, so the JSON fields appear in the order they are
			// put here.
			Map<String, String> itemPayloadMap = new LinkedHashMap<String, String>();
			itemPayloadMap.put("attributeCode", itemCode);// 如：0x0000
			itemPayloadMap.put("attributeName", SysParaCode.getName(itemCode));
			itemPayloadMap.put("attributeData", itemValue);
			itemPayloadMap.put("updateTime", monitorTime);
			devDataInfoList.add(itemPayloadMap);
        }
        // The envelope is joined as text around snCode. Only the msg array comes from
        // JSONUtils.toJSONString.
        resultInfo = "{\"status\":\"success\",\"snCode\":\"" + snCode + "\",\"msgType\":\"1\",\"msg\":" + JSONUtils.toJSONString(devDataInfoList) + "}";
        log.info(resultInfo);
        return resultInfo;
	}

	//解析实时数据
	public static String realData(String snCode, byte[] payLoadArray) throws Exception {
		// Decodes live readings from the same item map as sysPara and stamps each with the server
		// time. Output entries use monitorCode/monitorName/monitorData/monitorTime, with msgType
		// "2".
		String resultInfo = "";
		Map<String, byte[]> itemsMap = MqttUtils.getPayLoadItemMap(payLoadArray);
		Iterator<Map.Entry<String, byte[]>> iter = itemsMap.entrySet().iterator();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		List<Map<String, String>> devDataInfoList = new ArrayList<Map<String, String>>();
		while (iter.hasNext()) {
			Map.Entry<String, byte[]> entry = iter.next();
			String monitorTime = df.format(new Date());
			String itemCode = entry.getKey();//0x0000
			byte[] sourceValue = entry.getValue();
			String itemValue = "";
			// 0x0501 carries two implied decimals, so raw 0x0929 = 2345 gives "23.45". 0x0502
			// carries one, so the same raw number would give "234.5".
			if ("0x0501".equals(itemCode)) {
				itemValue = String.valueOf(Integer.valueOf(MqttUtils.bytesToHexString(sourceValue), 16) / 100.0);
			} else if ("0x0502".equals(itemCode)) {
				itemValue = String.valueOf(Integer.valueOf(MqttUtils.bytesToHexString(sourceValue), 16) / 10.0);
			} else {
				// All other codes are parsed through Long, so a four-byte value such as FFFFFFFF
				// gives "4294967295" rather than overflowing an int.
				itemValue = Long.valueOf(MqttUtils.bytesToHexString(sourceValue), 16).toString();
			}
			Map<String, String> itemPayloadMap = new LinkedHashMap<String, String>();
			itemPayloadMap.put("monitorCode", itemCode);
			itemPayloadMap.put("monitorName", RealDataCode.getName(itemCode));
			// 0x05B0 and 0x05B1 are enumerated states. Their decimal string is replaced by the
			// name that ContentCode.XfsSwitch or ContentCode.XfsStatus returns for it. Every other
			// code keeps the number.
			if ("0x05B0".equals(itemCode)) {
				itemPayloadMap.put("monitorData", ContentCode.XfsSwitch.getName(itemValue));
			} else if ("0x05B1".equals(itemCode)) {
				itemPayloadMap.put("monitorData", ContentCode.XfsStatus.getName(itemValue));
			} else {
				itemPayloadMap.put("monitorData", itemValue);
			}
			itemPayloadMap.put("monitorTime", monitorTime);
			devDataInfoList.add(itemPayloadMap);
		}
		resultInfo = "{\"status\":\"success\",\"snCode\":\"" + snCode + "\",\"msgType\":\"2\",\"msg\":" + JSONUtils.toJSONString(devDataInfoList) + "}";
		return resultInfo;
	}

	//解析存储数据
	public static String storageData(String snCode, byte[] payLoadArray) throws Exception {
		String resultInfo = "";
		// Items from MqttUtils.getPayLoadItemList are positional lists: 0 time, 1 item code, 2
		// unit code, 3 data type, 4 decimal places, 5 raw bytes. Unlike realData, the time comes
		// from the item itself.
		List<List<Object>> itemsList = MqttUtils.getPayLoadItemList(payLoadArray);
		List<Map<String, String>> devDataInfoList = new ArrayList<Map<String, String>>();
		for (int i = 0; i < itemsList.size(); i++) {
			List<Object> item = itemsList.get(i);
			String monitorTime = item.get(0).toString();
			String itemCode = item.get(1).toString();
			String unitVal = item.get(2).toString();
			String type = item.get(3).toString();
			// Index 4 is cast straight to int, so the list must hold an Integer there.
			int dec = (int) item.get(4);
			byte[] sourceValue = (byte[]) item.get(5);
			String itemValue = "";

			// ratio is 10 to the power dec and scales the raw integer into a decimal. With dec 2
			// the ratio is 100, so raw 0x04D2 = 1234 becomes "12.34". With dec 0 the ratio is 1
			// and the value still prints as a double, such as "1234.0".
			int ratio = (int) Math.pow(10, dec);    //10的dec次幂
			// Types 0 and 1 are decoded the same way, as unsigned big-endian integers read through
			// a hex string.
			if ("0".equals(type)) {
				long value = Long.valueOf(MqttUtils.bytesToHexString(sourceValue), 16);
				itemValue = String.valueOf((double) value / ratio);
			} else if ("1".equals(type)) {
				long value = Long.valueOf(MqttUtils.bytesToHexString(sourceValue), 16);
				itemValue = String.valueOf((double) value / ratio);
			} else if ("2".equals(type)) {
				// Type 2 is signed two's complement, and the first character of the binary string
				// is the sign bit.
				String binStr = MqttUtils.bytes2BinStr(sourceValue);
				if ("1".equals(String.valueOf(binStr.charAt(0)))) {
					long value = 0;
					// For a negative value the magnitude is 2 to the power (8 × length) minus the
					// unsigned value. For example, one byte 0xFE is binary 11111110 = 254, 256 −
					// 254 = 2, and with dec 1 that gives "0.2". Only lengths 1, 2 and 4 have a
					// case.
					switch (sourceValue.length) {
						case 1:
							value = 256 - Integer.valueOf(MqttUtils.bytes2BinStr(sourceValue), 2);
							itemValue = String.valueOf((double) value / ratio);
							break;
						case 2:
							value = 65536 - Integer.valueOf(MqttUtils.bytes2BinStr(sourceValue), 2);
							itemValue = String.valueOf((double) value / ratio);
							break;
						case 4:
							value = 4294967296L - Long.parseLong(MqttUtils.bytes2BinStr(sourceValue), 2);
							itemValue = String.valueOf((double) value / ratio);
							break;
					}
					// The sign is added as text after scaling, because the switch computes a
					// positive magnitude. "0.2" becomes "-0.2".
					itemValue = "-" + itemValue;
				} else if ("0".equals(String.valueOf(binStr.charAt(0)))) {
					// With the sign bit clear, the value is an ordinary unsigned number read from
					// hex.
					int value = Integer.valueOf(MqttUtils.bytesToHexString(sourceValue), 16);
					itemValue = String.valueOf((double) value / ratio);
				}
			} else if ("3".equals(type)) {//单精度浮点型（高低字交换）
				// The two 16-bit words are swapped before reading a big-endian IEEE float. Hex
				// "00003F80" becomes "3F800000", which reads as 1.0 and prints "1.0000".
				// substring(4, 8) needs at least four bytes.
				String hexValue = MqttUtils.bytesToHexString(sourceValue);
				hexValue = hexValue.substring(4, 8) + hexValue.substring(0, 4);
				DataInputStream dis = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexValue)));
				float value = dis.readFloat();
				// String.format without a locale argument uses the JVM default locale, so the
				// decimal separator follows that setting.
				itemValue = String.format("%.4f", value);
			} else if ("4".equals(type)) {//双精度浮点型
				// readDouble consumes the first eight bytes in big-endian order, and
				// DataInputStream throws EOFException if fewer are present.
				DataInputStream dis = new DataInputStream(new ByteArrayInputStream(sourceValue));
				double value = dis.readDouble();
				itemValue = String.format("%.4f", value);
			} else if ("5".equals(type)) {//字符型
				itemValue = new String(sourceValue, "utf-8");
			} else if ("7".equals(type)) {//单精度浮点型
				// Unlike type 3, this float is read in plain big-endian order with no word swap.
				DataInputStream dis = new DataInputStream(new ByteArrayInputStream(sourceValue));
				float value = dis.readFloat();
				itemValue = String.format("%.4f", value);
			}
			// A type code not matched above leaves itemValue as the empty string.
			Map<String, String> itemPayloadMap = new LinkedHashMap<String, String>();
			itemPayloadMap.put("monitorCode", itemCode);
			itemPayloadMap.put("monitorName", RealDataCode.getName(itemCode));
			// For switch-style items, monitorData is the integer part of the decoded value, so
			// "1.0" becomes "1". dataUnit holds the text from Common.getDiDoStatus instead of a
			// unit name.
			if (Common.isDiDo(itemCode)) {// 该项为开关业务，所以进行判断，并进行转换
				itemPayloadMap.put("monitorData", (int) Double.parseDouble(itemValue) + "");// 去掉小数部分
				itemPayloadMap.put("dataUnit", Common.getDiDoStatus(itemValue));
			} else {
				itemPayloadMap.put("monitorData", itemValue);
				// Other items parse the unit code as a decimal integer and look up its name in
				// UnitCode.
				itemPayloadMap.put("dataUnit", UnitCode.getName(Integer.parseInt(unitVal)));
			}
			itemPayloadMap.put("monitorTime", monitorTime);
			devDataInfoList.add(itemPayloadMap);
		}
		// Stored readings share msgType "2" with realData, so consumers see both with the same
		// entry fields.
		resultInfo = "{\"status\":\"success\",\"snCode\":\"" + snCode + "\",\"msgType\":\"2\",\"msg\":" + JSONUtils.toJSONString(devDataInfoList) + "}";
		return resultInfo;
	}

	//设备上传告警
	public static String alarm(String snCode, byte[] payLoadArray) throws Exception {
		String resultInfo = "";
		// Alarm items are positional: 0 time, 1 alarm code, 2 unit code, 3 data type, 4 decimal
		// places, 5 command type, 6 alarm type, 7 raw bytes.
		List<List<Object>> itemsList = MqttUtils.getAlarmPayLoadItemList(payLoadArray);
		List<Map<String, String>> alarmInfoList = new ArrayList<Map<String, String>>();
		for (int i = 0; i < itemsList.size(); i++) {
			List<Object> item = itemsList.get(i);
			String monitorTime = item.get(0).toString();
			String itemCode = item.get(1).toString();
			String unitVal = item.get(2).toString();
			String type = item.get(3).toString();
			int dec = (int) item.get(4);
			String commandType = item.get(5).toString();
			String alarmType = item.get(6).toString();
			byte[] sourceValue = (byte[]) item.get(7);
			// The raw value holds two equal-length fields, and each half gets length/2 bytes. With
			// an odd length the last byte lands in neither half, so five bytes give halves of
			// bytes 0–1 and 2–3.
			byte[] firstHalf = new byte[sourceValue.length / 2];
			byte[] secondHalf = new byte[sourceValue.length / 2];
			System.arraycopy(sourceValue, 0, firstHalf, 0, firstHalf.length);
			System.arraycopy(sourceValue, sourceValue.length / 2, secondHalf, 0, secondHalf.length);

			String sFirst = "";
			String sSecond = "";
			//告警类型：1：从设备,2、3：阈值告警
			if ("2".equals(alarmType) || "3".equals(alarmType)) {//阈值告警类型
				// The same ratio applies to both halves, so dec 1 turns raw threshold 250 into
				// "25.0" and raw value 263 into "26.3".
				int ratio = (int) Math.pow(10, dec);    //10的dec次幂
				if ("0".equals(type)) {
					int iFirst = Integer.valueOf(MqttUtils.bytesToHexString(firstHalf), 16);
					int iSecond = Integer.valueOf(MqttUtils.bytesToHexString(secondHalf), 16);
					sFirst = String.valueOf((double) iFirst / ratio);
					sSecond = String.valueOf((double) iSecond / ratio);
				} else if ("1".equals(type)) {
					int iFirst = Integer.valueOf(MqttUtils.bytesToHexString(firstHalf), 16);
					int iSecond = Integer.valueOf(MqttUtils.bytesToHexString(secondHalf), 16);
					sFirst = String.valueOf((double) iFirst / ratio);
					sSecond = String.valueOf((double) iSecond / ratio);
				} else if ("2".equals(type)) {
					// Each half has its own sign bit and is decoded on its own, so the threshold
					// and the value can differ in sign.
					String firstBinStr = MqttUtils.bytes2BinStr(firstHalf);
					if ("1".equals(String.valueOf(firstBinStr.charAt(0)))) {
						long firstValue = 0;
						switch (firstHalf.length) {
							case 1:
								firstValue = 256 - Integer.valueOf(MqttUtils.bytes2BinStr(firstHalf), 2);
								sFirst = String.valueOf((double) firstValue / ratio);
								break;
							case 2:
								firstValue = 65536 - Integer.valueOf(MqttUtils.bytes2BinStr(firstHalf), 2);
								sFirst = String.valueOf((double) firstValue / ratio);
								break;
							case 4:
								firstValue = 4294967296L - Long.parseLong(MqttUtils.bytes2BinStr(firstHalf), 2);
								sFirst = String.valueOf((double) firstValue / ratio);
								break;
						}
						sFirst = "-" + sFirst;
					} else if ("0".equals(String.valueOf(firstBinStr.charAt(0)))) {
						int iFirst = Integer.valueOf(MqttUtils.bytesToHexString(firstHalf), 16);
						sFirst = String.valueOf((double) iFirst / ratio);
					}
					// The second half repeats the signed decoding with its own length switch and
					// "-" prefix.
					String secondBinStr = MqttUtils.bytes2BinStr(secondHalf);
					if ("1".equals(String.valueOf(secondBinStr.charAt(0)))) {
						long secondValue = 0;
						switch (secondHalf.length) {
							case 1:
								secondValue = 256 - Integer.valueOf(MqttUtils.bytes2BinStr(secondHalf), 2);
								sSecond = String.valueOf((double) secondValue / ratio);
								break;
							case 2:
								secondValue = 65536 - Integer.valueOf(MqttUtils.bytes2BinStr(secondHalf), 2);
								sSecond = String.valueOf((double) secondValue / ratio);
								break;
							case 4:
								secondValue = 4294967296L - Long.parseLong(MqttUtils.bytes2BinStr(secondHalf), 2);
								sSecond = String.valueOf((double) secondValue / ratio);
								break;
						}
						sSecond = "-" + sSecond;
					} else if ("0".equals(String.valueOf(secondBinStr.charAt(0)))) {
						int iSecond = Integer.valueOf(MqttUtils.bytesToHexString(secondHalf), 16);
						sSecond = String.valueOf((double) iSecond / ratio);
					}
				} else if ("3".equals(type)) {//单精度浮点型（高低字交换）
					// Each half is word-swapped on its own before the float is read, so each half
					// needs four bytes.
					String hexFirst = MqttUtils.bytesToHexString(firstHalf);
					String hexSecond = MqttUtils.bytesToHexString(secondHalf);
					hexFirst = hexFirst.substring(4, 8) + hexFirst.substring(0, 4);
					hexSecond = hexSecond.substring(4, 8) + hexSecond.substring(0, 4);
					DataInputStream dis = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexFirst)));
					DataInputStream dis1 = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexSecond)));
					float fFirst = dis.readFloat();
					float fSecond = dis1.readFloat();
					sFirst = String.format("%.4f", fFirst);
					sSecond = String.format("%.4f", fSecond);
				} else if ("4".equals(type)) {//双精度浮点型
					// Each half needs eight bytes for readDouble, so the whole value needs
					// sixteen.
					DataInputStream dis = new DataInputStream(new ByteArrayInputStream(firstHalf));
					DataInputStream dis1 = new DataInputStream(new ByteArrayInputStream(secondHalf));
					double dFirst = dis.readDouble();
					double dSecond = dis1.readDouble();
					sFirst = String.format("%.4f", dFirst);
					sSecond = String.format("%.4f", dSecond);
				} else if ("5".equals(type)) {//字符型
					sFirst = new String(firstHalf, "utf-8");
					sSecond = new String(secondHalf, "utf-8");
				} else if ("7".equals(type)) {//单精度浮点型
					DataInputStream dis = new DataInputStream(new ByteArrayInputStream(firstHalf));
					DataInputStream dis1 = new DataInputStream(new ByteArrayInputStream(secondHalf));
					float fFirst = dis.readFloat();
					float fSecond = dis1.readFloat();
					sFirst = String.format("%.4f", fFirst);
					sSecond = String.format("%.4f", fSecond);
				}
			} else {
				// Non-threshold alarms read both halves as unsigned integers. The first is padded
				// to width 3 by MqttUtils.padLeft and reported as a sub-device id. The second is
				// kept as a plain decimal string for the status lookups below, so halves 0x05 and
				// 0x02 give a padded "5" and "2".
				sFirst = MqttUtils.padLeft(Integer.valueOf(MqttUtils.bytesToHexString(firstHalf), 16).toString(), 3);
				sSecond = Integer.valueOf(MqttUtils.bytesToHexString(secondHalf), 16).toString();
			}


			// Every alarm entry starts with the code, the type and the command, each paired with a
			// name looked up in AlarmCode or ContentCode.
			Map<String, String> alarmInfoMap = new LinkedHashMap<String, String>();
			alarmInfoMap.put("alarmCode", itemCode);
			alarmInfoMap.put("alarmName", AlarmCode.getName(itemCode));
			alarmInfoMap.put("alarmTypeCode", alarmType);
			alarmInfoMap.put("alarmTypeName", ContentCode.AlarmType.getName(alarmType));
			alarmInfoMap.put("alarmCommandCode", commandType);
			alarmInfoMap.put("alarmCommandName", ContentCode.CommandType.getName(commandType));

			// Extra fields depend on the alarm type. "1" adds the sub-device id, and "2" or "3"
			// add the threshold, the value and the unit name. Any other type falls through to
			// per-code status handling.
			if ("1".equals(alarmType)) {//从设备
				alarmInfoMap.put("alarmSubDeviceId", sFirst);
			} else if ("2".equals(alarmType) || "3".equals(alarmType)) {//阈值告警类型
				alarmInfoMap.put("alarmThreshold", sFirst);
				alarmInfoMap.put("alarmValue", sSecond);
				alarmInfoMap.put("dataUnit", UnitCode.getName(Integer.parseInt(unitVal)));
			} else {
				// Codes 0x0208 to 0x020B look up the second-half number in a small local table,
				// and a number missing from the table puts null into alarmStatus. 0x020C reports
				// the raw number as alarmValue, and other codes add no extra field.
				if ("0x0208".equals(itemCode)) {
					Map<String, String> alarmStatus = new HashMap<String, String>();
					alarmStatus.put("0", "阀门复位");
					alarmStatus.put("1", "开");
					alarmStatus.put("2", "关");
					alarmInfoMap.put("alarmStatus", alarmStatus.get(sSecond));
				} else if ("0x0209".equals(itemCode)) {
					Map<String, String> alarmStatus = new HashMap<String, String>();
					alarmStatus.put("1", "短触发");
					alarmStatus.put("2", "长触发");
					alarmInfoMap.put("alarmStatus", alarmStatus.get(sSecond));
				} else if ("0x020A".equals(itemCode)) {
					Map<String, String> alarmStatus = new HashMap<String, String>();
					alarmStatus.put("1", "未接入");
					alarmStatus.put("2", "接入传感器");
					alarmInfoMap.put("alarmStatus", alarmStatus.get(sSecond));
				} else if ("0x020B".equals(itemCode)) {
					Map<String, String> alarmStatus = new HashMap<String, String>();
					alarmStatus.put("1", "碰倒");
					alarmStatus.put("2", "碰倒恢复");
					alarmInfoMap.put("alarmStatus", alarmStatus.get(sSecond));
				} else if ("0x020C".equals(itemCode)) {
					alarmInfoMap.put("alarmValue", sSecond);
				}
			}
			// alarmTime is the time carried in the alarm item, not the server clock.
			alarmInfoMap.put("alarmTime", monitorTime);
			alarmInfoList.add(alarmInfoMap);
		}
		// msgType "3" marks alarm results.
		resultInfo = "{\"status\":\"success\",\"snCode\":\"" + snCode + "\",\"msgType\":\"3\",\"msg\":" + JSONUtils.toJSONString(alarmInfoList) + "}";
		return resultInfo;
	}

	//RF设备上传告警
	public static String rfAlarm(String snCode, byte[] payLoadArray) throws Exception {
		String resultInfo = "";
		// Decodes step for step like alarm and builds the same entry shape with msgType "3". The
		// envelope alone does not show which of the two methods produced a result.
		List<List<Object>> itemsList = MqttUtils.getAlarmPayLoadItemList(payLoadArray);
		List<Map<String, String>> alarmInfoList = new ArrayList<Map<String, String>>();
		for (int i = 0; i < itemsList.size(); i++) {
			List<Object> item = itemsList.get(i);
			String monitorTime = item.get(0).toString();
			String itemCode = item.get(1).toString();
			String unitVal = item.get(2).toString();
			String type = item.get(3).toString();
			int dec = (int) item.get(4);
			String commandType = item.get(5).toString();
			String alarmType = item.get(6).toString();
			byte[] sourceValue = (byte[]) item.get(7);
			// Splits the value into two halves exactly as alarm does, dropping a trailing byte
			// when the length is odd.
			byte[] firstHalf = new byte[sourceValue.length / 2];
			byte[] secondHalf = new byte[sourceValue.length / 2];
			System.arraycopy(sourceValue, 0, firstHalf, 0, firstHalf.length);
			System.arraycopy(sourceValue, sourceValue.length / 2, secondHalf, 0, secondHalf.length);

			String sFirst = "";
			String sSecond = "";
			//告警类型：1：从设备,2、3：阈值告警
			if ("2".equals(alarmType) || "3".equals(alarmType)) {//阈值告警类型
				int ratio = (int) Math.pow(10, dec);    //10的dec次幂
				if ("0".equals(type)) {
					int iFirst = Integer.valueOf(MqttUtils.bytesToHexString(firstHalf), 16);
					int iSecond = Integer.valueOf(MqttUtils.bytesToHexString(secondHalf), 16);
					sFirst = String.valueOf((double) iFirst / ratio);
					sSecond = String.valueOf((double) iSecond / ratio);
				} else if ("1".equals(type)) {
					int iFirst = Integer.valueOf(MqttUtils.bytesToHexString(firstHalf), 16);
					int iSecond = Integer.valueOf(MqttUtils.bytesToHexString(secondHalf), 16);
					sFirst = String.valueOf((double) iFirst / ratio);
					sSecond = String.valueOf((double) iSecond / ratio);
				} else if ("2".equals(type)) {
					// Two's-complement decoding per half, with a separate sign check for each.
					String firstBinStr = MqttUtils.bytes2BinStr(firstHalf);
					if ("1".equals(String.valueOf(firstBinStr.charAt(0)))) {
						long firstValue = 0;
						switch (firstHalf.length) {
							case 1:
								firstValue = 256 - Integer.valueOf(MqttUtils.bytes2BinStr(firstHalf), 2);
								sFirst = String.valueOf((double) firstValue / ratio);
								break;
							case 2:
								firstValue = 65536 - Integer.valueOf(MqttUtils.bytes2BinStr(firstHalf), 2);
								sFirst = String.valueOf((double) firstValue / ratio);
								break;
							case 4:
								firstValue = 4294967296L - Long.parseLong(MqttUtils.bytes2BinStr(firstHalf), 2);
								sFirst = String.valueOf((double) firstValue / ratio);
								break;
						}
						sFirst = "-" + sFirst;
					} else if ("0".equals(String.valueOf(firstBinStr.charAt(0)))) {
						int iFirst = Integer.valueOf(MqttUtils.bytesToHexString(firstHalf), 16);
						sFirst = String.valueOf((double) iFirst / ratio);
					}
					String secondBinStr = MqttUtils.bytes2BinStr(secondHalf);
					if ("1".equals(String.valueOf(secondBinStr.charAt(0)))) {
						long secondValue = 0;
						switch (secondHalf.length) {
							case 1:
								secondValue = 256 - Integer.valueOf(MqttUtils.bytes2BinStr(secondHalf), 2);
								sSecond = String.valueOf((double) secondValue / ratio);
								break;
							case 2:
								secondValue = 65536 - Integer.valueOf(MqttUtils.bytes2BinStr(secondHalf), 2);
								sSecond = String.valueOf((double) secondValue / ratio);
								break;
							case 4:
								secondValue = 4294967296L - Long.parseLong(MqttUtils.bytes2BinStr(secondHalf), 2);
								sSecond = String.valueOf((double) secondValue / ratio);
								break;
						}
						sSecond = "-" + sSecond;
					} else if ("0".equals(String.valueOf(secondBinStr.charAt(0)))) {
						int iSecond = Integer.valueOf(MqttUtils.bytesToHexString(secondHalf), 16);
						sSecond = String.valueOf((double) iSecond / ratio);
					}
				} else if ("3".equals(type)) {//单精度浮点型（高低字交换）
					// Word swap per half before the big-endian float read, as in alarm.
					String hexFirst = MqttUtils.bytesToHexString(firstHalf);
					String hexSecond = MqttUtils.bytesToHexString(secondHalf);
					hexFirst = hexFirst.substring(4, 8) + hexFirst.substring(0, 4);
					hexSecond = hexSecond.substring(4, 8) + hexSecond.substring(0, 4);
					DataInputStream dis = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexFirst)));
					DataInputStream dis1 = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexSecond)));
					float fFirst = dis.readFloat();
					float fSecond = dis1.readFloat();
					sFirst = String.format("%.4f", fFirst);
					sSecond = String.format("%.4f", fSecond);
				} else if ("4".equals(type)) {//双精度浮点型
					DataInputStream dis = new DataInputStream(new ByteArrayInputStream(firstHalf));
					DataInputStream dis1 = new DataInputStream(new ByteArrayInputStream(secondHalf));
					double dFirst = dis.readDouble();
					double dSecond = dis1.readDouble();
					sFirst = String.format("%.4f", dFirst);
					sSecond = String.format("%.4f", dSecond);
				} else if ("5".equals(type)) {//字符型
					sFirst = new String(firstHalf, "utf-8");
					sSecond = new String(secondHalf, "utf-8");
				} else if ("7".equals(type)) {//单精度浮点型
					DataInputStream dis = new DataInputStream(new ByteArrayInputStream(firstHalf));
					DataInputStream dis1 = new DataInputStream(new ByteArrayInputStream(secondHalf));
					float fFirst = dis.readFloat();
					float fSecond = dis1.readFloat();
					sFirst = String.format("%.4f", fFirst);
					sSecond = String.format("%.4f", fSecond);
				}
			} else {
				// Non-threshold halves become a padded sub-device id and a plain status number.
				sFirst = MqttUtils.padLeft(Integer.valueOf(MqttUtils.bytesToHexString(firstHalf), 16).toString(), 3);
				sSecond = Integer.valueOf(MqttUtils.bytesToHexString(secondHalf), 16).toString();
			}


			Map<String, String> alarmInfoMap = new LinkedHashMap<String, String>();
			alarmInfoMap.put("alarmCode", itemCode);
			alarmInfoMap.put("alarmName", AlarmCode.getName(itemCode));
			alarmInfoMap.put("alarmTypeCode", alarmType);
			alarmInfoMap.put("alarmTypeName", ContentCode.AlarmType.getName(alarmType));
			alarmInfoMap.put("alarmCommandCode", commandType);
			alarmInfoMap.put("alarmCommandName", ContentCode.CommandType.getName(commandType));

			// Field selection by alarm type follows alarm exactly.
			if ("1".equals(alarmType)) {//从设备
				alarmInfoMap.put("alarmSubDeviceId", sFirst);
			} else if ("2".equals(alarmType) || "3".equals(alarmType)) {//阈值告警类型
				alarmInfoMap.put("alarmThreshold", sFirst);
				alarmInfoMap.put("alarmValue", sSecond);
				alarmInfoMap.put("dataUnit", UnitCode.getName(Integer.parseInt(unitVal)));
			} else {
				// Same local status tables for 0x0208 to 0x020B, where unknown numbers give null,
				// and the raw value for 0x020C.
				if ("0x0208".equals(itemCode)) {
					Map<String, String> alarmStatus = new HashMap<String, String>();
					alarmStatus.put("0", "阀门复位");
					alarmStatus.put("1", "开");
					alarmStatus.put("2", "关");
					alarmInfoMap.put("alarmStatus", alarmStatus.get(sSecond));
				} else if ("0x0209".equals(itemCode)) {
					Map<String, String> alarmStatus = new HashMap<String, String>();
					alarmStatus.put("1", "短触发");
					alarmStatus.put("2", "长触发");
					alarmInfoMap.put("alarmStatus", alarmStatus.get(sSecond));
				} else if ("0x020A".equals(itemCode)) {
					Map<String, String> alarmStatus = new HashMap<String, String>();
					alarmStatus.put("1", "未接入");
					alarmStatus.put("2", "接入传感器");
					alarmInfoMap.put("alarmStatus", alarmStatus.get(sSecond));
				} else if ("0x020B".equals(itemCode)) {
					Map<String, String> alarmStatus = new HashMap<String, String>();
					alarmStatus.put("1", "碰倒");
					alarmStatus.put("2", "碰倒恢复");
					alarmInfoMap.put("alarmStatus", alarmStatus.get(sSecond));
				} else if ("0x020C".equals(itemCode)) {
					alarmInfoMap.put("alarmValue", sSecond);
				}
			}
			alarmInfoMap.put("alarmTime", monitorTime);
			alarmInfoList.add(alarmInfoMap);
		}
		// Same msgType "3" envelope as alarm.
		resultInfo = "{\"status\":\"success\",\"snCode\":\"" + snCode + "\",\"msgType\":\"3\",\"msg\":" + JSONUtils.toJSONString(alarmInfoList) + "}";
		return resultInfo;
	}

	//上传从设备采集值
	public static String slave(String snCode, String collectorCode, byte[] payLoadArray) throws Exception {
		String resultInfo = "";
		// Uses the same positional item layout and type rules as storageData. Every entry also
		// gets monitorSubDeviceId set to the collectorCode argument, so all readings in one call
		// belong to that collector.
		List<List<Object>> itemsList = MqttUtils.getPayLoadItemList(payLoadArray);
		List<Map<String, String>> devDataInfoList = new ArrayList<Map<String, String>>();
		for (int i = 0; i < itemsList.size(); i++) {
			List<Object> item = itemsList.get(i);
			String monitorTime = item.get(0).toString();
			String itemCode = item.get(1).toString();
			String unitVal = item.get(2).toString();
			String type = item.get(3).toString();
			int dec = (int) item.get(4);
			byte[] sourceValue = (byte[]) item.get(5);
			String itemValue = "";

			// The scaling works as in storageData, so dec 1 turns raw 57 into "5.7".
			int ratio = (int) Math.pow(10, dec);    //10的dec次幂
			// Types 0 and 1, and non-negative type 2, are parsed as int here, where storageData
			// parses types 0 and 1 as long.
			if ("0".equals(type)) {
				int value = Integer.valueOf(MqttUtils.bytesToHexString(sourceValue), 16);
				itemValue = String.valueOf((double) value / ratio);
			} else if ("1".equals(type)) {
				int value = Integer.valueOf(MqttUtils.bytesToHexString(sourceValue), 16);
				itemValue = String.valueOf((double) value / ratio);
			} else if ("2".equals(type)) {
				String binStr = MqttUtils.bytes2BinStr(sourceValue);
				// A set sign bit goes through the same magnitude-then-"-" decoding as storageData.
				if ("1".equals(String.valueOf(binStr.charAt(0)))) {
					long value = 0;
					switch (sourceValue.length) {
						case 1:
							value = 256 - Integer.valueOf(MqttUtils.bytes2BinStr(sourceValue), 2);
							itemValue = String.valueOf((double) value / ratio);
							break;
						case 2:
							value = 65536 - Integer.valueOf(MqttUtils.bytes2BinStr(sourceValue), 2);
							itemValue = String.valueOf((double) value / ratio);
							break;
						case 4:
							value = 4294967296L - Long.parseLong(MqttUtils.bytes2BinStr(sourceValue), 2);
							itemValue = String.valueOf((double) value / ratio);
							break;
					}
					itemValue = "-" + itemValue;
				} else if ("0".equals(String.valueOf(binStr.charAt(0)))) {
					int value = Integer.valueOf(MqttUtils.bytesToHexString(sourceValue), 16);
					itemValue = String.valueOf((double) value / ratio);
				}
			} else if ("3".equals(type)) {//单精度浮点型（高低字交换）
				// Word-swapped float, which needs at least four bytes.
				String hexValue = MqttUtils.bytesToHexString(sourceValue);
				hexValue = hexValue.substring(4, 8) + hexValue.substring(0, 4);
				DataInputStream dis = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexValue)));
				float value = dis.readFloat();
				itemValue = String.format("%.4f", value);
			} else if ("4".equals(type)) {//双精度浮点型
				DataInputStream dis = new DataInputStream(new ByteArrayInputStream(sourceValue));
				double value = dis.readDouble();
				itemValue = String.format("%.4f", value);
			} else if ("5".equals(type)) {//字符型
				itemValue = new String(sourceValue, "utf-8");
			} else if ("7".equals(type)) {//单精度浮点型
				DataInputStream dis = new DataInputStream(new ByteArrayInputStream(sourceValue));
				float value = dis.readFloat();
				itemValue = String.format("%.4f", value);
			}

			Map<String, String> itemPayloadMap = new LinkedHashMap<String, String>();
			// collectorCode is copied as given and is not validated or looked up.
			itemPayloadMap.put("monitorSubDeviceId", collectorCode);
			itemPayloadMap.put("monitorCode", itemCode);
			itemPayloadMap.put("monitorName", RealDataCode.getName(itemCode));
			// Switch-style items keep the integer part as monitorData and the status text as
			// dataUnit.
			if (Common.isDiDo(itemCode)) {// 该项为开关业务，所以进行判断，并进行转换
				itemPayloadMap.put("monitorData", (int) Double.parseDouble(itemValue) + "");// 去掉小数部分
				itemPayloadMap.put("dataUnit", Common.getDiDoStatus(itemValue));
			} else {
				itemPayloadMap.put("monitorData", itemValue);
				itemPayloadMap.put("dataUnit", UnitCode.getName(Integer.parseInt(unitVal)));
			}
			itemPayloadMap.put("monitorTime", monitorTime);
			devDataInfoList.add(itemPayloadMap);
		}
		// Readings from sub-devices share msgType "2" with direct readings, and only the
		// monitorSubDeviceId field sets them apart.
		resultInfo = "{\"status\":\"success\",\"snCode\":\"" + snCode + "\",\"msgType\":\"2\",\"msg\":" + JSONUtils.toJSONString(devDataInfoList) + "}";
		return resultInfo;
	}

	//上传RF设备采集值
	public static String rf(String snCode, String collectorCode, byte[] payLoadArray) throws Exception {
		String resultInfo = "";
		// Decoding and output match slave, including monitorSubDeviceId from collectorCode.
		List<List<Object>> itemsList = MqttUtils.getPayLoadItemList(payLoadArray);
		List<Map<String, String>> devDataInfoList = new ArrayList<Map<String, String>>();
		for (int i = 0; i < itemsList.size(); i++) {
			List<Object> item = itemsList.get(i);
			String monitorTime = item.get(0).toString();
			String itemCode = item.get(1).toString();
			String unitVal = item.get(2).toString();
			String type = item.get(3).toString();
			int dec = (int) item.get(4);
			byte[] sourceValue = (byte[]) item.get(5);
			String itemValue = "";

			// Same power-of-ten ratio derived from the item's decimal places.
			int ratio = (int) Math.pow(10, dec);    //10的dec次幂
			if ("0".equals(type)) {
				int value = Integer.valueOf(MqttUtils.bytesToHexString(sourceValue), 16);
				itemValue = String.valueOf((double) value / ratio);
			} else if ("1".equals(type)) {
				int value = Integer.valueOf(MqttUtils.bytesToHexString(sourceValue), 16);
				itemValue = String.valueOf((double) value / ratio);
			} else if ("2".equals(type)) {
				// Same signed decoding, where one byte 0xFF gives 256 − 255 = 1 and, with dec 0,
				// "-1.0".
				String binStr = MqttUtils.bytes2BinStr(sourceValue);
				if ("1".equals(String.valueOf(binStr.charAt(0)))) {
					long value = 0;
					switch (sourceValue.length) {
						case 1:
							value = 256 - Integer.valueOf(MqttUtils.bytes2BinStr(sourceValue), 2);
							itemValue = String.valueOf((double) value / ratio);
							break;
						case 2:
							value = 65536 - Integer.valueOf(MqttUtils.bytes2BinStr(sourceValue), 2);
							itemValue = String.valueOf((double) value / ratio);
							break;
						case 4:
							value = 4294967296L - Long.parseLong(MqttUtils.bytes2BinStr(sourceValue), 2);
							itemValue = String.valueOf((double) value / ratio);
							break;
					}
					itemValue = "-" + itemValue;
				} else if ("0".equals(String.valueOf(binStr.charAt(0)))) {
					int value = Integer.valueOf(MqttUtils.bytesToHexString(sourceValue), 16);
					itemValue = String.valueOf((double) value / ratio);
				}
			} else if ("3".equals(type)) {//单精度浮点型（高低字交换）
				// Same word-swapped float as type 3 elsewhere.
				String hexValue = MqttUtils.bytesToHexString(sourceValue);
				hexValue = hexValue.substring(4, 8) + hexValue.substring(0, 4);
				DataInputStream dis = new DataInputStream(new ByteArrayInputStream(MqttUtils.hexStringToBytes(hexValue)));
				float value = dis.readFloat();
				itemValue = String.format("%.4f", value);
			} else if ("4".equals(type)) {//双精度浮点型
				DataInputStream dis = new DataInputStream(new ByteArrayInputStream(sourceValue));
				double value = dis.readDouble();
				itemValue = String.format("%.4f", value);
			} else if ("5".equals(type)) {//字符型
				itemValue = new String(sourceValue, "utf-8");
			} else if ("7".equals(type)) {//单精度浮点型
				DataInputStream dis = new DataInputStream(new ByteArrayInputStream(sourceValue));
				float value = dis.readFloat();
				itemValue = String.format("%.4f", value);
			}

			Map<String, String> itemPayloadMap = new LinkedHashMap<String, String>();
			// The collector code tags every entry from this call.
			itemPayloadMap.put("monitorSubDeviceId", collectorCode);
			itemPayloadMap.put("monitorCode", itemCode);
			itemPayloadMap.put("monitorName", RealDataCode.getName(itemCode));
			// The same isDiDo check picks status text or unit name for dataUnit.
			if (Common.isDiDo(itemCode)) {// 该项为开关业务，所以进行判断，并进行转换
				itemPayloadMap.put("monitorData", (int) Double.parseDouble(itemValue) + "");// 去掉小数部分
				itemPayloadMap.put("dataUnit", Common.getDiDoStatus(itemValue));
			} else {
				itemPayloadMap.put("monitorData", itemValue);
				itemPayloadMap.put("dataUnit", UnitCode.getName(Integer.parseInt(unitVal)));
			}
			itemPayloadMap.put("monitorTime", monitorTime);
			devDataInfoList.add(itemPayloadMap);
		}
		// msgType "2", identical in shape to slave results.
		resultInfo = "{\"status\":\"success\",\"snCode\":\"" + snCode + "\",\"msgType\":\"2\",\"msg\":" + JSONUtils.toJSONString(devDataInfoList) + "}";
		return resultInfo;
	}

}
