/*
 * Trains BPnet and Elmannet, each built from an array of layer sizes, by calling trian with sample
 * rows and target rows. Simulation then fills simu_rate and simu_result, and Forecast maps one new
 * input row. trian must come before Simulation or Forecast, and one test reads the training
 * progress that trian prints to stdout.
 */
package com.vallevan.forcast.longterm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
		// Exactly 100.0 is required, so Simulation must count every training sample as fitted.
		assertEquals(100.0, net.simu_rate, 0);
		double[] input = {3.5};
		// 3.5 lies between training inputs, so the target is 20 + 2 * 3.5 = 27, with 1.5 of slack
		// for the random start weights; the next line checks that Forecast leaves its argument
		// unchanged.
		assertEquals(27, net.Forecast(input)[0], 1.5);
		assertEquals(3.5, input[0], 0);
	}

	@Test
	public void bpNetKeepsTheBiasesOfItsBestEpoch() {
		// 60 samples that no net fits: the summed steps overshoot, so the lowest error comes before the last epoch
		double[][] inputs = new double[60][1];
		double[][] outputs = new double[60][1];
		for (int s = 0; s < 60; s++) {
			// Inputs alternate 0 and 1 while targets cycle through 10, 15 and 20 with period 3, so
			// the same input meets different targets and no fit can be exact.
			inputs[s][0] = s % 2;
			outputs[s][0] = 10 + s % 3 * 5;
		}
		BPnet net = new BPnet(new int[] {1, 2, 1});
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			net.trian(inputs, outputs);
		} finally {
			System.setOut(old);
		}
		// every epoch prints the lowest error so far
		String[] lines = out.toString().trim().split("\\R");
		// Each printed line carries the error after two tab characters, and the last line holds
		// the lowest error of all epochs.
		double best = Double.parseDouble(lines[lines.length - 1].split("\t\t")[1]);
		net.Simulation();
		double error = 0;
		for (int s = 0; s < 60; s++) {
			// normalized by the output range 10..20, padded by a tenth on each side
			error += Math.pow(net.simu_result[s][2] / 12, 2) / 2;
		}
		// Agreement to 1e-9 shows that after trian the net holds the parameters of its
		// lowest-error epoch, not those of the last epoch.
		assertEquals(best, error, 1e-9);
	}

	@Test
	public void elmanNetFitsAndForecasts() {
		Elmannet net = new Elmannet(new int[] {1, 2, 1});
		net.trian(INPUTS, OUTPUTS);
		net.Simulation();
		assertEquals(100.0, net.simu_rate, 0);
		assertEquals(27, net.Forecast(new double[] {3.5})[0], 1.5);
	}

	@Test
	public void elmanNetWithTwoOutputsMeetsItsGoalOnTheFirst() {
		double[][] outputs = new double[6][];
		for (int s = 0; s < 6; s++) {
			// The second output is the constant 27 for every sample, alongside the rising first
			// output.
			outputs[s] = new double[] {OUTPUTS[s][0], 27};
		}
		Elmannet net = new Elmannet(new int[] {1, 2, 2});
		net.trian(INPUTS, outputs);
		net.Simulation();
		double error = 0;
		for (int s = 0; s < 6; s++) {
			error += Math.pow(net.simu_result[s][2] / 12, 2) / 2;
		}
		// normalized by the padded range 12, the first output alone stays under the goal error
		assertTrue(error < 0.001);
	}

	@Test
	public void elmanNetTrainedAgainKeepsItsNewBestWeights() {
		Elmannet net = new Elmannet(new int[] {1, 2, 1});
		net.trian(INPUTS, OUTPUTS);
		// samples it fits, but not down to the goal error that the first training reached
		net.trian(INPUTS, new double[][] {{22}, {26}, {25}, {29}, {28}, {32}});
		net.Simulation();
		// A full simu_rate after the second training shows that the second call's best weights
		// replaced those of the first.
		assertEquals(100.0, net.simu_rate, 0);
	}

	@Test
	public void elmanNetsForecastOneRowEachWithItsOwnWeights() {
		Elmannet rising = new Elmannet(new int[] {1, 2, 1});
		rising.trian(INPUTS, OUTPUTS);
		Elmannet falling = new Elmannet(new int[] {1, 2, 1});
		falling.trian(INPUTS, new double[][] {{32}, {30}, {28}, {26}, {24}, {22}});
		double[] input = {2};
		// Input 2 gives 20 + 2 * 2 = 24 on the rising net and 34 - 2 * 2 = 30 on the falling one,
		// so each net must forecast with its own weights and no shared state.
		assertEquals(24, rising.Forecast(input)[0], 1.5);
		assertEquals(30, falling.Forecast(input)[0], 1.5);
	}
}
