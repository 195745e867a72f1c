/*
 * Trains a three-layer feed-forward network of sigmoid units by full-batch backpropagation, then
 * uses it to fit its own training samples and to predict new ones. trian must run first. It sizes
 * every array from the layer sizes and the sample count, sets random weights, and scales the data
 * into ranges kept in Max and Min. It then repeats forward pass, error terms, weight deltas and
 * update until the error drops below epsilon or the epoch limit ends. The weights with the lowest
 * error seen are restored at the end. Simulation and Forecast reuse those weights and ranges,
 * running the forward pass and mapping outputs back to the original scale.
 */
package com.vallevan.forcast.longterm.model;

import java.io.Serializable;
import java.util.Random;

public class BPnet implements Serializable {

	private static final long serialVersionUID = 8086290497017682922L;
	// 样本数量与各层神经元数量
	private int SwatchDim;
	private int InDim;
	private int MidDim;
	private int OutDim;
	// 迭代次数
	private int Maxeproch;
	// 精度
	private double epsilon;
	// 学习率
	private double lrValue;
	// 偏移学习率
	private double bValue;
	// 输入数据
	private double InputReal[][];
	// 输出数据
	private double OutputReal[][];
	// 归一化
	private double Input[][];
	// 输出
	private double Output[][];
	// 预测值
	private double forecastInput[];
	private double forecastOutput[];
	// 网络连接权重
	private double W1[][];
	private double W2[][];
	// 模型权重
	private double tW1[][];
	private double tW2[][];
	private double tB1[];
	private double tB2[];
	// 权重修改量
	private double DW1[][];
	private double DW2[][];
	// 偏移
	private double B1[];
	private double B2[];
	private double DB1[];
	private double DB2[];
	// 权重学习参数
	private double D1[][];
	private double D2[][];
	// 各层输出
	private double mid_O1[][];
	private double mid_O2[][];
	/**
	 * Slots 0 to InDim-1 hold input column ranges and slot InDim holds the output range; normalize
	 * sets them, and Simulation and Forecast reuse them to unscale.
	 */
	private double Max[];
	private double Min[];
	// 当前误差
	private double error[];
	// 总误差
	private double totalError;
	double w_area[] = new double[13];
	int qx_num;
	// 仿真准确率
	double simu_rate = 0;
	/**
	 * Per sample: actual value, fitted value, absolute difference, and that difference as a
	 * percentage of the actual value.
	 */
	double simu_result[][];
	String simu_status[];
	int simu_years[];
	// 实际值
	double Realvalue;

	/**
	 * 构造函数，传入的参数是每一层的神经元个数
	 */
	public BPnet(int layernum[]) {
		// layernum needs at least three entries; the sample count and all arrays are set only
		// later by trian.
		InDim = layernum[0];
		MidDim = layernum[1];
		OutDim = layernum[2];
		// 学习率
		lrValue = 0.77;
		// 偏移学习率
		bValue = 1.9 / 2;
		// 精度
		epsilon = 0.05;
		// 迭代次数
		Maxeproch = 50000;
	}

	// 判断停止条件，误差达到阈值
	private boolean Evaluate() {
		// Tests the error of the latest forward pass, not the best one kept in trian.
		if (totalError < epsilon)
			return true;
		else
			return false;
	}

	// sigmoid函数，判断是仿真还是预测，采取正向计算
	private void Fsigmoid(boolean flag) {
		int i, j, s;
		// false runs every training sample and fills row s of mid_O1 and mid_O2; true runs only
		// forecastInput and overwrites row 0.
		if (flag == false) {
			for (s = 0; s < SwatchDim; s++) {
				for (i = 0; i < MidDim; i++) {
					double mid = 0;
					for (j = 0; j < InDim; j++) {
						mid += W1[i][j] * Input[s][j];
					}
					mid += B1[i];
					mid_O1[s][i] = 1 / (1 + Math.exp(-mid));
				}
			}
			for (s = 0; s < SwatchDim; s++) {
				for (i = 0; i < OutDim; i++) {
					double mid = 0;
					for (j = 0; j < MidDim; j++) {
						mid += W2[i][j] * mid_O1[s][j];
					}
					mid += B2[i];
					mid_O2[s][i] = 1 / (1 + Math.exp(-mid));
				}
			}
		}
		if (flag == true) {
			for (i = 0; i < MidDim; i++) {
				double mid = 0;
				for (j = 0; j < InDim; j++) {
					mid += W1[i][j] * forecastInput[j];
				}
				mid += B1[i];
				mid_O1[0][i] = 1 / (1 + Math.exp(-mid));
			}
			for (i = 0; i < OutDim; i++) {
				double mid = 0;
				for (j = 0; j < MidDim; j++) {
					mid += W2[i][j] * mid_O1[0][j];
				}
				mid += B2[i];
				mid_O2[0][i] = 1 / (1 + Math.exp(-mid));
			}
		}
	}

	// 反向传播计算各层误差项
	private void derivation() {
		int i, j, s;
		for (s = 0; s < SwatchDim; s++) {
			for (i = 0; i < OutDim; i++) {
				double mid = Output[s][i] - mid_O2[s][i];
				// Output delta is the sigmoid slope o(1-o) times target minus output, so it is
				// positive when the output should grow.
				D2[s][i] = mid_O2[s][i] * (1 - mid_O2[s][i]) * mid;
			}
		}
		for (s = 0; s < SwatchDim; s++) {
			for (i = 0; i < MidDim; i++) {
				double mid = 0;
				for (j = 0; j < OutDim; j++) {
					// Hidden delta sums output deltas back through W2 transposed, then scales by
					// the hidden sigmoid slope.
					mid += W2[j][i] * D2[s][j];
				}
				D1[s][i] = mid_O1[s][i] * (1 - mid_O1[s][i]) * mid;
			}
		}
	}

	// 计算误差
	private double calculateError() {
		int s;
		totalError = 0;
		for (s = 0; s < SwatchDim; s++) {
			// Only output column 0 counts; for example, target 0.6 with output 0.4 adds 0.04/2 =
			// 0.02.
			error[s] = Math.pow(Output[s][0] - mid_O2[s][0], 2);
			totalError += error[s] / 2;
		}
		return totalError;
	}

	// 学习，计算权重与偏移的修改量
	private void learning() {
		int i, j, s;
		for (i = 0; i < OutDim; i++) {
			for (j = 0; j < MidDim; j++) {
				DW2[i][j] = 0;
				// 计算新的W2
				for (s = 0; s < SwatchDim; s++) {
					// Summing over all samples before scaling gives one batch step per epoch;
					// lrValue scales weights and bValue scales biases.
					DW2[i][j] += mid_O1[s][j] * D2[s][i];
				}
				DW2[i][j] = lrValue * DW2[i][j];
			}
			DB2[i] = 0;
			for (s = 0; s < SwatchDim; s++) {
				DB2[i] += D2[s][i];
			}
			DB2[i] = bValue * DB2[i];
		}

		for (i = 0; i < MidDim; i++) {
			for (j = 0; j < InDim; j++) {
				DW1[i][j] = 0;
				// 计算新的W1
				for (s = 0; s < SwatchDim; s++) {
					DW1[i][j] += Input[s][j] * D1[s][i];
				}
				DW1[i][j] = lrValue * DW1[i][j];
			}
			DB1[i] = 0;
			for (s = 0; s < SwatchDim; s++) {
				DB1[i] += D1[s][i];
			}
			DB1[i] = bValue * DB1[i];
		}

	}

	// 权值更新
	private void modifyW() {
		int i, j;
		for (i = 0; i < MidDim; i++) {
			for (j = 0; j < InDim; j++) {
				// Deltas are added, not subtracted, because they already carry target minus
				// output.
				W1[i][j] = W1[i][j] + DW1[i][j];
			}
			B1[i] = B1[i] + DB1[i];
		}
		for (i = 0; i < OutDim; i++) {
			for (j = 0; j < MidDim; j++) {
				W2[i][j] = W2[i][j] + DW2[i][j];
			}
			B2[i] = B2[i] + DB2[i];
		}
	}

	// 归一化并写回数据
	private void normalize() {
		int i, j, s;
		// 先计算输入变量中的最大最小值
		for (i = 0; i < InDim; i++) {
			// Max and Min start equal at row 0, so no value can exceed Max and fall below Min at
			// once, and else-if misses nothing.
			Max[i] = InputReal[0][i];
			Min[i] = InputReal[0][i];

			for (s = 0; s < SwatchDim; s++) {
				// 找出输入数据的最大值
				if (Max[i] < InputReal[s][i]) {
					Max[i] = InputReal[s][i];
				}
				// 找出输入数据的最小值
				else if (Min[i] > InputReal[s][i]) {
					Min[i] = InputReal[s][i];
				}
			}
			double mid = Max[i] - Min[i];
			// Widening by 10% each side leaves room for values beyond the training range; values
			// 10 to 20 give 9 to 21, so 15 maps to 0.5.
			Max[i] += 0.10 * mid;
			Min[i] -= 0.10 * mid;
		}
		// 找到输出的最大最小值
		i = InDim;
		// Only output column 0 sets this range, yet slot InDim scales every output column below.
		Max[i] = OutputReal[0][0];
		Min[i] = OutputReal[0][0];
		for (s = 1; s < SwatchDim; s++) {
			// 找出输出数据矩阵的最大值
			if (Max[i] < OutputReal[s][0]) {
				Max[i] = OutputReal[s][0];
			}
			// 找出输出数据矩阵的最小值
			else if (Min[i] > OutputReal[s][0]) {
				Min[i] = OutputReal[s][0];
			}
		}
		double mid = Max[i] - Min[i];
		Max[i] += 0.10 * mid;
		Min[i] -= 0.10 * mid;

		// 归一化操作，将数据映射到[0,1]间
		for (s = 0; s < SwatchDim; s++) {
			for (i = 0; i < InDim; i++) {
				Input[s][i] = (InputReal[s][i] - Min[i]) / (Max[i] - Min[i]);
			}
			j = InDim;
			for (i = 0; i < OutDim; i++) {
				Output[s][i] = (OutputReal[s][i] - Min[j]) / (Max[j] - Min[j]);
			}
		}
	}

	// 网络初始化
	private void constructNet() {
		// All sizes depend on SwatchDim, so this must follow the assignment in trian; each call
		// replaces every array.
		Max = new double[InDim + OutDim];
		Min = new double[InDim + OutDim];
		Input = new double[SwatchDim][InDim];
		Output = new double[SwatchDim][OutDim];
		W1 = new double[MidDim][InDim];
		W2 = new double[OutDim][MidDim];
		tW1 = new double[MidDim][InDim];
		tW2 = new double[OutDim][MidDim];
		tB1 = new double[MidDim];
		tB2 = new double[OutDim];
		mid_O1 = new double[SwatchDim][MidDim];
		mid_O2 = new double[SwatchDim][OutDim];
		D1 = new double[SwatchDim][MidDim];
		D2 = new double[SwatchDim][OutDim];
		DW1 = new double[MidDim][InDim];
		DW2 = new double[OutDim][MidDim];
		B1 = new double[MidDim];
		B2 = new double[OutDim];
		DB1 = new double[MidDim];
		DB2 = new double[OutDim];
		error = new double[SwatchDim];
		simu_result = new double[SwatchDim][4];
		simu_status = new String[SwatchDim];
		simu_years = new int[SwatchDim];
	}

	// 初始化权重
	private void InitialWeight() {
		int i, j;
		// -1 ~ 1随机权值初始化
		Random rnd = new Random();
		for (i = 0; i < MidDim; i++) {
			for (j = 0; j < InDim; j++) {
				W1[i][j] = -1 + rnd.nextDouble() * 2;
			}
			B1[i] = -1 + rnd.nextDouble() * 2;
		}
		for (i = 0; i < OutDim; i++) {
			for (j = 0; j < MidDim; j++) {
				W2[i][j] = -1 + rnd.nextDouble() * 2;
			}
			B2[i] = -1 + rnd.nextDouble() * 2;
		}
	}

	// 训练
	public void trian(double inputs[][], double outputs[][]) {
		// 数据参数初始化
		InputReal = inputs;
		OutputReal = outputs;
		// outputs needs at least as many rows as inputs; both arrays are kept and read again by
		// Simulation.
		SwatchDim = InputReal.length;

		constructNet();
		InitialWeight();
		// Must follow constructNet, which allocates the Max, Min, Input and Output arrays written
		// here.
		normalize();

		// 原始权值以及误差
		Fsigmoid(false);
		calculateError();

		// The random starting weights and their error form the first best result, so the best copy
		// is never empty.
		double tError = totalError;
		int i, j;
		for (i = 0; i < MidDim; i++) {
			for (j = 0; j < InDim; j++) {
				tW1[i][j] = W1[i][j];
			}
			tB1[i] = B1[i];
		}
		for (i = 0; i < OutDim; i++) {
			for (j = 0; j < MidDim; j++) {
				tW2[i][j] = W2[i][j];
			}
			tB2[i] = B2[i];
		}

		// Runs at most Maxeproch + 1 epochs, since count goes from 0 to Maxeproch inclusive.
		for (int count = 0; count <= Maxeproch; count++) {
			derivation();
			learning();

			// 权值更新
			modifyW();
			// 适用新的W计算各层输出
			Fsigmoid(false);
			// 计算误差
			calculateError();

			// Keep a copy of the weights and biases with the lowest error seen so far.
			if (totalError < tError) {
				tError = totalError;
				for (i = 0; i < MidDim; i++) {
					for (j = 0; j < InDim; j++) {
						tW1[i][j] = W1[i][j];
					}
					tB1[i] = B1[i];
				}
				for (i = 0; i < OutDim; i++) {
					for (j = 0; j < MidDim; j++) {
						tW2[i][j] = W2[i][j];
					}
					tB2[i] = B2[i];
				}
			}

			// 打印出迭代次数和误差
			System.out.println("第" + count + "代" + "\t\t" + tError);
			// 达到精度时刻跳出循环
			if (Evaluate()) {
				System.out.println("满足条件!!");
				break;
			}
		}

		// Weights and biases from the best epoch replace the final ones, and totalError reports
		// that best error.
		totalError = tError;
		for (i = 0; i < MidDim; i++) {
			for (j = 0; j < InDim; j++) {
				W1[i][j] = tW1[i][j];
			}
			B1[i] = tB1[i];
		}
		for (i = 0; i < OutDim; i++) {
			for (j = 0; j < MidDim; j++) {
				W2[i][j] = tW2[i][j];
			}
			B2[i] = tB2[i];
		}

	}

	// 仿真，计算训练样本的拟合误差及合格率
	public void Simulation() {
		int s, count;
		count = 0;
		for (s = 0; s < SwatchDim; s++) {
			Fsigmoid(false);
			simu_result[s][0] = OutputReal[s][0];
			// Maps the output back with the output range; 0.5 within 9 to 21 gives 15.
			simu_result[s][1] = Min[InDim] + mid_O2[s][0]
					* (Max[InDim] - Min[InDim]);
			simu_result[s][2] = Math.abs(simu_result[s][0] - simu_result[s][1]);
			simu_result[s][3] = simu_result[s][2] / simu_result[s][0] * 100;
			// A sample passes when its percentage error is under 20.
			if (Math.abs(simu_result[s][3]) < 20) {
				simu_status[s] = "合格";
				count++;
			} else {
				simu_status[s] = "---";
			}
		}
		// Share of passing samples in percent; 3 of 4 gives 75.0.
		simu_rate = 100.0 * count / SwatchDim;
	}

	// 预测
	public double[] Forecast(double input[]) {
		int i;
		// A copy is normalized, so the caller's array keeps its values.
		forecastInput = input.clone();
		for (i = 0; i < InDim; i++) {
			// Uses the input ranges from training, so values beyond the widened range map outside
			// 0 to 1.
			forecastInput[i] = (forecastInput[i] - Min[i]) / (Max[i] - Min[i]);
		}
		Fsigmoid(true);
		int j = InDim;
		forecastOutput = new double[OutDim];
		for (i = 0; i < OutDim; i++) {
			// Every output column is unscaled with the range in slot InDim.
			forecastOutput[i] = Min[j] + mid_O2[0][i] * (Max[j] - Min[j]);
		}
		return forecastOutput;
	}
}
