/*
 * Lists the ways a predictor item reduces its windowed values to one number.
 */
package com.vallevan.forcast.longterm.model.module;

public enum PredictorValueTypeEnum{
	MEAN,MAX,MIN,SIGMA_TIME,SIGMA_VALUE
}
