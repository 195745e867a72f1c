/*
 * Checks that App.main prints exactly the greeting. System.out is swapped for a buffer and
 * restored in finally, so a failing main cannot leave later tests writing into the buffer; trim
 * drops the line separator.
 */
package com.vallevan.forcast;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AppTest {

	@Test
	public void printsGreeting() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			App.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("Hello World!", printed.toString().trim());
	}
}
