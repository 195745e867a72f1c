/*
 * Plain holder for one sample; length stays 0.0 until TimeSeries.calculateTimeLength sets it, and
 * that calculation needs a non-null time here and in the next value.
 */
package com.vallevan.core.timeseries.module;

import java.util.Date;

/**
 * 时间序列中的一个值: its time, its value and the hours it lasts.
 */
public class SeriesValue {
	private Date time;
	
	private double value;
	
	//时长(小时)，由TimeSeries.calculateTimeLength计算
	private double length;
	
	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}
	public double getValue() {
		return value;
	}
	public void setValue(double value) {
		this.value = value;
	}
	public double getLength() {
		return length;
	}
	public void setLength(double length) {
		this.length = length;
	}
}
