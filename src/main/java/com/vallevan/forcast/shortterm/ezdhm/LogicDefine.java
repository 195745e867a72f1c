/*
 * Flattens int, float and double 2-D arrays into 1-D arrays in three layouts, and measures strings
 * with some characters counted as two units. The plain versions copy row after row. The Middle
 * versions read column by column, using the first row's length. The MiddleSpe versions split each
 * row into pairs, putting first members in the first half and second members in the second half.
 * Each returns null for a null input, and otherwise an array sized to the total element count,
 * which is empty for an empty input.
 */
package com.vallevan.forcast.shortterm.ezdhm;

/**
 * 逻辑转换工具类
 *
 */
public class LogicDefine {

    /**
     * Row-major copy; rows may differ in length, so {{1,2},{3}} gives {1,2,3}. A null row throws
     * NullPointerException.
     */
    public static float[] convertTowArray2OneArray(float[][] arrayFrom) {
        if (arrayFrom == null) {
            return null;
        }
        int arrayLens = 0;
        for (int i = 0; i < arrayFrom.length; i++) {
            arrayLens = arrayLens + arrayFrom[i].length;
        }
        int idx = 0;
        float[] arrayRes = new float[arrayLens];
        for (int i = 0; i < arrayFrom.length; i++) {
            for (int j = 0; j < arrayFrom[i].length; j++) {
                arrayRes[idx] = arrayFrom[i][j];
                idx++;
            }
        }
        return arrayRes;
    }

    public static double[] convertTowArray2OneArray(double[][] arrayFrom) {
        if (arrayFrom == null) {
            return null;
        }
        int arrayLens = 0;
        for (int i = 0; i < arrayFrom.length; i++) {
            arrayLens = arrayLens + arrayFrom[i].length;
        }
        int idx = 0;
        double[] arrayRes = new double[arrayLens];
        for (int i = 0; i < arrayFrom.length; i++) {
            for (int j = 0; j < arrayFrom[i].length; j++) {
                arrayRes[idx] = arrayFrom[i][j];
                idx++;
            }
        }
        return arrayRes;
    }

    /**
     * Every row must have even length, because j + 1 is read on each step. For {{1,2,3,4},{5,6}}
     * the total is 6 and the half is 3, so the pairs (1,2), (3,4), (5,6) give {1,3,5,2,4,6}.
     */
    public static double[] convertTowArray2OneArrayMiddleSpe(double[][] arrayFrom) {
        if (arrayFrom == null) {
            return null;
        }
        int arrayLens = 0;
        for (int i = 0; i < arrayFrom.length; i++) {
            arrayLens = arrayLens + arrayFrom[i].length;
        }
        int idx = 0;
        double[] arrayRes = new double[arrayLens];
        if (arrayFrom.length > 0) {
            for (int i = 0; i < arrayFrom.length; i++) {
                for (int j = 0; j < arrayFrom[i].length; j = j + 2) {
                    arrayRes[idx] = arrayFrom[i][j];
                    arrayRes[idx + arrayLens / 2] = arrayFrom[i][j + 1];
                    idx++;
                }
            }
            return arrayRes;
        }
        else {
            return arrayRes;
        }
    }

    /**
     * Same pair-splitting layout as the double version, applied to ints.
     */
    public static int[] convertTowArray2OneArrayMiddleSpe(int[][] arrayFrom) {
        if (arrayFrom == null) {
            return null;
        }
        int arrayLens = 0;
        for (int i = 0; i < arrayFrom.length; i++) {
            arrayLens = arrayLens + arrayFrom[i].length;
        }
        int idx = 0;
        int[] arrayRes = new int[arrayLens];
        if (arrayFrom.length > 0) {
            for (int i = 0; i < arrayFrom.length; i++) {
                for (int j = 0; j < arrayFrom[i].length; j = j + 2) {
                    arrayRes[idx] = arrayFrom[i][j];
                    arrayRes[idx + arrayLens / 2] = arrayFrom[i][j + 1];
                    idx++;
                }
            }
            return arrayRes;
        }
        else {
            return arrayRes;
        }
    }

    /**
     * Column-major copy driven by the first row's length, so every row needs at least that many
     * elements. {{1,2},{3,4}} gives {1,3,2,4}.
     */
    public static double[] convertTowArray2OneArrayMiddle(double[][] arrayFrom) {
        if (arrayFrom == null) {
            return null;
        }
        int arrayLens = 0;
        for (int i = 0; i < arrayFrom.length; i++) {
            arrayLens = arrayLens + arrayFrom[i].length;
        }
        int idx = 0;
        double[] arrayRes = new double[arrayLens];
        if (arrayFrom.length > 0) {
            for (int j = 0; j < arrayFrom[0].length; j++) {
                for (int i = 0; i < arrayFrom.length; i++) {
                    arrayRes[idx] = arrayFrom[i][j];
                    idx++;
                }
            }
            return arrayRes;
        }
        else {
            return arrayRes;
        }
    }

    /**
     * Same column-major layout as the double version, applied to ints.
     */
    public static int[] convertTowArray2OneArrayMiddle(int[][] arrayFrom) {
        if (arrayFrom == null) {
            return null;
        }
        int arrayLens = 0;
        for (int i = 0; i < arrayFrom.length; i++) {
            arrayLens = arrayLens + arrayFrom[i].length;
        }
        int idx = 0;
        int[] arrayRes = new int[arrayLens];
        if (arrayFrom.length > 0) {
            for (int j = 0; j < arrayFrom[0].length; j++) {
                for (int i = 0; i < arrayFrom.length; i++) {
                    arrayRes[idx] = arrayFrom[i][j];
                    idx++;
                }
            }
            return arrayRes;
        }
        else {
            return arrayRes;
        }
    }

    /**
     * Same row-major copy as the float and double versions.
     */
    public static int[] convertTowArray2OneArray(int[][] arrayFrom) {
        if (arrayFrom == null) {
            return null;
        }
        int arrayLens = 0;
        for (int i = 0; i < arrayFrom.length; i++) {
            arrayLens = arrayLens + arrayFrom[i].length;
        }
        int idx = 0;
        int[] arrayRes = new int[arrayLens];
        for (int i = 0; i < arrayFrom.length; i++) {
            for (int j = 0; j < arrayFrom[i].length; j++) {
                arrayRes[idx] = arrayFrom[i][j];
                idx++;
            }
        }
        return arrayRes;
    }

    /**
     * Characters from 0x4E00 to 0x9FA5 count as 2 and all others as 1, so two such characters plus
     * "ab" give 6. charAt works on UTF-16 units, so a surrogate pair counts as 2, and a null
     * string throws NullPointerException.
     */
    public static int getStringLensForDLL(String szVl) {
        int lens = 0;
        for (int i = 0; i < szVl.length(); i++) {
            int iChar = szVl.charAt(i);
            if (iChar >= 0x4e00 && iChar <= 0x9fa5) {
                lens = lens + 2;
            }
            else {
                lens++;
            }
        }
        return lens;
    }
}
