/*
 * Describes one term of a predictor: which station to read, the window of month, day and time, and
 * which reduction to apply. In InputDataFactoryTest, asking for year 2010 with forwardYears 1
 * reads the station's 2009 samples, so the window's own year is replaced by the target year minus
 * forwardYears.
 */
package com.vallevan.forcast.longterm.model.module;

import java.util.Date;

/**
 * 因子项: one station's series reduced over a window, the window moved back by forwardYears.
 */
public class PredictorItem {
	//测站编码
	private String stcd;
	
	//提前年数
	private int forwardYears;
	
	//统计时段
	private Date timeStart;
	
	/**
	 * In InputDataFactoryTest a sample timed exactly at timeEnd is left out of every reduction, so
	 * the window acts as start-inclusive and end-exclusive.
	 */
	private Date timeEnd;
	
	//统计方式
	private PredictorValueTypeEnum type;
	
	public String getStcd() {
		return stcd;
	}

	public void setStcd(String stcd) {
		this.stcd = stcd;
	}
	public int getForwardYears() {
		return forwardYears;
	}
	public void setForwardYears(int forwardYears) {
		this.forwardYears = forwardYears;
	}
	public Date getTimeStart() {
		return timeStart;
	}
	public void setTimeStart(Date timeStart) {
		this.timeStart = timeStart;
	}
	public Date getTimeEnd() {
		return timeEnd;
	}
	public void setTimeEnd(Date timeEnd) {
		this.timeEnd = timeEnd;
	}
	public PredictorValueTypeEnum getType() {
		return type;
	}
	public void setType(PredictorValueTypeEnum type) {
		this.type = type;
	}
}
