/*
 * Items and coefficients are parallel lists, so the item at index i pairs with the coefficient at
 * index i; callers add to both together, as InputDataFactoryTest does, to keep them aligned.
 */
package com.vallevan.forcast.longterm.model.module;

import java.util.ArrayList;
import java.util.List;

/**
 * 因子: the sum of its items, each weighted by the coefficient at the same index.
 */
public class Predictor {
	private List<PredictorItem> items;
	
	private List<Double> coefficients;
	
	/**
	 * Both lists start empty and mutable, so a predictor is built by adding through the getters.
	 */
	public Predictor(){
		items = new ArrayList<PredictorItem>();
		coefficients = new ArrayList<Double>();
	}
	
	public List<PredictorItem> getItems() {
		return items;
	}

	public void setItems(List<PredictorItem> items) {
		this.items = items;
	}
	public List<Double> getCoefficients() {
		return coefficients;
	}
	public void setCoefficients(List<Double> coefficients) {
		this.coefficients = coefficients;
	}
}
