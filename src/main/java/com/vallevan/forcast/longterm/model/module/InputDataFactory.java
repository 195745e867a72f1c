/*
 * Builds year-by-year input and target matrices for a long-term forecast from a list of time
 * series and a collection of predictors. Each predictor value is a coefficient-weighted sum of its
 * items. Each item finds the series whose stcd matches, moves its date window into the requested
 * year minus a lead of forward years, and reduces the values in that window to a mean, max, min or
 * sum. Both public matrix methods first call init, which runs calculateTimeLength on every series
 * only once, so series supplied after the first call are not recalculated.
 */
package com.vallevan.forcast.longterm.model.module;

import com.vallevan.core.timeseries.TimeSeries;
import com.vallevan.core.timeseries.module.SeriesValue;
import com.vallevan.util.date.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InputDataFactory {
	private List<TimeSeries> timeSeries;
	
	private PredictorsCollections predictorsCollections;
	
	/**
	 * Becomes true after the first init and is never reset, including by setTimeSeries.
	 */
	private boolean initialization;
	
	public InputDataFactory(){
		timeSeries = new ArrayList<TimeSeries>();
		predictorsCollections = new PredictorsCollections();
		initialization = false;
	}
	
	private void init(){
		if(!initialization){
			for(TimeSeries series:this.getTimeSeries()){
				series.calculateTimeLength();
			}
			initialization = true;
		}
	}
	
	/**
	 * 得到全部数据因子序列
	 * @param startYear
	 * @param endYear
	 * @return
	 */
	public double[][] getDataInput(int startYear,int endYear){
		init();
		// The range is inclusive, so 2001 to 2005 gives 5 rows; an end before the start prints a
		// message and returns null.
		int counts = endYear-startYear+1;
		if(counts<1){
			System.out.println("起始时间和终止时间设置异常");
			return null;
		}
		// Row i holds year startYear + i, with one column per predictor in getPredictors order.
		double result[][] = new double[counts][];
		
		for(int i=startYear;i<endYear+1;i++){
			result[i-startYear] = this.getDataInputByYear(i);
		}
		return result;
	}
	
	/**
	 * 得到全部目标因子序列
	 * @param startYear
	 * @param endYear
	 * @return
	 */
	public double[][] getDataoutput(int startYear,int endYear){
		init();
		int counts = endYear-startYear+1;
		if(counts<1){
			System.out.println("起始时间和终止时间设置异常");
			return null;
		}
		// Same layout as the input matrix, with one column per entry of getResults.
		double result[][] = new double[counts][];
		
		for(int i=startYear;i<endYear+1;i++){
			result[i-startYear] = this.getDataOutputByYear(i);
		}
		return result;
	}
	
	private double[] getDataInputByYear(int year){
		int inputSize = predictorsCollections.getPredictors().size();
		double inputs[] = new double[inputSize];
		
		for(int i=0;i<inputSize;i++){
			Predictor predictor = predictorsCollections.getPredictors().get(i);
			inputs[i] = this.getValueByPredictor(predictor,year);
		}
		return inputs;
	}
	
	private double[] getDataOutputByYear(int year){
		int resultSize = predictorsCollections.getResults().size();
		double result[] = new double[resultSize];
		for(int i=0;i<resultSize;i++){
			Predictor predictor = predictorsCollections.getResults().get(i);
			result[i] = this.getValueByPredictor(predictor,year);
		}
		return result;
	}
	
	/**
	 * Coefficients are matched to items by index, so both lists must be the same length and order.
	 */
	private double getValueByPredictor(Predictor predictor,int year){
		double value = 0;
		for(int i=0;i<predictor.getItems().size();i++){
			PredictorItem item = predictor.getItems().get(i);
			double coefficient = predictor.getCoefficients().get(i);
			String stcd = item.getStcd();
			// When no series has a matching stcd, this lookup gives an empty one, so the item reads
			// an empty window.
			TimeSeries series = this.getTimeSeriesByStcd(stcd);
			double result = getValueByPredictorItem(item,year,series);
			value += result*coefficient;
		}
		return value;
	}
	
	private double getValueByPredictorItem(PredictorItem pItem,int year,TimeSeries tSeries){
		// Each window bound is shifted by the gap between cYear and its own year. For example,
		// year 2010 with forwardYears 1 gives cYear 2009, so a start bound dated in 1990 is
		// shifted by 19 years.
		int cYear = year-pItem.getForwardYears();		
		Date timeStart = pItem.getTimeStart();
		Date timeEnd = pItem.getTimeEnd();
		int yStart = DateUtil.getYear(timeStart);
		timeStart = DateUtil.addYear(timeStart, cYear - yStart);
		int yEnd = DateUtil.getYear(timeEnd);
		timeEnd = DateUtil.addYear(timeEnd, cYear - yEnd);
		
		List<SeriesValue> values = new ArrayList<SeriesValue>();
		for(int i=0;i<tSeries.getValues().size();i++){
			Date date = tSeries.getValues().get(i).getTime();
			// The window is half-open: the start is included and the end is excluded.
			if(date.getTime() >=timeStart.getTime() && date.getTime()<timeEnd.getTime()){
				values.add(tSeries.getValues().get(i));
			}
		}
		
		double v = 0;
		double timeLength = 0;
		switch(pItem.getType()){
			case MEAN:
				// The mean is weighted by each value's length. Values 2 (length 1) and 4 (length
				// 3) give (2 + 12) / 4 = 3.5. An empty window gives 0/0, which is NaN.
				for(int i=0;i<values.size();i++){
					v += values.get(i).getValue()*values.get(i).getLength();
					timeLength += values.get(i).getLength();
				}
				v = v/timeLength;
				break;
			case MAX:
				// v is assigned inside the loop, so an empty window returns 0 rather than
				// -Double.MAX_VALUE; MIN behaves the same way.
				double max = -Double.MAX_VALUE;
				for(int i=0;i<values.size();i++){
					if(max < values.get(i).getValue()) max = values.get(i).getValue();
					v = max;
				}
				break;
			case MIN:
				double min = Double.MAX_VALUE;
				for(int i=0;i<values.size();i++){
					if(min > values.get(i).getValue()) min = values.get(i).getValue();
					v = min;
				}
				break;
			// SIGMA_TIME sums value times length, while SIGMA_VALUE sums the raw values.
			case SIGMA_TIME:
				for(int i=0;i<values.size();i++){
					v += values.get(i).getValue()*values.get(i).getLength();
				}
				break;
			case SIGMA_VALUE:
				for(int i=0;i<values.size();i++){
					v += values.get(i).getValue();
				}
				break;
			default:
				break;
		}
		return v;
	}
	
	/**
	 * Returns the first series, in list order, whose stcd equals the given one.
	 */
	private TimeSeries getTimeSeriesByStcd(String stcd){
		for(TimeSeries series:timeSeries){
			if(series.getStcd().equals(stcd)) return series;
		}
		System.out.println("无匹配的时间序列");
		return new TimeSeries();
	}
	
	
	public List<TimeSeries> getTimeSeries() {
		return timeSeries;
	}

	public void setTimeSeries(List<TimeSeries> timeSeries) {
		this.timeSeries = timeSeries;
	}
	public PredictorsCollections getPredictorsCollections() {
		return predictorsCollections;
	}
	public void setPredictorsCollections(PredictorsCollections predictorsCollections) {
		this.predictorsCollections = predictorsCollections;
	}
}
