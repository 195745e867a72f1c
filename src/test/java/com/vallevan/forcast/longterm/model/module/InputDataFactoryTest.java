/*
 * Builds an InputDataFactory from two small station series and a set of predictors, then checks
 * getDataInput and getDataoutput. Both take an inclusive start year and end year and give one row
 * per year and one column per predictor. Each item reads its station in the target year minus
 * forwardYears, over its window's month, day and time, leaving out the sample that sits on the
 * window's end.
 */
package com.vallevan.forcast.longterm.model.module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import com.vallevan.core.timeseries.TimeSeries;
import com.vallevan.core.timeseries.module.SeriesValue;

public class InputDataFactoryTest {
	/**
	 * Parses in the default time zone, the same one DateUtil's Calendar uses, so window bounds and
	 * sample times line up.
	 */
	private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	private static Date date(String text) throws ParseException {
		return FORMAT.parse(text);
	}

	/**
	 * Values go into the series' live list in the given order; times must ascend, since lengths
	 * come from the gaps between consecutive samples.
	 */
	private static TimeSeries series(String stcd, String[] times, double[] values) throws ParseException {
		TimeSeries series = new TimeSeries();
		series.setStcd(stcd);
		for (int i = 0; i < times.length; i++) {
			SeriesValue value = new SeriesValue();
			value.setTime(date(times[i]));
			value.setValue(values[i]);
			series.getValues().add(value);
		}
		return series;
	}

	/** A window of 2000-06-01 00:00 to 2000-06-02 06:00, moved back one year. */
	private static Predictor predictor(String[] stcds, PredictorValueTypeEnum[] types, double[] coefficients)
			throws ParseException {
		Predictor predictor = new Predictor();
		for (int i = 0; i < stcds.length; i++) {
			PredictorItem item = new PredictorItem();
			item.setStcd(stcds[i]);
			item.setForwardYears(1);
			item.setTimeStart(date("2000-06-01 00:00"));
			item.setTimeEnd(date("2000-06-02 06:00"));
			item.setType(types[i]);
			predictor.getItems().add(item);
			predictor.getCoefficients().add(coefficients[i]);
		}
		return predictor;
	}

	private InputDataFactory factory() throws ParseException {
		InputDataFactory factory = new InputDataFactory();
		// lengths 6, 12, 6, 6 hours; the last value takes the 6 before it and lies on the window's end
		factory.getTimeSeries().add(series("A",
				new String[] {"2009-06-01 00:00", "2009-06-01 06:00", "2009-06-01 18:00", "2009-06-02 00:00", "2009-06-02 06:00"},
				new double[] {2, -1, 6, 1, 100}));
		// all below zero, 12 hours each
		factory.getTimeSeries().add(series("B",
				new String[] {"2009-06-01 00:00", "2009-06-01 12:00"}, new double[] {-5, -3}));
		// One predictor per value type, in the enum's declaration order, so the input columns run
		// MEAN, MAX, MIN, SIGMA_TIME, SIGMA_VALUE as the assertion expects.
		for (PredictorValueTypeEnum type : PredictorValueTypeEnum.values()) {
			factory.getPredictorsCollections().getPredictors().add(
					predictor(new String[] {"A"}, new PredictorValueTypeEnum[] {type}, new double[] {1}));
		}
		// The result items weight MAX by 2 and SIGMA_TIME by 0.5; both of B's samples lie inside
		// the window, at 12 hours each, the last one taking the length before it.
		factory.getPredictorsCollections().getResults().add(predictor(new String[] {"B", "B"},
				new PredictorValueTypeEnum[] {PredictorValueTypeEnum.MAX, PredictorValueTypeEnum.SIGMA_TIME},
				new double[] {2, 0.5}));
		return factory;
	}

	@Test
	public void yearlyRowsOfEachValueType() throws ParseException {
		// Two years give two rows, and 2010 reads the 2009 samples.
		double[][] inputs = factory().getDataInput(2010, 2011);
		// MEAN (12-12+36+6)/30, MAX, MIN, SIGMA_TIME, SIGMA_VALUE over 2009; 2011 reads the empty 2010
		assertArrayEquals(new double[] {1.4, 6, -1, 42, 8}, inputs[0], 1e-9);
		// An empty window gives 0 for every sum and extreme, and NaN for the mean, which is 0
		// divided by 0 hours.
		assertArrayEquals(new double[] {Double.NaN, 0, 0, 0, 0}, inputs[1], 0);
	}

	@Test
	public void resultsWeighItemsByCoefficientsAndMaxOfNegativeValues() throws ParseException {
		// 2 * max(-5, -3) + 0.5 * (-5 * 12 - 3 * 12)
		assertArrayEquals(new double[] {-54}, factory().getDataoutput(2010, 2010)[0], 1e-9);
	}

	@Test
	public void stationWithNoSeriesReadsAnEmptyWindow() throws ParseException {
		InputDataFactory factory = factory();
		factory.getPredictorsCollections().getResults().add(predictor(new String[] {"A", "C"},
				new PredictorValueTypeEnum[] {PredictorValueTypeEnum.SIGMA_VALUE, PredictorValueTypeEnum.SIGMA_VALUE},
				new double[] {1, 1}));
		// The added predictor is the second column: A's SIGMA_VALUE of 8 plus station C's, which
		// has no series and adds 0.
		assertArrayEquals(new double[] {-54, 8}, factory.getDataoutput(2010, 2010)[0], 1e-9);
	}

	@Test
	public void endYearBeforeStartYearGivesNull() throws ParseException {
		InputDataFactory factory = factory();
		// A start year after the end year yields null rather than an empty array, for both
		// methods.
		assertNull(factory.getDataInput(2011, 2010));
		assertNull(factory.getDataoutput(2011, 2010));
	}
}
