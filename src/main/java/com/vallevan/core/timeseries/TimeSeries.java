/*
 * Holds one station's values in time order and derives each value's duration from the gap to its
 * successor. calculateTimeLength only reads times and writes lengths, so the list must be filled
 * and sorted by time before it runs, and run again after the list changes.
 */
package com.vallevan.core.timeseries;

import com.vallevan.core.timeseries.module.SeriesValue;

import java.util.ArrayList;
import java.util.List;

/**
 * 测站时间序列: a station's values in time order.
 */
public class TimeSeries {
	private String stcd;
	
	private List<SeriesValue> values;
	
	public TimeSeries(){
		values = new ArrayList<SeriesValue>();
	}
	
	/**
	 * 计算每个值的时长: the hours from its time to the next value's time. The last value takes the
	 * length of the one before it; a lone value gets 0.
	 */
	public void calculateTimeLength(){
		int last = values.size()-1;
		for(int i=0;i<last;i++){
			// Example: values at 00:00 and 06:00 differ by 21600000 ms, which divided by 3600000.0
			// gives a length of 6.0 hours.
			long ms = values.get(i+1).getTime().getTime()-values.get(i).getTime().getTime();
			values.get(i).setLength(ms/3600000.0);
		}
		if(last>=0) values.get(last).setLength(last>0?values.get(last-1).getLength():0);
	}
	
	public String getStcd() {
		return stcd;
	}

	public void setStcd(String stcd) {
		this.stcd = stcd;
	}
	/**
	 * Returns the live list, so callers such as InputDataFactoryTest fill the series by adding to
	 * it directly.
	 */
	public List<SeriesValue> getValues() {
		return values;
	}
	public void setValues(List<SeriesValue> values) {
		this.values = values;
	}
}
