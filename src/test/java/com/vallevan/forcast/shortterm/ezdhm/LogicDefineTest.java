/*
 * Pins down LogicDefine's array helpers for float, double and int arrays: row-major and
 * column-major flattening and the split of each row into interleaved halves, plus the length that
 * getStringLensForDLL gives for a string.
 */
package com.vallevan.forcast.shortterm.ezdhm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LogicDefineTest {

	@Test
	public void flattensRowAfterRow() {
		// Ragged rows are allowed: rows are joined in order, and a null array gives null.
		assertArrayEquals(new float[] {1, 2, 3}, LogicDefine.convertTowArray2OneArray(new float[][] {{1, 2}, {3}}), 0);
		assertArrayEquals(new double[] {1, 2, 3}, LogicDefine.convertTowArray2OneArray(new double[][] {{1, 2}, {3}}), 0);
		assertArrayEquals(new int[] {1, 2, 3}, LogicDefine.convertTowArray2OneArray(new int[][] {{1, 2}, {3}}));
		assertNull(LogicDefine.convertTowArray2OneArray((float[][]) null));
	}

	@Test
	public void flattensColumnAfterColumn() {
		// Column order reads element 0 of every row first, then element 1 of every row.
		assertArrayEquals(new double[] {1, 3, 2, 4}, LogicDefine.convertTowArray2OneArrayMiddle(new double[][] {{1, 2}, {3, 4}}), 0);
		assertArrayEquals(new int[] {1, 3, 2, 4}, LogicDefine.convertTowArray2OneArrayMiddle(new int[][] {{1, 2}, {3, 4}}));
	}

	@Test
	public void splitsPairsIntoHalves() {
		// Even positions of every row go to the first half and odd positions to the second: rows
		// {1,2,3,4} and {5,6} give 1,3,5 and then 2,4,6.
		assertArrayEquals(new double[] {1, 3, 5, 2, 4, 6},
				LogicDefine.convertTowArray2OneArrayMiddleSpe(new double[][] {{1, 2, 3, 4}, {5, 6}}), 0);
		assertArrayEquals(new int[] {1, 3, 2, 4}, LogicDefine.convertTowArray2OneArrayMiddleSpe(new int[][] {{1, 2, 3, 4}}));
	}

	@Test
	public void countsChineseCharactersTwice() {
		// Each ASCII letter counts 1 and the Chinese character counts 2, giving 4.
		assertEquals(4, LogicDefine.getStringLensForDLL("ab水"));
	}
}
