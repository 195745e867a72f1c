/*
 * Runs ModelCalc against the project that JSONUtils reads from the working directory, capturing
 * stdout and stderr. One test checks the tab-separated row printed for each time step; the other
 * checks that a bad SID stops the run before any row is printed.
 */
package com.vallevan.forcast.shortterm.ezdhm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

/**
 * Runs in stubs/ (see pom.xml): the sample project and the stand-in library built there.
 */
public class ModelCalcTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final ByteArrayOutputStream err = new ByteArrayOutputStream();

	/**
	 * Both streams are restored in finally, so a failing run cannot leave later tests writing into
	 * these buffers; JUnit 4 builds a new instance for each test method, so every test starts with
	 * empty buffers.
	 */
	private void capture(Runnable run) {
		PrintStream oldOut = System.out;
		PrintStream oldErr = System.err;
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));
		try {
			run.run();
		} finally {
			System.setOut(oldOut);
			System.setErr(oldErr);
		}
	}

	@Test
	public void mainPrintsOneRowAStep() {
		capture(() -> ModelCalc.main(new String[0]));
		// The last line is the end message, and the six lines before it are the step rows, one for
		// each step of the sample project.
		String[] lines = out.toString().trim().split("\\R");
		assertEquals("EasyDHMDll calc end", lines[lines.length - 1]);
		// rain is the mean of the step's two stations, Qms the step's observed flow
		float[][] rain = {{0, 2}, {6, 10}, {15, 21}, {8, 4}, {1, 3}, {0, 0}};
		float[] flow = {10, 12, 20, 35, 30, 22};
		String[] rows = Arrays.copyOfRange(lines, lines.length - 7, lines.length - 1);
		for (int t = 0; t < 6; t++) {
			String[] row = rows[t].split("\t");
			// Each row has 13 columns: the step number counting from 1, columns 1 and 3 fixed at 7
			// and 1 for this project, column 4 the mean rain of the step and column 10 the
			// observed flow.
			assertEquals(13, row.length);
			assertEquals(t + 1, Integer.parseInt(row[0]));
			assertEquals("7", row[1]);
			assertEquals("1", row[3]);
			assertEquals((rain[t][0] + rain[t][1]) / 2, Float.parseFloat(row[4]), 1e-6);
			assertEquals(flow[t], Float.parseFloat(row[10]), 1e-6);
		}
	}

	@Test
	public void sidThatIsNoNumberStopsBeforeTheRun() {
		FloodProjectInfo project = JSONUtils.init();
		// A SID that is not a number makes compute throw a RuntimeException whose cause is a
		// NumberFormatException; a null from JSONUtils.init would fail on this line instead.
		project.SID = "seven";
		try {
			capture(() -> ModelCalc.compute(Arrays.asList("1"), project));
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getCause() instanceof NumberFormatException);
		}
		// The output ends at the begin message and holds no tab, so no step row was printed before
		// the failure.
		assertTrue(out.toString().trim().endsWith("EasyDHMDll calc begin"));
		assertFalse(out.toString().contains("\t"));
	}
}
