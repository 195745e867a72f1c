package com.vallevan.forcast.longterm.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Both nets start from unseeded random weights, so the samples are ones they fit easily: y = 20 + 2x.
 */
public class NeuralNetTest {
	private static final double[][] INPUTS = {{1}, {2}, {3}, {4}, {5}, {6}};
	private static final double[][] OUTPUTS = {{22}, {24}, {26}, {28}, {30}, {32}};

	@Test
	public void bpNetFitsAndForecasts() {
		BPnet net = new BPnet(new int[] {1, 2, 1});
		net.trian(INPUTS, OUTPUTS);
		net.Simulation();
		assertEquals(100.0, net.simu_rate, 0);
		assertEquals(27, net.Forecast(new double[] {3.5})[0], 1.5);
	}

	@Test
	public void elmanNetFitsAndForecasts() {
		Elmannet net = new Elmannet(new int[] {1, 2, 1});
		net.trian(INPUTS, OUTPUTS);
		net.Simulation();
		assertEquals(100.0, net.simu_rate, 0);
		assertEquals(27, net.Forecast(new double[] {3.5})[0], 1.5);
	}
}
