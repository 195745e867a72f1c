/*
 * Groups the predictors that InputDataFactory turns into input rows and the result predictors it
 * turns into target rows. Per InputDataFactoryTest, each predictor becomes one column of every
 * yearly row, in list order.
 */
package com.vallevan.forcast.longterm.model.module;

import java.util.ArrayList;
import java.util.List;

/**
 * 因子集合: the predictors give the input matrix, the results give the target matrix.
 */
public class PredictorsCollections {
	//预测因子
	private List<Predictor> predictors;
	
	//目标因子
	private List<Predictor> results;
	
	/**
	 * Both lists start empty and mutable; callers fill them through getPredictors().add and
	 * getResults().add.
	 */
	public PredictorsCollections(){
		predictors = new ArrayList<Predictor>();
		results = new ArrayList<Predictor>();
	}
	
	public List<Predictor> getPredictors() {
		return predictors;
	}

	public void setPredictors(List<Predictor> predictors) {
		this.predictors = predictors;
	}
	public List<Predictor> getResults() {
		return results;
	}
	public void setResults(List<Predictor> results) {
		this.results = results;
	}
}
