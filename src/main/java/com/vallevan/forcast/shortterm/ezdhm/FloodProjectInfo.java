/*
 * Holds the mutable state of one flood forecasting project in a single object. That state covers
 * five progress flags, paired counts and arrays for reaches, units, stations, reservoirs,
 * parameter ranges and model states, optimizer settings, weather and flow series, and upstream
 * routing data for the sub-basin being computed. Every field is public and also has a plain getter
 * and setter, so callers may read or write either way and both see the same value. No method
 * checks, copies or derives anything; arrays and collections are kept by reference and shared with
 * whoever passed them in. Only the constructor does work, creating the two collections that track
 * finished pids and per-indicator pid lists.
 */
package com.vallevan.forcast.shortterm.ezdhm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Because the fields are public and the setters do no checks, any caller can leave the object half
 * filled; code that reads it must be ready for null arrays and zero counts on fields not yet set.
 */
public class FloodProjectInfo {
	//步骤受否完成的标识
	//求解信息完成状态
	public ProgressState SolutionState;
	//参数范围完成状态
	public ProgressState ParamRangeState;
	//数据输入完成状态
	public ProgressState DataState;
	//模型运行完成状态
	public ProgressState RunState;
	//结果输出完成状态
	public ProgressState ResultState;
	/**
	 * Null until set; nothing here compares its length with len_solution, so a caller that reads
	 * both must check that they agree.
	 */
	public float[]SolutionVars;

	public String SolutionName;
	/**
	 * The two date arrays are independent references; setting one does not touch the other.
	 */
	public float[]DateTemp1;
	public float[]DateTemp2;
	/**
	 * steps and stepcounts are separate arrays, and this class keeps no link between their
	 * lengths.
	 */
	public int[] steps;
	public int[]stepcounts;
	public float[]vars;
	/**
	 * This count and ReachsVars/ReachsChar below are set separately and nothing keeps the count
	 * equal to the array lengths. A loop bounded by the count can therefore run past a shorter
	 * array and throw ArrayIndexOutOfBoundsException.
	 */
	public int NReachCKVar;
	/**
	 * The row layout is up to the caller; the class only stores the reference it is given.
	 */
	public float[][]ReachsVars;
	public String[]ReachsChar;
	/**
	 * Same count-plus-array pairing as the reach fields; the count is an int that stays 0 until
	 * set.
	 */
	public int NUnitCKVar;
	public float[][]UnitVars;
	public int NHydroInfoCKVar;
	public float[][]HydroInfosVars;
	public String[][]HydroInfosChars;
	/**
	 * NResCKVar pairs by name with ResInfosVars here and with ResInfosChars further down, which is
	 * declared after the store and dive fields.
	 */
	public int NResCKVar;
	public float[][]ResInfosVars;
	/**
	 * The store and dive counts follow the same pattern, each with its own two-dimensional float
	 * array.
	 */
	public int NFLoodStores;
	public float[][]StoreInfosVars;
	public int NDives;
	public float[][]DiveInfosVars;
	public String[][]ResInfosChars;
	public int NResRangeCKVar;
	public float[][]ResRangesVars;
	public String[][]ResRangesChars;
	/**
	 * Not to be confused with NParamRangeCheckVar further down; the two ints are separate fields
	 * with separate accessors.
	 */
	public int NParamRangeCKVar;
	public float[][]ParamRangesVars;
	public int NSoilVar;
	public float[][]SoilInfoVars;
	/**
	 * A single int and a one-dimensional float array, unlike most groups here, which pair a count
	 * with a two-dimensional array.
	 */
	public int iniYearTavgCount;
	public float[]m_y_WeatherVars;
	/**
	 * Each parameter group below pairs an int count with a float[][]; the EasyDHM group also
	 * carries a String[][] of text values.
	 */
	public int NReadEasyDHMParamCKVar;
	public float[][]ReadEasyDHMParamVars;
	public String[][]ReadEasyDHMParamChars1;
	public int nWetSpaParamCount;
	public float[][]ReadWetSpaParamVars;
	public int XAJParamCount;
	public float[][]ReadXAJParamVars;
	public int NHymodRangeCheckVar;
	public float[][]ReadHymodParamVars;
	public int NParamRangeCheckVar;
	public float[][]ReadReachParamVars;
	/**
	 * The initial state groups mirror the parameter groups, with one count and one float[][] per
	 * model family, all null or 0 until set.
	 */
	public int nInitDHMStatesCount;
	public float[][]ReadInitDHMStatesVars;
	public int nInitWSPStatesCount;
	public float[][]ReadInitWSPStatesVars;
	public int nXAJStatesCount;
	public float[][]ReadInitXAJStatesVars;
	public int nHymodStatesCount;
	public float[][]ReadInitHymodStatesVars;
	/**
	 * Five float fields share one declaration; each starts at 0.0f and has its own getter and
	 * setter.
	 */
	public float i,j,k,l,m;
	/**
	 * Two-dimensional int array, null until set.
	 */
	public int[][]Bcode;
	//所有参数类
	public float maxn;
	public float kstop;
	public float pcento;
	public float ngs;
	public float iseed;
	public float nspl;
	public float istat;
	public float iprob;
	public float igoc;
	public float nintval;
	/**
	 * Five more floats on one line; each defaults to 0.0f.
	 */
	public float rm,ri,rj,rk,rl;
	/**
	 * Also floats; a caller needing an int from any of them must cast, which truncates toward
	 * zero, so 2.9f becomes 2.
	 */
	public float nintvals,dt,iseeds;
	/**
	 * Null until set; len_modelconfig is kept apart from it and is not updated when the array
	 * changes.
	 */
	public float[][]ModelconfigVars;
	public String []IRunoffGenTypeStr;
	public int npid;
	public int floodtotalcount;
	public int[][]floodpidvars;
	public int snCount;
	public float[][]nSinP;
	public String[]nSinPChart;
	public int Nparameter;
	/**
	 * len_modelconfig and len_solution are the only int fields with non-zero defaults; both keep
	 * these values unless a setter overwrites them.
	 */
	public int len_modelconfig=1;
	/**
	 * Defaults to 14; nothing in this class sizes any array from it.
	 */
	public int len_solution=14;
	public int OptYear;//模拟时段多少年呢
	/**
	 * The three length arrays are separate references that can differ in length; nothing here
	 * keeps them in step with ParamRangeName.
	 */
	public int[]len2_paramranges;//每个断面下几个参数。
	public int[]len3_paramranges;//每个断面下几个参数。
	public int[]len1_paramranges;//每个断面下几个参数
	public String []ParamRangeName;
	public String []UpStreamParamRangeStr;
	public String []PartSubbasinStr;
	/**
	 * TimeStart and TimeEnd are stored independently; no parsing or ordering check happens here.
	 */
	public String []TimeStart;
	public String []TimeEnd;
	public int [] ranks;
	/**
	 * floodpidvar differs from floodpidvars only by its last letter. They are two fields with two
	 * accessor pairs, so writing one leaves the other unchanged.
	 */
	public int [][]floodpidvar;
	/**
	 * C-style declarators: int nWeatherCount0[][] has the same type as int[][].
	 */
	public int nWeatherCount0[][];
	public int nWeatherCount1[][];
	public float weatherWeight0[][];
	public float weatherWeight1[][];
	public int sums_NSubbasin;
	/**
	 * The two max counts are stored values, not computed from nWeatherCount0 or nWeatherCount1; a
	 * caller that changes an array must update the matching max itself.
	 */
	public int nWeatherCount0max;
	public int nWeatherCount1max;
	/**
	 * hydropids and respids are int arrays kept by reference, null until set.
	 */
	public int[]hydropids;
	public int[]respids;
	public int nCount;
	public int resnpid;
	public int nweatherCount;
	/**
	 * fQ and fq1 are separate arrays despite their similar names.
	 */
	public float []fQ;
	public float []fq1;
	public float [][]fhmdt;
	/**
	 * The weather series below all use float[][] and are set one by one; this class does not
	 * require them to share dimensions.
	 */
	public float fWsws[][];
	public float fIslr[][];
	public float  fTavg[][];
	public float fTmaxt[][];
	public float fTmin[][];
	public float fPPtn[][];
	public String []tm;
	public int upCount;
	public int nuprsv;
	public int nupriver;
	//上游水库列表
	public List<String> uprsvs;
	//上游河流流量站列表
	public List<String> uprivers;
	//上游河道入流站信息
	public float[][] upriverVars;

	//上游水库状态信息
	public float[][] uprsvVars;
	/**
	 * resvars1 and NResCK1 form another separate count-and-array pair.
	 */
	public float[][]resvars1;
	public int NResCK1;
	public int[]optfloodid;
	public int[]Nlines;
	public int[]Npoints;
	public int[]IForcast;
	public String []QChar;
	public float[]Qlimit;
	/**
	 * QLow and QHigh share one declaration but are independent arrays; nothing checks that each
	 * low value is below the matching high one.
	 */
	public float[]QLow,QHigh;
	/**
	 * Qcount is a plain int and is not derived from the length of QChar, Qlimit, QLow or QHigh.
	 */
	public int Qcount;
	public int Dmaxn;
	/**
	 * Eleven int settings on one line, all starting at 0.
	 */
	public int  DinitP,DTmax,Dmaxfun,DObjID,Gmaxg,GP,GTmax,GcrossoverId,GmutationId,GObjId,OObjId;
	/**
	 * Eleven float settings on one line, all starting at 0.0f; no range is enforced on any of
	 * them.
	 */
	public float Dr,Dstd,Gstd,Grp,Gblend_a,Gbinary_gama,Gbeta,OHighNashR,OLowNashR,OFloodPeakR,OFloodVolR; 
	/**
	 * yearcount is separate from OptYear; setting one does not change the other.
	 */
	public int yearcount;
	public int [] Mrank;
	public float [][] floodparvars;
	public int nfloodpar;
	/**
	 * nline and npoint are int[][], while Nlines and Npoints above are int[]; the names differ
	 * only by case and a trailing s.
	 */
	public int [][]nline;
	public int [][]npoint;
	/**
	 * ntotalcount is a separate int from floodtotalcount; neither is computed from any array here.
	 */
	public int ntotalcount;
	public int Nlanduse;
	public int ylanduse;
	public int TimeStepOpt;
	public String Iweather;
	public String SID;
	/**
	 * Five double time values, each 0.0 until set; nothing here orders them or checks that EndTime
	 * follows StartTime.
	 */
	public double InitTime;
	public double StartTime;
	public double ModeTime;
	public double WBTime;
	public double EndTime;
	//表查询用到的参数
	public List<Integer>CalculatedPids; //存放已经计算完成的pid
	/**
	 * Starts true, so upstream routing stays on unless setConnutier(false) is called.
	 */
	public boolean isConnutier=true; //上游流域是否参与汇流
	/**
	 * MainPid, step and ptype are plain ints starting at 0.
	 */
	public int MainPid;
	public int step;
	public int ptype;//当前pid的子流域类型
	/**
	 * Null until set, unlike CalculatedPids.
	 */
	public List<Integer> pids;//用来存储上游子流域pid
	
	public String uptype;//子流域上游类型
	/**
	 * Null until set; Nin and Nup are not derived from its length.
	 */
	public float []Updrp; //子流域上游入流时序
	public int Nin;//子流域上游个数
	public int Nup;//子流域上游河道VS水库个数
	/**
	 * NKin, NKout and inNK are independent float arrays.
	 */
	public float []NKin;  //单个子流域上游河道汇流参数
	public float []NKout; //单个子流域下游河道汇流参数
	public float []inNK;//单个子流域水库调度

	/**
	 * Created empty by the constructor; putting a list under an existing key replaces the old
	 * list, since HashMap keeps one value per key.
	 */
	public Map<Integer,List<Integer>>intendPids; //记录一次洪水的指标对应的pidlist

	/**
	 * Creates only the two collections. Every other reference field stays null and every number
	 * stays 0 except the defaults given at declaration.
	 */
	public FloodProjectInfo() {
		CalculatedPids=new ArrayList<>();
		intendPids=new HashMap<>();
	}

	/**
	 * Returns null if called before setSolutionState.
	 */
	public ProgressState getSolutionState() {
		return SolutionState;
	}

	/**
	 * Accepts null, which returns the state to its unset value.
	 */
	public void setSolutionState(ProgressState solutionState) {
		SolutionState = solutionState;
	}

	public ProgressState getParamRangeState() {
		return ParamRangeState;
	}

	public void setParamRangeState(ProgressState paramRangeState) {
		ParamRangeState = paramRangeState;
	}

	public ProgressState getDataState() {
		return DataState;
	}

	public void setDataState(ProgressState dataState) {
		DataState = dataState;
	}

	public ProgressState getRunState() {
		return RunState;
	}

	public void setRunState(ProgressState runState) {
		RunState = runState;
	}

	public ProgressState getResultState() {
		return ResultState;
	}

	public void setResultState(ProgressState resultState) {
		ResultState = resultState;
	}

	/**
	 * Returns the stored array itself, so writing into the result changes this object's data too.
	 */
	public float[] getSolutionVars() {
		return SolutionVars;
	}

	/**
	 * Keeps the caller's array, not a copy; later changes the caller makes to it show up here.
	 */
	public void setSolutionVars(float[] solutionVars) {
		SolutionVars = solutionVars;
	}

	public String getSolutionName() {
		return SolutionName;
	}

	public void setSolutionName(String solutionName) {
		SolutionName = solutionName;
	}

	public float[] getDateTemp1() {
		return DateTemp1;
	}

	public void setDateTemp1(float[] dateTemp1) {
		DateTemp1 = dateTemp1;
	}

	public float[] getDateTemp2() {
		return DateTemp2;
	}

	public void setDateTemp2(float[] dateTemp2) {
		DateTemp2 = dateTemp2;
	}

	public int[] getSteps() {
		return steps;
	}

	public void setSteps(int[] steps) {
		this.steps = steps;
	}

	public int[] getStepcounts() {
		return stepcounts;
	}

	public void setStepcounts(int[] stepcounts) {
		this.stepcounts = stepcounts;
	}

	public float[] getVars() {
		return vars;
	}

	public void setVars(float[] vars) {
		this.vars = vars;
	}

	public int getNReachCKVar() {
		return NReachCKVar;
	}

	public void setNReachCKVar(int nReachCKVar) {
		NReachCKVar = nReachCKVar;
	}

	/**
	 * Returns the live two-dimensional array; replacing a row through the result also replaces it
	 * here.
	 */
	public float[][] getReachsVars() {
		return ReachsVars;
	}

	/**
	 * A new array here does not update NReachCKVar; set the count separately.
	 */
	public void setReachsVars(float[][] reachsVars) {
		ReachsVars = reachsVars;
	}

	public String[] getReachsChar() {
		return ReachsChar;
	}

	public void setReachsChar(String[] reachsChar) {
		ReachsChar = reachsChar;
	}

	public int getNUnitCKVar() {
		return NUnitCKVar;
	}

	public void setNUnitCKVar(int nUnitCKVar) {
		NUnitCKVar = nUnitCKVar;
	}

	public float[][] getUnitVars() {
		return UnitVars;
	}

	public void setUnitVars(float[][] unitVars) {
		UnitVars = unitVars;
	}

	public int getNHydroInfoCKVar() {
		return NHydroInfoCKVar;
	}

	public void setNHydroInfoCKVar(int nHydroInfoCKVar) {
		NHydroInfoCKVar = nHydroInfoCKVar;
	}

	public float[][] getHydroInfosVars() {
		return HydroInfosVars;
	}

	public void setHydroInfosVars(float[][] hydroInfosVars) {
		HydroInfosVars = hydroInfosVars;
	}

	public String[][] getHydroInfosChars() {
		return HydroInfosChars;
	}

	public void setHydroInfosChars(String[][] hydroInfosChars) {
		HydroInfosChars = hydroInfosChars;
	}

	public int getNResCKVar() {
		return NResCKVar;
	}

	public void setNResCKVar(int nResCKVar) {
		NResCKVar = nResCKVar;
	}

	public float[][] getResInfosVars() {
		return ResInfosVars;
	}

	public void setResInfosVars(float[][] resInfosVars) {
		ResInfosVars = resInfosVars;
	}

	public int getNFLoodStores() {
		return NFLoodStores;
	}

	public void setNFLoodStores(int nFLoodStores) {
		NFLoodStores = nFLoodStores;
	}

	public float[][] getStoreInfosVars() {
		return StoreInfosVars;
	}

	public void setStoreInfosVars(float[][] storeInfosVars) {
		StoreInfosVars = storeInfosVars;
	}

	public int getNDives() {
		return NDives;
	}

	public void setNDives(int nDives) {
		NDives = nDives;
	}

	public float[][] getDiveInfosVars() {
		return DiveInfosVars;
	}

	public void setDiveInfosVars(float[][] diveInfosVars) {
		DiveInfosVars = diveInfosVars;
	}

	public String[][] getResInfosChars() {
		return ResInfosChars;
	}

	public void setResInfosChars(String[][] resInfosChars) {
		ResInfosChars = resInfosChars;
	}

	public int getNResRangeCKVar() {
		return NResRangeCKVar;
	}

	public void setNResRangeCKVar(int nResRangeCKVar) {
		NResRangeCKVar = nResRangeCKVar;
	}

	public float[][] getResRangesVars() {
		return ResRangesVars;
	}

	public void setResRangesVars(float[][] resRangesVars) {
		ResRangesVars = resRangesVars;
	}

	public String[][] getResRangesChars() {
		return ResRangesChars;
	}

	public void setResRangesChars(String[][] resRangesChars) {
		ResRangesChars = resRangesChars;
	}

	public int getNParamRangeCKVar() {
		return NParamRangeCKVar;
	}

	public void setNParamRangeCKVar(int nParamRangeCKVar) {
		NParamRangeCKVar = nParamRangeCKVar;
	}

	public float[][] getParamRangesVars() {
		return ParamRangesVars;
	}

	public void setParamRangesVars(float[][] paramRangesVars) {
		ParamRangesVars = paramRangesVars;
	}

	public int getNSoilVar() {
		return NSoilVar;
	}

	public void setNSoilVar(int nSoilVar) {
		NSoilVar = nSoilVar;
	}

	public float[][] getSoilInfoVars() {
		return SoilInfoVars;
	}

	public void setSoilInfoVars(float[][] soilInfoVars) {
		SoilInfoVars = soilInfoVars;
	}

	public int getIniYearTavgCount() {
		return iniYearTavgCount;
	}

	public void setIniYearTavgCount(int iniYearTavgCount) {
		this.iniYearTavgCount = iniYearTavgCount;
	}

	/**
	 * Returns null until setM_y_WeatherVars runs.
	 */
	public float[] getM_y_WeatherVars() {
		return m_y_WeatherVars;
	}

	public void setM_y_WeatherVars(float[] m_y_WeatherVars) {
		this.m_y_WeatherVars = m_y_WeatherVars;
	}

	public int getNReadEasyDHMParamCKVar() {
		return NReadEasyDHMParamCKVar;
	}

	public void setNReadEasyDHMParamCKVar(int nReadEasyDHMParamCKVar) {
		NReadEasyDHMParamCKVar = nReadEasyDHMParamCKVar;
	}

	public float[][] getReadEasyDHMParamVars() {
		return ReadEasyDHMParamVars;
	}

	public void setReadEasyDHMParamVars(float[][] readEasyDHMParamVars) {
		ReadEasyDHMParamVars = readEasyDHMParamVars;
	}

	public String[][] getReadEasyDHMParamChars1() {
		return ReadEasyDHMParamChars1;
	}

	public void setReadEasyDHMParamChars1(String[][] readEasyDHMParamChars1) {
		ReadEasyDHMParamChars1 = readEasyDHMParamChars1;
	}

	public int getnWetSpaParamCount() {
		return nWetSpaParamCount;
	}

	public void setnWetSpaParamCount(int nWetSpaParamCount) {
		this.nWetSpaParamCount = nWetSpaParamCount;
	}

	public float[][] getReadWetSpaParamVars() {
		return ReadWetSpaParamVars;
	}

	public void setReadWetSpaParamVars(float[][] readWetSpaParamVars) {
		ReadWetSpaParamVars = readWetSpaParamVars;
	}

	public int getXAJParamCount() {
		return XAJParamCount;
	}

	public void setXAJParamCount(int xAJParamCount) {
		XAJParamCount = xAJParamCount;
	}

	public float[][] getReadXAJParamVars() {
		return ReadXAJParamVars;
	}

	public void setReadXAJParamVars(float[][] readXAJParamVars) {
		ReadXAJParamVars = readXAJParamVars;
	}

	public int getNHymodRangeCheckVar() {
		return NHymodRangeCheckVar;
	}

	public void setNHymodRangeCheckVar(int nHymodRangeCheckVar) {
		NHymodRangeCheckVar = nHymodRangeCheckVar;
	}

	public float[][] getReadHymodParamVars() {
		return ReadHymodParamVars;
	}

	public void setReadHymodParamVars(float[][] readHymodParamVars) {
		ReadHymodParamVars = readHymodParamVars;
	}

	public int getNParamRangeCheckVar() {
		return NParamRangeCheckVar;
	}

	public void setNParamRangeCheckVar(int nParamRangeCheckVar) {
		NParamRangeCheckVar = nParamRangeCheckVar;
	}

	public float[][] getReadReachParamVars() {
		return ReadReachParamVars;
	}

	public void setReadReachParamVars(float[][] readReachParamVars) {
		ReadReachParamVars = readReachParamVars;
	}

	public int getnInitDHMStatesCount() {
		return nInitDHMStatesCount;
	}

	public void setnInitDHMStatesCount(int nInitDHMStatesCount) {
		this.nInitDHMStatesCount = nInitDHMStatesCount;
	}

	public float[][] getReadInitDHMStatesVars() {
		return ReadInitDHMStatesVars;
	}

	public void setReadInitDHMStatesVars(float[][] readInitDHMStatesVars) {
		ReadInitDHMStatesVars = readInitDHMStatesVars;
	}

	public int getnInitWSPStatesCount() {
		return nInitWSPStatesCount;
	}

	public void setnInitWSPStatesCount(int nInitWSPStatesCount) {
		this.nInitWSPStatesCount = nInitWSPStatesCount;
	}

	public float[][] getReadInitWSPStatesVars() {
		return ReadInitWSPStatesVars;
	}

	public void setReadInitWSPStatesVars(float[][] readInitWSPStatesVars) {
		ReadInitWSPStatesVars = readInitWSPStatesVars;
	}

	public int getnXAJStatesCount() {
		return nXAJStatesCount;
	}

	public void setnXAJStatesCount(int nXAJStatesCount) {
		this.nXAJStatesCount = nXAJStatesCount;
	}

	public float[][] getReadInitXAJStatesVars() {
		return ReadInitXAJStatesVars;
	}

	public void setReadInitXAJStatesVars(float[][] readInitXAJStatesVars) {
		ReadInitXAJStatesVars = readInitXAJStatesVars;
	}

	public int getnHymodStatesCount() {
		return nHymodStatesCount;
	}

	public void setnHymodStatesCount(int nHymodStatesCount) {
		this.nHymodStatesCount = nHymodStatesCount;
	}

	public float[][] getReadInitHymodStatesVars() {
		return ReadInitHymodStatesVars;
	}

	public void setReadInitHymodStatesVars(float[][] readInitHymodStatesVars) {
		ReadInitHymodStatesVars = readInitHymodStatesVars;
	}

	/**
	 * Plain accessor for the float field; returns 0.0f until setI runs.
	 */
	public float getI() {
		return i;
	}

	public void setI(float i) {
		this.i = i;
	}

	public float getJ() {
		return j;
	}

	public void setJ(float j) {
		this.j = j;
	}

	public float getK() {
		return k;
	}

	public void setK(float k) {
		this.k = k;
	}

	public float getL() {
		return l;
	}

	public void setL(float l) {
		this.l = l;
	}

	public float getM() {
		return m;
	}

	public void setM(float m) {
		this.m = m;
	}

	public int[][] getBcode() {
		return Bcode;
	}

	public void setBcode(int[][] bcode) {
		Bcode = bcode;
	}

	/**
	 * Returns the float as stored; callers using it as a loop bound must convert it first.
	 */
	public float getMaxn() {
		return maxn;
	}

	public void setMaxn(float maxn) {
		this.maxn = maxn;
	}

	public float getKstop() {
		return kstop;
	}

	public void setKstop(float kstop) {
		this.kstop = kstop;
	}

	public float getPcento() {
		return pcento;
	}

	public void setPcento(float pcento) {
		this.pcento = pcento;
	}

	public float getNgs() {
		return ngs;
	}

	public void setNgs(float ngs) {
		this.ngs = ngs;
	}

	public float getIseed() {
		return iseed;
	}

	public void setIseed(float iseed) {
		this.iseed = iseed;
	}

	public float getNspl() {
		return nspl;
	}

	public void setNspl(float nspl) {
		this.nspl = nspl;
	}

	public float getIstat() {
		return istat;
	}

	public void setIstat(float istat) {
		this.istat = istat;
	}

	public float getIprob() {
		return iprob;
	}

	public void setIprob(float iprob) {
		this.iprob = iprob;
	}

	public float getIgoc() {
		return igoc;
	}

	public void setIgoc(float igoc) {
		this.igoc = igoc;
	}

	public float getNintval() {
		return nintval;
	}

	public void setNintval(float nintval) {
		this.nintval = nintval;
	}

	public float getRm() {
		return rm;
	}

	public void setRm(float rm) {
		this.rm = rm;
	}

	public float getRi() {
		return ri;
	}

	public void setRi(float ri) {
		this.ri = ri;
	}

	public float getRj() {
		return rj;
	}

	public void setRj(float rj) {
		this.rj = rj;
	}

	public float getRk() {
		return rk;
	}

	public void setRk(float rk) {
		this.rk = rk;
	}

	public float getRl() {
		return rl;
	}

	public void setRl(float rl) {
		this.rl = rl;
	}

	public float getNintvals() {
		return nintvals;
	}

	public void setNintvals(float nintvals) {
		this.nintvals = nintvals;
	}

	public float getDt() {
		return dt;
	}

	public void setDt(float dt) {
		this.dt = dt;
	}

	public float getIseeds() {
		return iseeds;
	}

	public void setIseeds(float iseeds) {
		this.iseeds = iseeds;
	}

	public float[][] getModelconfigVars() {
		return ModelconfigVars;
	}

	public void setModelconfigVars(float[][] modelconfigVars) {
		ModelconfigVars = modelconfigVars;
	}

	public String[] getIRunoffGenTypeStr() {
		return IRunoffGenTypeStr;
	}

	public void setIRunoffGenTypeStr(String[] iRunoffGenTypeStr) {
		IRunoffGenTypeStr = iRunoffGenTypeStr;
	}

	public int getNpid() {
		return npid;
	}

	public void setNpid(int npid) {
		this.npid = npid;
	}

	public int getFloodtotalcount() {
		return floodtotalcount;
	}

	/**
	 * Any int is accepted, including negative values; ntotalcount is not touched.
	 */
	public void setFloodtotalcount(int floodtotalcount) {
		this.floodtotalcount = floodtotalcount;
	}

	public int[][] getFloodpidvars() {
		return floodpidvars;
	}

	public void setFloodpidvars(int[][] floodpidvars) {
		this.floodpidvars = floodpidvars;
	}

	public int getSnCount() {
		return snCount;
	}

	public void setSnCount(int snCount) {
		this.snCount = snCount;
	}

	public float[][] getnSinP() {
		return nSinP;
	}

	public void setnSinP(float[][] nSinP) {
		this.nSinP = nSinP;
	}

	public String[] getnSinPChart() {
		return nSinPChart;
	}

	public void setnSinPChart(String[] nSinPChart) {
		this.nSinPChart = nSinPChart;
	}

	public int getNparameter() {
		return Nparameter;
	}

	public void setNparameter(int nparameter) {
		Nparameter = nparameter;
	}

	/**
	 * Returns 1 unless the setter has changed it.
	 */
	public int getLen_modelconfig() {
		return len_modelconfig;
	}

	/**
	 * Any int is accepted, including 0 or negative values.
	 */
	public void setLen_modelconfig(int len_modelconfig) {
		this.len_modelconfig = len_modelconfig;
	}

	public int getLen_solution() {
		return len_solution;
	}

	/**
	 * Any int is accepted; the default 14 is lost once this runs.
	 */
	public void setLen_solution(int len_solution) {
		this.len_solution = len_solution;
	}

	public int getOptYear() {
		return OptYear;
	}

	/**
	 * Stores the value as given; yearcount is a separate field and is not updated.
	 */
	public void setOptYear(int optYear) {
		OptYear = optYear;
	}

	public int[] getLen2_paramranges() {
		return len2_paramranges;
	}

	public void setLen2_paramranges(int[] len2_paramranges) {
		this.len2_paramranges = len2_paramranges;
	}

	public int[] getLen3_paramranges() {
		return len3_paramranges;
	}

	public void setLen3_paramranges(int[] len3_paramranges) {
		this.len3_paramranges = len3_paramranges;
	}

	public int[] getLen1_paramranges() {
		return len1_paramranges;
	}

	public void setLen1_paramranges(int[] len1_paramranges) {
		this.len1_paramranges = len1_paramranges;
	}

	public String[] getParamRangeName() {
		return ParamRangeName;
	}

	public void setParamRangeName(String[] paramRangeName) {
		ParamRangeName = paramRangeName;
	}

	public String[] getUpStreamParamRangeStr() {
		return UpStreamParamRangeStr;
	}

	public void setUpStreamParamRangeStr(String[] upStreamParamRangeStr) {
		UpStreamParamRangeStr = upStreamParamRangeStr;
	}

	public String[] getPartSubbasinStr() {
		return PartSubbasinStr;
	}

	public void setPartSubbasinStr(String[] partSubbasinStr) {
		PartSubbasinStr = partSubbasinStr;
	}

	public String[] getTimeStart() {
		return TimeStart;
	}

	public void setTimeStart(String[] timeStart) {
		TimeStart = timeStart;
	}

	public String[] getTimeEnd() {
		return TimeEnd;
	}

	public void setTimeEnd(String[] timeEnd) {
		TimeEnd = timeEnd;
	}

	public int[] getRanks() {
		return ranks;
	}

	public void setRanks(int[] ranks) {
		this.ranks = ranks;
	}

	/**
	 * Reads floodpidvar, not floodpidvars; check which one the caller filled.
	 */
	public int[][] getFloodpidvar() {
		return floodpidvar;
	}

	public void setFloodpidvar(int[][] floodpidvar) {
		this.floodpidvar = floodpidvar;
	}

	/**
	 * Returns the array by reference; nWeatherCount0max is not recalculated if the array is
	 * edited.
	 */
	public int[][] getnWeatherCount0() {
		return nWeatherCount0;
	}

	public void setnWeatherCount0(int[][] nWeatherCount0) {
		this.nWeatherCount0 = nWeatherCount0;
	}

	public int[][] getnWeatherCount1() {
		return nWeatherCount1;
	}

	public void setnWeatherCount1(int[][] nWeatherCount1) {
		this.nWeatherCount1 = nWeatherCount1;
	}

	public float[][] getWeatherWeight0() {
		return weatherWeight0;
	}

	public void setWeatherWeight0(float[][] weatherWeight0) {
		this.weatherWeight0 = weatherWeight0;
	}

	public float[][] getWeatherWeight1() {
		return weatherWeight1;
	}

	public void setWeatherWeight1(float[][] weatherWeight1) {
		this.weatherWeight1 = weatherWeight1;
	}

	public int getSums_NSubbasin() {
		return sums_NSubbasin;
	}

	public void setSums_NSubbasin(int sums_NSubbasin) {
		this.sums_NSubbasin = sums_NSubbasin;
	}

	/**
	 * Returns the stored maximum, which can be stale if the array was replaced without updating
	 * it.
	 */
	public int getnWeatherCount0max() {
		return nWeatherCount0max;
	}

	public void setnWeatherCount0max(int nWeatherCount0max) {
		this.nWeatherCount0max = nWeatherCount0max;
	}

	public int getnWeatherCount1max() {
		return nWeatherCount1max;
	}

	public void setnWeatherCount1max(int nWeatherCount1max) {
		this.nWeatherCount1max = nWeatherCount1max;
	}

	public int[] getHydropids() {
		return hydropids;
	}

	public void setHydropids(int[] hydropids) {
		this.hydropids = hydropids;
	}

	public int[] getRespids() {
		return respids;
	}

	public void setRespids(int[] respids) {
		this.respids = respids;
	}

	public int getnCount() {
		return nCount;
	}

	public void setnCount(int nCount) {
		this.nCount = nCount;
	}

	public int getResnpid() {
		return resnpid;
	}

	public void setResnpid(int resnpid) {
		this.resnpid = resnpid;
	}

	public int getNweatherCount() {
		return nweatherCount;
	}

	public void setNweatherCount(int nweatherCount) {
		this.nweatherCount = nweatherCount;
	}

	public float[] getfQ() {
		return fQ;
	}

	public void setfQ(float[] fQ) {
		this.fQ = fQ;
	}

	public float[] getFq1() {
		return fq1;
	}

	public void setFq1(float[] fq1) {
		this.fq1 = fq1;
	}

	public float[][] getFhmdt() {
		return fhmdt;
	}

	public void setFhmdt(float[][] fhmdt) {
		this.fhmdt = fhmdt;
	}

	public float[][] getfWsws() {
		return fWsws;
	}

	public void setfWsws(float[][] fWsws) {
		this.fWsws = fWsws;
	}

	public float[][] getfIslr() {
		return fIslr;
	}

	public void setfIslr(float[][] fIslr) {
		this.fIslr = fIslr;
	}

	public float[][] getfTavg() {
		return fTavg;
	}

	public void setfTavg(float[][] fTavg) {
		this.fTavg = fTavg;
	}

	public float[][] getfTmaxt() {
		return fTmaxt;
	}

	public void setfTmaxt(float[][] fTmaxt) {
		this.fTmaxt = fTmaxt;
	}

	public float[][] getfTmin() {
		return fTmin;
	}

	public void setfTmin(float[][] fTmin) {
		this.fTmin = fTmin;
	}

	public float[][] getfPPtn() {
		return fPPtn;
	}

	public void setfPPtn(float[][] fPPtn) {
		this.fPPtn = fPPtn;
	}

	public String[] getTm() {
		return tm;
	}

	public void setTm(String[] tm) {
		this.tm = tm;
	}

	public int getUpCount() {
		return upCount;
	}

	public void setUpCount(int upCount) {
		this.upCount = upCount;
	}

	public int getNuprsv() {
		return nuprsv;
	}

	public void setNuprsv(int nuprsv) {
		this.nuprsv = nuprsv;
	}

	public int getNupriver() {
		return nupriver;
	}

	public void setNupriver(int nupriver) {
		this.nupriver = nupriver;
	}

	/**
	 * Returns null unless setUprsvs has run.
	 */
	public List<String> getUprsvs() {
		return uprsvs;
	}

	/**
	 * Stores the list itself; the caller and this object then share it.
	 */
	public void setUprsvs(List<String> uprsvs) {
		this.uprsvs = uprsvs;
	}

	public List<String> getUprivers() {
		return uprivers;
	}

	public void setUprivers(List<String> uprivers) {
		this.uprivers = uprivers;
	}

	public float[][] getUpriverVars() {
		return upriverVars;
	}

	public void setUpriverVars(float[][] upriverVars) {
		this.upriverVars = upriverVars;
	}

	public float[][] getUprsvVars() {
		return uprsvVars;
	}

	public void setUprsvVars(float[][] uprsvVars) {
		this.uprsvVars = uprsvVars;
	}

	public float[][] getResvars1() {
		return resvars1;
	}

	public void setResvars1(float[][] resvars1) {
		this.resvars1 = resvars1;
	}

	public int getNResCK1() {
		return NResCK1;
	}

	public void setNResCK1(int nResCK1) {
		NResCK1 = nResCK1;
	}

	public int[] getOptfloodid() {
		return optfloodid;
	}

	public void setOptfloodid(int[] optfloodid) {
		this.optfloodid = optfloodid;
	}

	public int[] getNlines() {
		return Nlines;
	}

	public void setNlines(int[] nlines) {
		Nlines = nlines;
	}

	public int[] getNpoints() {
		return Npoints;
	}

	public void setNpoints(int[] npoints) {
		Npoints = npoints;
	}

	public int[] getIForcast() {
		return IForcast;
	}

	public void setIForcast(int[] iForcast) {
		IForcast = iForcast;
	}

	public String[] getQChar() {
		return QChar;
	}

	public void setQChar(String[] qChar) {
		QChar = qChar;
	}

	public float[] getQlimit() {
		return Qlimit;
	}

	public void setQlimit(float[] qlimit) {
		Qlimit = qlimit;
	}

	public float[] getQLow() {
		return QLow;
	}

	public void setQLow(float[] qLow) {
		QLow = qLow;
	}

	public float[] getQHigh() {
		return QHigh;
	}

	public void setQHigh(float[] qHigh) {
		QHigh = qHigh;
	}

	public int getQcount() {
		return Qcount;
	}

	public void setQcount(int qcount) {
		Qcount = qcount;
	}

	public int getDmaxn() {
		return Dmaxn;
	}

	public void setDmaxn(int dmaxn) {
		Dmaxn = dmaxn;
	}

	public int getDinitP() {
		return DinitP;
	}

	public void setDinitP(int dinitP) {
		DinitP = dinitP;
	}

	public int getDTmax() {
		return DTmax;
	}

	public void setDTmax(int dTmax) {
		DTmax = dTmax;
	}

	public int getDmaxfun() {
		return Dmaxfun;
	}

	public void setDmaxfun(int dmaxfun) {
		Dmaxfun = dmaxfun;
	}

	public int getDObjID() {
		return DObjID;
	}

	public void setDObjID(int dObjID) {
		DObjID = dObjID;
	}

	public int getGmaxg() {
		return Gmaxg;
	}

	public void setGmaxg(int gmaxg) {
		Gmaxg = gmaxg;
	}

	public int getGP() {
		return GP;
	}

	public void setGP(int gP) {
		GP = gP;
	}

	public int getGTmax() {
		return GTmax;
	}

	public void setGTmax(int gTmax) {
		GTmax = gTmax;
	}

	public int getGcrossoverId() {
		return GcrossoverId;
	}

	public void setGcrossoverId(int gcrossoverId) {
		GcrossoverId = gcrossoverId;
	}

	public int getGmutationId() {
		return GmutationId;
	}

	public void setGmutationId(int gmutationId) {
		GmutationId = gmutationId;
	}

	public int getGObjId() {
		return GObjId;
	}

	public void setGObjId(int gObjId) {
		GObjId = gObjId;
	}

	public int getOObjId() {
		return OObjId;
	}

	public void setOObjId(int oObjId) {
		OObjId = oObjId;
	}

	public float getDr() {
		return Dr;
	}

	public void setDr(float dr) {
		Dr = dr;
	}

	public float getDstd() {
		return Dstd;
	}

	public void setDstd(float dstd) {
		Dstd = dstd;
	}

	public float getGstd() {
		return Gstd;
	}

	public void setGstd(float gstd) {
		Gstd = gstd;
	}

	public float getGrp() {
		return Grp;
	}

	public void setGrp(float grp) {
		Grp = grp;
	}

	public float getGblend_a() {
		return Gblend_a;
	}

	public void setGblend_a(float gblend_a) {
		Gblend_a = gblend_a;
	}

	public float getGbinary_gama() {
		return Gbinary_gama;
	}

	public void setGbinary_gama(float gbinary_gama) {
		Gbinary_gama = gbinary_gama;
	}

	public float getGbeta() {
		return Gbeta;
	}

	public void setGbeta(float gbeta) {
		Gbeta = gbeta;
	}

	public float getOHighNashR() {
		return OHighNashR;
	}

	public void setOHighNashR(float oHighNashR) {
		OHighNashR = oHighNashR;
	}

	public float getOLowNashR() {
		return OLowNashR;
	}

	public void setOLowNashR(float oLowNashR) {
		OLowNashR = oLowNashR;
	}

	public float getOFloodPeakR() {
		return OFloodPeakR;
	}

	public void setOFloodPeakR(float oFloodPeakR) {
		OFloodPeakR = oFloodPeakR;
	}

	public float getOFloodVolR() {
		return OFloodVolR;
	}

	public void setOFloodVolR(float oFloodVolR) {
		OFloodVolR = oFloodVolR;
	}

	public int getYearcount() {
		return yearcount;
	}

	public void setYearcount(int yearcount) {
		this.yearcount = yearcount;
	}

	public int[] getMrank() {
		return Mrank;
	}

	public void setMrank(int[] mrank) {
		Mrank = mrank;
	}

	public float[][] getFloodparvars() {
		return floodparvars;
	}

	public void setFloodparvars(float[][] floodparvars) {
		this.floodparvars = floodparvars;
	}

	public int getNfloodpar() {
		return nfloodpar;
	}

	public void setNfloodpar(int nfloodpar) {
		this.nfloodpar = nfloodpar;
	}

	public int[][] getNline() {
		return nline;
	}

	public void setNline(int[][] nline) {
		this.nline = nline;
	}

	public int[][] getNpoint() {
		return npoint;
	}

	public void setNpoint(int[][] npoint) {
		this.npoint = npoint;
	}

	public int getNtotalcount() {
		return ntotalcount;
	}

	public void setNtotalcount(int ntotalcount) {
		this.ntotalcount = ntotalcount;
	}

	public int getNlanduse() {
		return Nlanduse;
	}

	public void setNlanduse(int nlanduse) {
		Nlanduse = nlanduse;
	}

	public int getYlanduse() {
		return ylanduse;
	}

	public void setYlanduse(int ylanduse) {
		this.ylanduse = ylanduse;
	}

	public int getTimeStepOpt() {
		return TimeStepOpt;
	}

	public void setTimeStepOpt(int timeStepOpt) {
		TimeStepOpt = timeStepOpt;
	}

	public String getIweather() {
		return Iweather;
	}

	public void setIweather(String iweather) {
		Iweather = iweather;
	}

	public String getSID() {
		return SID;
	}

	public void setSID(String sID) {
		SID = sID;
	}

	/**
	 * Returns 0.0 until set.
	 */
	public double getInitTime() {
		return InitTime;
	}

	public void setInitTime(double initTime) {
		InitTime = initTime;
	}

	public double getStartTime() {
		return StartTime;
	}

	public void setStartTime(double startTime) {
		StartTime = startTime;
	}

	public double getModeTime() {
		return ModeTime;
	}

	public void setModeTime(double modeTime) {
		ModeTime = modeTime;
	}

	public double getWBTime() {
		return WBTime;
	}

	public void setWBTime(double wBTime) {
		WBTime = wBTime;
	}

	public double getEndTime() {
		return EndTime;
	}

	public void setEndTime(double endTime) {
		EndTime = endTime;
	}

	/**
	 * Returns the live list, either the one the constructor created or the one last set.
	 */
	public List<Integer> getCalculatedPids() {
		return CalculatedPids;
	}

	/**
	 * Passing null here discards the empty list the constructor made, so later adds through the
	 * getter fail with NullPointerException.
	 */
	public void setCalculatedPids(List<Integer> calculatedPids) {
		CalculatedPids = calculatedPids;
	}

	/**
	 * Boolean accessor named after the field; under JavaBeans naming the property reads as
	 * connutier.
	 */
	public boolean isConnutier() {
		return isConnutier;
	}

	/**
	 * Writes the same field that the public isConnutier exposes directly.
	 */
	public void setConnutier(boolean isConnutier) {
		this.isConnutier = isConnutier;
	}

	public int getMainPid() {
		return MainPid;
	}

	public void setMainPid(int mainPid) {
		MainPid = mainPid;
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

	public int getPtype() {
		return ptype;
	}

	public void setPtype(int ptype) {
		this.ptype = ptype;
	}

	/**
	 * Returns null unless setPids has run.
	 */
	public List<Integer> getPids() {
		return pids;
	}

	public void setPids(List<Integer> pids) {
		this.pids = pids;
	}

	public String getUptype() {
		return uptype;
	}

	public void setUptype(String uptype) {
		this.uptype = uptype;
	}

	/**
	 * Returns the array by reference.
	 */
	public float[] getUpdrp() {
		return Updrp;
	}

	public void setUpdrp(float[] updrp) {
		Updrp = updrp;
	}

	public int getNin() {
		return Nin;
	}

	public void setNin(int nin) {
		Nin = nin;
	}

	public int getNup() {
		return Nup;
	}

	public void setNup(int nup) {
		Nup = nup;
	}

	public float[] getNKin() {
		return NKin;
	}

	public void setNKin(float[] nKin) {
		NKin = nKin;
	}

	public float[] getNKout() {
		return NKout;
	}

	public void setNKout(float[] nKout) {
		NKout = nKout;
	}

	public float[] getInNK() {
		return inNK;
	}

	public void setInNK(float[] inNK) {
		this.inNK = inNK;
	}

	/**
	 * Returns the live map, so callers can add entries without calling the setter.
	 */
	public Map<Integer, List<Integer>> getIntendPids() {
		return intendPids;
	}

	/**
	 * Passing null replaces the constructor's map, after which getIntendPids().put throws
	 * NullPointerException.
	 */
	public void setIntendPids(Map<Integer, List<Integer>> intendPids) {
		this.intendPids = intendPids;
	}
}
