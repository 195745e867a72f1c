/*
 * Trains a small recurrent (Elman-style) network by batch gradient steps and uses it to forecast
 * from new predictor values. trian stores the raw samples, sizes every array in constructNet,
 * scales the data into (0,1) in normalize, then loops: forward pass, error check, weight updates,
 * and a shift of next-step values into the current slots. The weight, output and derivative arrays
 * share one layout: slot 0 holds current values, slot 1 next values and slot 2 the best snapshot.
 * After training the best weights are restored, and Simulation and Forecast read them and map
 * outputs back to real units with the stored Min/Max ranges.
 */
package com.vallevan.forcast.longterm.model;

import java.util.Random;

/**
 * Elman神经网络
 */
public class Elmannet {
	 private int inputcount;  //网络得输入数
	 private int middlecount; //网络得隐含层神经元数
	 private int outputcount; //网络得输出数
	 private double lr; //网络得学习率 
	 private double[][] learn1; //输入层到中间层的动态的学习率
	 private double[][] learn2; 
	 private double[][] learn3; 
	 private double goalerror;  //目标误差平方和
	 private double error; //现在误差平方和
	 private int maxproch; //最大循环次数
	 private int swatchcount; //学习样本数
	 /**
	  * For W1, W2 and W3 the first index is a slot: 0 is used by forward passes, 1 receives the
	  * update, and 2 keeps the weights of the lowest error seen.
	  */
	 private double[][][] W1; //输入值到中间层权重
	 private double[][][] W2; //中间层间的权重
	 private double[][][] W3; //中间层到输出值的权重
	 private int[][][] v1; //输入层到中间层的权重的动态速度
	 private int[][][] v2; 
	 private int[][][] v3; 
	 private double[][] InputReal; //输入预测因子
	 private double[][] OutputReal; //样本的目标输出值
	 private double[][] input; //归一化的输入值
	 private double[][] output; //归一化的输出值
	 /**
	  * Slot 0 is the previous epoch's hidden output per sample, fed back as context; slot 1 is the
	  * current epoch's.
	  */
	 private double[][][] middleoutput; //中间层的输出值
	 private double[][][] layeroutput; //前一层的输出值
	 /**
	  * Slot 0 is previous outputs, slot 1 current outputs, slot 2 the outputs of the best epoch.
	  */
	 private double[][][] Loutput; //样本的实际输出值
	 private double[][][] DXW0; //X上一时刻的导数
	 private double[][][] DXW1; //X这一时刻的导数
	 private String qualified; //拟合是否合格
	
	 private double[] forecastInput;
	 private double[] forecastOutput;
	 double[] coff=new double[12]; //调整系数
	 int num;
	 /**
	  * Indices below inputcount hold each input column's padded range; index inputcount holds the
	  * target range.
	  */
	 private double Max[];
	 private double Min[];
	 double simu_rate = 0.0;
	 /**
	  * Columns per sample: real value, simulated value, absolute error, relative error in percent.
	  */
	 double[][] simu_result ;
	 String[] simu_status ;
	 int[] simu_years;
	 double Realvalue;
	
	/**
	 * layernum needs at least three entries: input, hidden and output sizes.
	 */
	public Elmannet(int[] layernum){
		inputcount=layernum[0];
		middlecount=layernum[1];
		outputcount=layernum[2];
		goalerror=0.001;
		error=100000;
		maxproch=100000;
		lr=0.48;
	}
	
	/**
	 * 仿真
	 */
	public void Simulation(){ 
		// Slot 0 weights are the best set restored by trian, and the context comes from
		// middleoutput[0].
		Fsig(1);
		Fsig(2);
		int count = 0;
		for(int s=0;s<swatchcount;s++){
			simu_result[s][0] =OutputReal[s][0];
			// Reads Loutput[0], which ChangeValue2 filled with the best epoch's outputs, and maps
			// it back with the target range; only output column 0 is reported.
			simu_result[s][1] =Min[inputcount]+
					Loutput[0][s][0]*(Max[inputcount]-Min[inputcount]);
			simu_result[s][2] =Math.abs(simu_result[s][0]-simu_result[s][1]);
			// A zero real value makes this infinite or NaN, and then the test below fails, so that
			// sample is marked 不合格.
			simu_result[s][3] =simu_result[s][2]/simu_result[s][0]*100;
			if(Math.abs(simu_result[s][3])<20){
				simu_status[s] = "合格";
				count = count + 1;
			}else{
				simu_status[s] = "不合格";
			}
		}
		// Percentage of samples within 20% relative error, e.g. 7 of 10 gives 70.0.
		simu_rate = 100*((double)count/swatchcount);
	}
	
	/**
	 * 网络训练前的初始化
	 */
	private void constructNet(){
		// Resetting the best error lets Evaluate snapshot the first epoch of a new training run.
		error=100000;
		input = new double[swatchcount][inputcount]; 
		output = new double[swatchcount][outputcount]; 	
		Max=new double[inputcount+outputcount];
		Min=new double[inputcount+outputcount];
		simu_result = new double[swatchcount][4]; 
		simu_status = new String[swatchcount]; 
		W1=new double[3][inputcount][middlecount];
		W2=new double[3][middlecount][middlecount];
		W3=new double[3][middlecount][outputcount];
		v1=new int[2][inputcount][middlecount];
		v2=new int[2][middlecount][middlecount];
		v3=new int[2][middlecount][outputcount];
		learn1=new double[inputcount][middlecount];
		learn2=new double[middlecount][middlecount];
		learn3=new double[middlecount][outputcount];
		input=new double[swatchcount][inputcount];
		output=new double[swatchcount][outputcount];
		layeroutput=new double[2][swatchcount][middlecount];
		middleoutput=new double[2][swatchcount][middlecount];
		Loutput=new double[3][swatchcount][outputcount];
		DXW0=new double[swatchcount][middlecount][middlecount];
		DXW1=new double[swatchcount][middlecount][middlecount];
		simu_result = new double[swatchcount][4]; 
		simu_status = new String[swatchcount]; 
		simu_years = new int[swatchcount]; 
		for(int i=0;i<3;i++){
			for(int j=0;j<inputcount;j++){
				for(int k=0;k<middlecount;k++){
					W1[i][j][k]=0.0;
				}
			}
			for(int j=0;j<middlecount;j++){
				for(int k=0;k<middlecount;k++){
					W2[i][j][k]=0.0;
				}
				for(int k=0;k<outputcount;k++){
					W3[i][j][k]=0.0;
				}
			}
			for(int j=0;j<swatchcount;j++){
				for(int k=0;k<outputcount;k++){
					Loutput[i][j][k]=0.0;
				}
			}
		}
		for(int i=0;i<2;i++){
			for(int j=0;j<swatchcount;j++){
				for(int k=0;k<middlecount;k++){
					layeroutput[i][j][k]=0.0;
					middleoutput[i][j][k]=0.0;
				}
			}
		}
		for(int i=0;i<swatchcount;i++){
			for(int j=0;j<middlecount;j++){
				for(int k=0;k<middlecount;k++){
					DXW0[i][j][k]=0.0;
					DXW1[i][j][k]=0.0;
				}
			}
		}
		for(int j=0;j<inputcount;j++){
			for(int k=0;k<middlecount;k++){
				learn1[j][k]=lr;
				v1[0][j][k]=0;
			}
		}
		for(int j=0;j<middlecount;j++){
			for(int k=0;k<middlecount;k++){
				learn2[j][k]=lr;
				v2[0][j][k]=0;
			}
			for(int k=0;k<outputcount;k++){
				learn3[j][k]=lr;
				v3[0][j][k]=0;
			}
		}
		// Slot 0 weights are randomised only after all arrays are zeroed; slots 1 and 2 start at
		// zero.
		InitialWeight();
	}
	
	/**
	 * 初始化网络	
	 */
	public void InitialWeight(){
		Random r=new Random(); 
		for(int i=0;i<inputcount;i++){
			for(int j=0;j<middlecount;j++){
				// nextDouble is in [0,1), so this lies in [-1,1) and the scaling gives [-0.3,0.3);
				// the generator is unseeded, so each run starts differently.
				W1[0][i][j]=-1+r.nextDouble()*2;
				W1[0][i][j]=W1[0][i][j]*0.3;
			}
		}
		for(int i=0;i<middlecount;i++){
			for(int j=0;j<middlecount;j++){
				W2[0][i][j]=-1+r.nextDouble()*2;
				W2[0][i][j]=W2[0][i][j]*0.3;
			}
		}
		for(int i=0;i<middlecount;i++){
			for(int j=0;j<outputcount;j++){
				W3[0][i][j]=-1+r.nextDouble()*2;
				W3[0][i][j]=W3[0][i][j]*0.3;
			}
		}
	}
	
	/**
	 * 数据归一化处理
	 */
	private void normalize(){
		 int i,s,j;
		 double delta;
		 for(i=0;i<inputcount;i++){
			 Max[i]=InputReal[0][i];
			 Min[i]=InputReal[0][i];
			 for(s=0;s<swatchcount;s++){
				 if(Max[i]<InputReal[s][i]) Max[i]=InputReal[s][i];
				 else if(Min[i]>InputReal[s][i]) Min[i]=InputReal[s][i];
			 }
			 // Widening by 10% on each side keeps scaled values away from 0 and 1: values 10..20
			 // give Min 9 and Max 21, so 15 scales to 6/12 = 0.5. A constant column gives a zero
			 // range and NaN results.
			 delta=Max[i]-Min[i];
			 Max[i]=Max[i]+0.1*delta;
			 Min[i]=Min[i]-0.1*delta;
		 }
		 i=inputcount;
		 Max[i]=OutputReal[0][0];
		 Min[i]=OutputReal[0][0];
		 for(s=1;s<swatchcount;s++){
			 if(Max[i]<OutputReal[s][0]) Max[i]=OutputReal[s][0];
			 else if(Min[i]>OutputReal[s][0]) Min[i]=OutputReal[s][0];
		 }
		 delta=Max[i]-Min[i];
		 Max[i]=Max[i]+0.1*delta;
		 Min[i]=Min[i]-0.1*delta;
		 for(s=0;s<swatchcount;s++){
			 for(i=0,j=inputcount;i<inputcount;i++){
				 input[s][i]=(InputReal[s][i]-Min[i])/(Max[i]-Min[i]);
			 }
			 j=inputcount;
			 for(i=0;i<outputcount;i++){
				 // Every output column is scaled with the single target range stored at index
				 // inputcount.
				 output[s][i]=(OutputReal[s][i]-Min[j])/(Max[j]-Min[j]);
			 }
			 
		 }
	}
	
	/**
	 * 计算函数
	 * @param layerid  1计算中间层输出值 2计算输出层输出值
	 */
	public void Fsig(int layerid){
		double middle1,middle2;
		if(layerid==1){
			for(int k=0;k<swatchcount;k++){
				for(int j=0;j<middlecount;j++){
					middle1=0;
					middle2=0;
					for(int i=0;i<inputcount;i++){
						middle1+=W1[0][i][j]*input[k][i];
					}
					for(int i=0;i<middlecount;i++){
						// The context is the hidden output of the same sample from the previous
						// epoch, copied into layeroutput[1] before weighting by W2.
						layeroutput[1][k][i]=middleoutput[0][k][i];
						middle2+=W2[0][i][j]*layeroutput[1][k][i];
					}
					//函数选取 这里选择了非线性激励函数
					middleoutput[1][k][j]=1/(1+Math.exp(-(middle1+middle2)));
				}
			}
		}
		if(layerid==2){
			for(int k=0;k<swatchcount;k++){
				for(int j=0;j<outputcount;j++){
					middle1=0;
					middle2=0;
					for(int i=0;i<middlecount;i++){
						// middle2 stays zero here, so the output layer is a sigmoid over the
						// hidden outputs only.
						middle1+=W3[0][i][j]*middleoutput[1][k][i];
					}
					//函数选取 这里选择了非线性激励函数
					Loutput[1][k][j]=1/(1+Math.exp(-(middle1+middle2)));
				}
			}
		}
	}
	
	/**
	 * 误差计算函数
	 * @return 是否达到目标误差
	 */
	public boolean Evaluate(){
		double totale=0;
		for(int k=0;k<swatchcount;k++){
			double temp=0;
			for(int i=0;i<outputcount;i++){
				//代价函数
				temp+=Math.pow((Loutput[1][k][i]-output[k][i]),2)/2;
			}
			totale+=temp;
		}
		// The check is against the best error so far, so slot 2 always holds the slot 0 weights
		// that produced the lowest error.
		if(totale<error){
			error=totale;
			for(int j=0;j<inputcount;j++){
				for(int k=0;k<middlecount;k++){
					W1[2][j][k]=W1[0][j][k];
				}
			}
			for(int j=0;j<middlecount;j++){
				for(int k=0;k<middlecount;k++){
					W2[2][j][k]=W2[0][j][k];
				}
				for(int k=0;k<outputcount;k++){
					W3[2][j][k]=W3[0][j][k];
				}
			}
			for(int k=0;k<swatchcount;k++){
				for(int i=0;i<outputcount;i++){
					Loutput[2][k][i]=Loutput[1][k][i];
				}
			}
		}
		// goalerror is 0.001 from the constructor; a true result stops training before any weight
		// update.
		if(totale<goalerror){
			return true;
		}
		return false;
	}
	
	/**
	 * 用于修改输入层到中间层的权重系数
	 */
	public void modifyW1(){
		double middle1=0;
		double  DW1[][]=new double[inputcount][middlecount];
		double temp1[][]=new double[swatchcount][middlecount];
		double DW2[][]=new double[inputcount][middlecount];
		for(int k=0;k<swatchcount;k++){
			for(int j=0;j<middlecount;j++){
				temp1[k][j]=0;
				middle1=0;
				for(int i=0;i<outputcount;i++){
					// Back-propagates the output error through the output sigmoid derivative
					// y(1-y) and W3[0]; W3[0] is still the pre-update matrix, since modifyW3 only
					// writes slot 1.
					middle1+=W3[0][j][i]*(output[k][i]-Loutput[1][k][i])*
					Loutput[1][k][i]*(1-Loutput[1][k][i]);// 这里采用梯度下降法导数仅为激励函数得导数
				}
				// Multiplies by the hidden sigmoid derivative to get each hidden unit's error
				// term.
				temp1[k][j]=middleoutput[1][k][j]*(1-middleoutput[1][k][j])*middle1;
			}
		}
		for(int i=0;i<inputcount;i++){
			for(int j=0;j<middlecount;j++){
				DW1[i][j]=0;
				DW2[i][j]=0;
				for(int k=0;k<swatchcount;k++){
					DW1[i][j]=DW1[i][j]+temp1[k][j]*input[k][i];
				}
				// Adding with (target - output) in the error term moves the weights down the
				// gradient of the half squared error; DW2 stays zero.
				W1[1][i][j]=W1[0][i][j]+learn1[i][j]*(DW1[i][j]+DW2[i][j]);
			}
		}
	}

	/**
	 * 用于修改中间层的权重系数
	 */
	public void modifyW2(){
		double middle1=0;
		double  DW1[][];
		double temp1[][];
		double DW2[][];
		// Must run before the loop below, which reads DXW1 for this epoch.
		GetDXW1();
		DW1=new double[middlecount][middlecount];
		temp1=new double[swatchcount][middlecount];
		DW2=new double[middlecount][middlecount];
		for(int k=0;k<swatchcount;k++){
			for(int j=0;j<middlecount;j++){
				temp1[k][j]=0;
				middle1=0;
				for(int i=0;i<outputcount;i++){
					// Unlike modifyW1, this error term has no sigmoid derivative factors.
					middle1+=W3[0][j][i]*(output[k][i]-Loutput[1][k][i]);
				}
				temp1[k][j]=middle1;
			}
		}
		for(int i=0;i<middlecount;i++){
			for(int j=0;j<middlecount;j++){
				DW1[i][j]=0;
				DW2[i][j]=0;
				// The per-sample error term is weighted by the running derivative DXW1 of hidden
				// unit j with respect to context unit i.
				for(int k=0;k<swatchcount;k++){
					//梯度下降法
					DW1[i][j]=DW1[i][j]+temp1[k][j]*DXW1[k][i][j];
				}
				W2[1][i][j]=W2[0][i][j]+learn2[i][j]*(DW1[i][j]+DW2[i][j]);
			}
		}
	}
	
	/**
	 * 用于修改中间层到输出层的权重系数
	 */
	public void modifyW3(){
		double  DW[][]=new double[middlecount][outputcount];
		double temp[][]=new double[swatchcount][outputcount];
		for(int k=0;k<swatchcount;k++){
			for(int j=0;j<outputcount;j++){
				// Output delta y(1-y)(t-y), e.g. y=0.6, t=0.8 gives 0.6*0.4*0.2 = 0.048.
				temp[k][j]=(Loutput[1][k][j]*(1-Loutput[1][k][j])*(output[k][j]-Loutput[1][k][j]));
			}
		}
		for(int i=0;i<middlecount;i++){
			for(int j=0;j<outputcount;j++){
				DW[i][j]=0;
				for(int k=0;k<swatchcount;k++){
					//梯度下降法
					DW[i][j]=DW[i][j]+middleoutput[1][k][i]*temp[k][j];
				}
				// Batch update: the deltas of all samples are summed before one step with the
				// per-weight rate.
				W3[1][i][j]=W3[0][i][j]+DW[i][j]*learn3[i][j];
			}
		}
	}

	/**
	 * 动态权重计算
	 */
	public void GetDXW1(){
		double a=0.1;
		for(int k=0;k<swatchcount;k++){
			for(int i=0;i<middlecount;i++){
				for(int j=0;j<middlecount;j++){
					// Recurrent derivative: this epoch's hidden derivative times the context
					// value, plus 0.1 of the previous epoch's value moved to DXW0 by ChangeValue.
					DXW1[k][i][j]=(middleoutput[1][k][j]*(1-middleoutput[1][k][j])*middleoutput[0][k][i]+a*DXW0[k][i][j]);
				}
			}
		}
	}
	
	/**
	 * 迭代之后重新设置参数
	 */
	public void ChangeValue(){
		for(int i=0;i<inputcount;i++){
			for(int j=0;j<middlecount;j++){
				W1[0][i][j]=W1[1][i][j];
				W1[1][i][j]=0;
			}
		}
		for(int i=0;i<middlecount;i++){
			for(int j=0;j<middlecount;j++){
				W2[0][i][j]=W2[1][i][j];
				W2[1][i][j]=0;
			}
		}
		for(int i=0;i<middlecount;i++){
			for(int j=0;j<outputcount;j++){
				W3[0][i][j]=W3[1][i][j];
				W3[1][i][j]=0;
			}
		}
		for(int i=0;i<swatchcount;i++){
			for(int j=0;j<middlecount;j++){
				layeroutput[0][i][j]=layeroutput[1][i][j];
				// This epoch's hidden outputs become next epoch's context; this must follow all
				// three modify calls, which read the current-slot values.
				middleoutput[0][i][j]=middleoutput[1][i][j];
				layeroutput[1][i][j]=0;
				middleoutput[1][i][j]=0;
			}
		}
		for(int i=0;i<swatchcount;i++){
			for(int j=0;j<outputcount;j++){
				Loutput[0][i][j]=Loutput[1][i][j];
				Loutput[1][i][j]=0;
			}
		}
		for(int k=0;k<swatchcount;k++){
			for(int i=0;i<middlecount;i++){
				for(int j=0;j<middlecount;j++){
					// Keeps the derivative history that GetDXW1 decays by 0.1 each epoch.
					DXW0[k][i][j]=DXW1[k][i][j];
					DXW1[k][i][j]=0;
				}
			}
		}
	}
	
	/**
	 * 目标移动
	 */
	public void ChangeValue2(){
		for(int i=0;i<swatchcount;i++){
			for(int j=0;j<outputcount;j++){
				// Makes the best epoch's outputs the ones Simulation reads from slot 0.
				Loutput[0][i][j]=Loutput[2][i][j];
				Loutput[1][i][j]=0;
			}
		}
	}
	
	/**
	 * 置最好权重
	 */
	public void ChangeBestW(){
		for(int i=0;i<inputcount;i++){
			for(int j=0;j<middlecount;j++){
				// Restores the snapshot Evaluate took at the lowest error, so slot 0 may be older
				// than the last updated weights.
				W1[0][i][j]=W1[2][i][j];
			}
		}
		for(int i=0;i<middlecount;i++){
			for(int j=0;j<middlecount;j++){
				W2[0][i][j]=W2[2][i][j];
			}
		}
		for(int i=0;i<middlecount;i++){
			for(int j=0;j<outputcount;j++){
				W3[0][i][j]=W3[2][i][j];
			}
		}
	}

	/**
	 * 预测值的计算函数
	 * @param IValue 预测因子输入值
	 * @param OValue 最终预测值
	 */
	public void Fsigcaculate(double[] IValue,double[] OValue){ 
		double middleo[]=new double[middlecount];
		double layer[]=new double[middlecount];
		double middle,middle1,middle2;
		double [][]o=new double[2][outputcount];
		for(int j=0;j<outputcount;j++)
  		 o[0][j]=0;
		// Seeds the context with hidden outputs computed from the inputs alone, without a
		// recurrent term.
		for(int j=0;j<middlecount;j++){
			 middle=0;
    		for(int i=0;i<inputcount;i++)
    			middle=middle+W1[0][i][j]*IValue[i];
    		layer[j]=1/(1+Math.exp(-middle));
    	}
		int proch=1; double e=1;
	     // Runs the recurrent net repeatedly on the same input, feeding hidden outputs back as
	     // context, until the output settles; o[0] starts at zero, so the first change is measured
	     // from zero.
	     while(e>0.0001){
	    	 e=0;
	    	 for(int j=0;j<middlecount;j++){
	    		 middleo[j]=0;
	    		 middle1=0;
	    		 middle2=0;
	    		 for(int i=0;i<inputcount;i++)
	    			 middle1+=W1[0][i][j]*IValue[i];
	    		 for(int i=0;i<middlecount;i++)
	    			 middle2+=W2[0][i][j]*layer[i];
	    		 middleo[j]=1.0/(1+Math.exp(-(middle1+middle2)));
	    		 }
	    	 	//输出
	    	     for(int j=0;j<outputcount;j++){
	    	    	 middle1=0;
	    	    	 middle2=0;
	    	    	 for(int i=0;i<middlecount;i++)
	    	    		 middle1+=W3[0][i][j]*middleo[i];
	    	    	 o[1][j]=1.0/(1+Math.exp(-(middle1+middle2)));
	    	    	 // OValue is overwritten on each pass, so it holds the last iteration's output
	    	    	 // when the loop ends.
	    	    	 OValue[j]=1.0/(1+Math.exp(-(middle1+middle2)));
	    	     }
	    	     for(int j=0;j<middlecount;j++)
	    	    	 layer[j]=middleo[j];
	    	   //误差
	    	     for(int j=0;j<outputcount;j++)
	    	    	 e+=Math.pow(o[1][j]-o[0][j],2)/2;
	    	     //迭代
	    	     for(int j=0;j<outputcount;j++){
	    	    	 o[0][j]=o[1][j];
	    	    	 o[1][j]=0;
	    	     }
	    	     //终止条件
	    	     proch++;		    	     
	    	     // Caps the settling loop at maxproch passes even if the change never drops below
	    	     // 0.0001.
	    	     if(proch>maxproch)
	    	    	 break;
	     	}
	}
	
	/**
	 * 进行神经网络训练
	 * @param inputs 训练矩阵
	 * @param outputs 目标矩阵
	 */
	public void trian(double[][] inputs,double[][] outputs){
		 InputReal=inputs;
		 OutputReal=outputs;
		 // The sample count comes from inputs; outputs needs at least as many rows.
		 swatchcount=inputs.length;
		 constructNet();
		 normalize();
		 int eproch=1;
		 while(true){
			if(eproch>maxproch) break;
			Fsig(1);
			Fsig(2);
			// Stopping here skips the updates, so the goal-reaching weights stay in slot 0 and in
			// the snapshot.
			if(Evaluate()) break;
			modifyW3();
			modifyW2();
			modifyW1();
			eproch++;
			// Promotes the slot 1 updates; the counter is already advanced, so the printed count
			// is one past the epochs that finished an update.
			ChangeValue();
		}
		// These two calls restore the best weights and best outputs for Simulation and Forecast.
		ChangeBestW();
		ChangeValue2();
		System.out.println("经过"+eproch+"次训练，bp计算完成！");
	}
	
	/**
	 * 预测值计算
	 * @param input 预测因子输入矩阵
	 * @return 最终预测结果
	 */
	public double[] Forecast(double[] input){
		// forecastInput is a copy, so normalization leaves the caller's values as they were.
		forecastInput = input.clone();
		// Uses the training ranges, so this needs trian to have run first; inputs outside the
		// training range scale outside (0,1).
		for(int i=0;i<inputcount;i++){
			 forecastInput[i]=(forecastInput[i]-Min[i])/(Max[i]-Min[i]);
		}
		forecastOutput=new double[outputcount];
		Fsigcaculate(forecastInput,forecastOutput);
		int j=inputcount;
		for(int i=0;i<outputcount;i++){
			 // Maps outputs back with the target range stored at index inputcount.
			 forecastOutput[i]=Min[j]+forecastOutput[i]*(Max[j]-Min[j]);
		}
		return forecastOutput;
	}
}
