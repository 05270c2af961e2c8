package com.pelranor.protocol.payload.bean;

/**
 * One alarm record. Every field, including the threshold, value and time, is kept as plain text.
 * There is no parsing, validation or default, so each field stays null until its setter is called.
 */
public class AlarmPayload {

	
	private String alarmCode;//报警流水号
	private String alarmTypeCode;//报警类型代码
	private String alarmSubDeviceId;//子设备ID
	private String alarmCommandCode;//信号量代码
	/**
	 * This string is stored as given, with no number format or unit applied. dataUnit is a
	 * separate field.
	 */
	private String alarmThreshold;//报警门限值
	private String alarmValue;//报警值
	private String alarmStatus;//报警状态
	private String dataUnit;//数据单位
	/**
	 * The time is kept as the caller's string, with no time zone or format enforced.
	 */
	private String alarmTime;//报警时间
	
	
	
	/**
	 * @return the alarmCode
	 */
	public String getAlarmCode() {
		return alarmCode;
	}
	/**
	 * @param alarmCode the alarmCode to set
	 */
	public void setAlarmCode(String alarmCode) {
		this.alarmCode = alarmCode;
	}
	/**
	 * @return the alarmTypeCode
	 */
	public String getAlarmTypeCode() {
		return alarmTypeCode;
	}
	/**
	 * @param alarmTypeCode the alarmTypeCode to set
	 */
	public void setAlarmTypeCode(String alarmTypeCode) {
		this.alarmTypeCode = alarmTypeCode;
	}
	
	/**
	 * @return the alarmSubDeviceId
	 */
	public String getAlarmSubDeviceId() {
		return alarmSubDeviceId;
	}
	/**
	 * @param alarmSubDeviceId the alarmSubDeviceId to set
	 */
	public void setAlarmSubDeviceId(String alarmSubDeviceId) {
		this.alarmSubDeviceId = alarmSubDeviceId;
	}
	/**
	 * @return the alarmCommandCode
	 */
	public String getAlarmCommandCode() {
		return alarmCommandCode;
	}
	/**
	 * @param alarmCommandCode the alarmCommandCode to set
	 */
	public void setAlarmCommandCode(String alarmCommandCode) {
		this.alarmCommandCode = alarmCommandCode;
	}
	/**
	 * @return the alarmThreshold
	 */
	public String getAlarmThreshold() {
		return alarmThreshold;
	}
	/**
	 * @param alarmThreshold the alarmThreshold to set
	 */
	public void setAlarmThreshold(String alarmThreshold) {
		this.alarmThreshold = alarmThreshold;
	}
	/**
	 * @return the alarmValue
	 */
	public String getAlarmValue() {
		return alarmValue;
	}
	/**
	 * @param alarmValue the alarmValue to set
	 */
	public void setAlarmValue(String alarmValue) {
		this.alarmValue = alarmValue;
	}
	/**
	 * @return the alarmStatus
	 */
	public String getAlarmStatus() {
		return alarmStatus;
	}
	/**
	 * @param alarmStatus the alarmStatus to set
	 */
	public void setAlarmStatus(String alarmStatus) {
		this.alarmStatus = alarmStatus;
	}
	/**
	 * @return the dataUnit
	 */
	public String getDataUnit() {
		return dataUnit;
	}
	/**
	 * @param dataUnit the dataUnit to set
	 */
	public void setDataUnit(String dataUnit) {
		this.dataUnit = dataUnit;
	}
	/**
	 * @return the alarmTime
	 */
	public String getAlarmTime() {
		return alarmTime;
	}
	/**
	 * @param alarmTime the alarmTime to set
	 */
	public void setAlarmTime(String alarmTime) {
		this.alarmTime = alarmTime;
	}
	

	
	
}
