/*
 * Both helpers go through a Calendar in the default time zone. Because addYear uses Calendar.add,
 * a leap day moved into a non-leap year becomes the last day of February.
 */
package com.vallevan.util.date;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateUtil {

	/**
	 * 得到日期的年份
	 */
	public static int getYear(Date date){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(Calendar.YEAR);
	}
	
	/**
	 * 得到n年后的日期，月、日与时间不变
	 */
	public static Date addYear(Date date,int n){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.YEAR, n);
		return calendar.getTime();
	}
}
