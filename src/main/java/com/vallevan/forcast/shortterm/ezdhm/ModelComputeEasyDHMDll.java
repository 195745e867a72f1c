/*
 * Binds the EasyDHM native library to Java through JNA. Each method calls the exported function of
 * the same name on the one shared instance, with Java int and float passed as 32-bit C values. Int
 * and float arrays are copied into native memory for the call and copied back into the same Java
 * arrays afterwards. Text goes as NUL-terminated byte strings, mostly with a separate length
 * argument. IntByReference and FloatByReference arguments are native cells that the called code
 * can write and Java reads with getValue() after the call.
 */
package com.vallevan.forcast.shortterm.ezdhm;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;

import java.io.File;

/**
 * No function mapper is given to loadLibrary, so each Java method name, with its exact spelling
 * and case, is the symbol looked up. JNA resolves it on first invocation, so a renamed or absent
 * export shows up as UnsatisfiedLinkError at that call, not at load.
 */
public interface ModelComputeEasyDHMDll extends Library {

	/**
	 * Loaded once, when the interface is first initialized. _rootPath is read at that moment, so
	 * it must already be set, and later changes to it have no effect. The parts are joined with
	 * File.separator, so a root of C:\app gives C:\app\lib_flood\EasyDHM_Dll.dll and /app gives
	 * /app/lib_flood/EasyDHM_Dll.dll. If loading fails, the
	 * first access throws ExceptionInInitializerError and every later access throws
	 * NoClassDefFoundError. This one instance is shared by every caller in the JVM, so any state
	 * the library keeps is shared too.
	 */
	ModelComputeEasyDHMDll _instanceEasyDHMDll = Native
			.loadLibrary(DataConfig.getInstance()._rootPath
					+ File.separator + "lib_flood" + File.separator + "EasyDHM_Dll.dll",
					ModelComputeEasyDHMDll.class);



	/**
	 * The C int result reaches the caller unchanged, and nothing on this side inspects it.
	 */
	public int InitLog();

	/**
	 * Both arguments are passed by value as C ints, so whatever the native code assigns to them is
	 * not visible in Java afterwards.
	 */
	public void EasyDHM_Dll(int IsUpdateProgresss, int Error);

	public void CloseLog();

	void Destroy_OutData();

	/**
	 * veclength travels separately from the array, and the native side gets only a pointer with no
	 * element count, so the caller keeps veclength within floats.length.
	 */
	void InitModelConfig(float[] floats, int veclength);

	/**
	 * The five arrays are copied back after the call, so native writes to solution, betdim, Qrdim,
	 * stardim or enddim appear in Java on return. If tmpStrlen counts bytes, it differs from
	 * String.length() for non-ASCII text: two CJK characters are 2 chars but 6 bytes in UTF-8.
	 */
	public void GetSolution(float[] solution, String tmpStr, int tmpStrlen,
			float[] betdim, float[] Qrdim, int Solutionspacedim1Fir,
			int Solutionspacedim1Sec, int[] stardim, int[] enddim);

	/**
	 * Unlike its neighbours it takes no count at all, so the native code receives only the pointer
	 * to WaterShedInfo.
	 */
	void InitWaterShed(float[] WaterShedInfo);

	/**
	 * The count comes before the array here, while InitModelConfig puts it after. JNA matches
	 * arguments by position only, so each declaration must follow its native prototype's order.
	 */
	void InitReachs(int veclength, float[] ReachInfo);

	/**
	 * Stations goes as one NUL-terminated byte string, and StationsLength is passed alongside as
	 * given, not derived from it by JNA.
	 */
	void InitReachersChars(int veclength1, int veclength2, String Stations,
			int StationsLength);
	void InitUnits(int veclength1, float[] UnitInfo, int UnitInfoLength);
	void IniSolution_fun(int m_iObjFunc);
	
	void InitHydroInfos(int veclength1, float[] HydrographInfos);

	void InitHydroInfosChars(int veclength1, int veclength2, String strStations,
			int strStationsLength, String strRegions, int strRegionsLength);

	void InitResInfos(int veclength1, float[] ResInfos);
	void InitFloodStoreInfos(int veclength1, float[] FloodStoreInfos);
	
	void InitDiveInfos(int veclength1, float[]DiveInfo);
	/**
	 * snow_time is a 32-bit float passed by value. The two time strings are encoded with JNA's
	 * default encoding (jna.encoding or the platform charset), which decides their bytes.
	 */
	void DiveRuntime(int m_iSnowF,float snow_time,String divewater_time,String spillwater_time);
	
	void InitResInfosChars(int veclength1, int veclength2, String strUnitID,
			int strUnitIDLength, String strUnitName, int strUnitNameLength);

	void InitResRanges(int veclength, float[] ResRanges);

	/**
	 * Three string and length pairs follow two counts. JNA sends arguments in declaration order
	 * with no names, so the order must match the native prototype exactly.
	 */
	void InitResRangesChars(int veclength1, int veclength2, String ID,
			int IDLength, String ProType, int ProTypeLength, String strParaName,
			int strParaNameLength);

	void InitParamRanges(int veclength, float[] ParamRanges);

	void InitParamRangesChars(int veclength1, int veclength2, String ID,
			int IDLength, String ParamName, int ParamNameLength,
			String ParamUnit, int ParamUnitLength);

	void InitSoilInfo(int veclength1, float[] SoilInfo);

	/**
	 * This overload and the next bind to the same exported InitWeatherInfos symbol, because JNA
	 * looks functions up by name only. The next one also passes DWTs and DLs between HCs and
	 * StationTypes.
	 */
	void InitWeatherInfos(int veclength1, int[] StartTimes, int[] EndTimes,
			float[] Rains, float[] HCs, int StationTypes, int fir1_start,
			int fir1_end, int sec1_end);


	void InitWeatherInfos(int veclength1, int[] StartTimes, int[] EndTimes,
			float[] Rains, float[] HCs, float[] DWTs, float[] DLs, int StationTypes,
			int fir1_start, int fir1_end, int sec1_end);

	void iniYearTavg(int veclength1, float[] YearRain);

	void ReadEasyDHMParam(int veclength1, float[] EasyDHMparam);
	void ReadEasyDHMParamChars(int veclength1, int veclength2, String ID,
			int IdLength, String valType, int ValLength);

	/**
	 * Each of these Read methods takes a count and then one float array, which is copied to native
	 * memory for the call and back afterwards.
	 */
	void ReadWetSpaParam(int veclength1, float[] WetSpaParam);

	void ReadXAJParam(int veclength1, float[] XAJParam);

	void ReadHymodParam(int veclength1, float[] HymodParam);

	void ReadReachParam(int veclength1, float[] ReachParam);

	void ReadInitDHMStates(int veclength1, float[] InitState);

	void ReadInitWSPStates(int veclength1, float[] InitWSPState);

	void ReadInitXAJStates(int veclength1, float[] InitXAJState);

	void ReadInitHymodStates(int veclength1, float[] InitHymodState);

	void EndInitResRanges();

	void InitEndParamRanges(int RunStyle);

	/**
	 * All twelve arrays are copied in before the call and back after it, so the cost grows with
	 * their total length. Values the native code writes into any of them, CalQ and ObjFunc
	 * included, are visible only once the call returns.
	 */
	void GetHydroData(int FlowCount, int[] HydrographIDs,
			int timeLine_StartTime, int timeLine_useLen, int[] StartTimes,
			float[] Rains, float[] HCs, int StationTypes, int fir1_start,
			int fir1_end, int sec1_end, float[] PanQInfo, float[] InitQ,
			float[] Ratio, float[] ObsQ, float[] CalQ, float[] ErrorQ,
			float[] ResultQ, int IsComputePan, float[] ObjFunc);

	/**
	 * MinTemps goes as an encoded string. NdataLen and Loopi are int arrays copied back after the
	 * call, while Loopj is a plain int whose changes the caller never sees.
	 */
	void GetHydroDataDateTime(int FlowCount, int StartProgressdll_InteTempler,
			String MinTemps, int[] NdataLen, int[] Loopi, int Loopj);

	void initObjmet_Ex(float fNashW, float fVolW, float fRmsW,
			float fQpW, float fQpTW);
	void initSinChangeParaChars_Ex(int aRow, String SolutionsSingeloutname,
			int aRowLength, int veclength2);

	void initSinChangePara_Ex(int aRow,
			float[] Solutionsingeloutput, int aRowlength,
			int aColumnlength);

	/**
	 * All ten coefficients go by value as 32-bit floats, so a Java double needs an explicit cast
	 * before the call.
	 */
	void initParasolin_Ex(float beta, float phi, float cm, float ci,
			float sp, float sg, float sm, float smo, float kg,
			float ki);

	void initResponsmet_Ex(float fsu, float fsl, float smu,
			float eu, float el);

	void initSensin_Ex(float m_Highml, float m_wlRatio, float m_Width1);

	void initFloodPeakTime(int vecLength, String FPTstr, String flafptsr,
			int fptzStrLen, int[] FPTz,
			int peakleng_xzz, int floodleng_xzz);

	void InitModelConfigvars(int m_chrvars, String modcfg, int cfglen,
			int ModelPcfglen);

	/**
	 * JNA sends Names as a char* array with a trailing NULL entry added. IniNum is passed as given
	 * and is not derived from Names.length or from the other arrays.
	 */
	void OptFloodInfo_Ex(int[] BedID, int[] CntPt, int[] IfUpStreamFlow,
			int[] NeedCompInter, float[] StartQ, float[] StartM,
			float[] SU, String[] Names, int IniNum);

	void OptFloodInfochar_Ex(String m_FDindex, int m_FDIndexLen,
			int m_FDIndexCount);

	/**
	 * bindNum is a four-byte native cell. After the call, getValue() returns whatever int the
	 * native code stored there, or the constructed value (0 by default) if nothing was stored.
	 */
	void ResOptSolution_Ex(float[] SinStepPar,
			IntByReference bindNum);

	void OptFloodchar_Ex(float[] m_DisStepPar,
			int InputTotalCount, int[] calculateMulCount, int[] IfUpStreamFlow,
			int BedCount);

	void initDDSPara_Ex(int fp2, float r, int maxfail, int maxrestart,
			float problem, int mutil_out, int StopStep);

	void initGAPara_Ex(int fp7, int NP, int MaxGen, float mr,
			int GenGap, int Gen_Des, float PEnd, float SU, float PGL,
			float cp, int L);

	void initST_ObjRatioPara_Ex(int fp7, float a0, float a1,
			float a2, float a3);
	void readDWXparam(int fp7, int StepNum, float[] outputRes1,
			float[] outputRes2, float[] outputRes3);
	
	void GetUpStreamParamRangeData(float[] fqss,int[] qssn, float[] qF9F,
			int[]qs0Ratiodim,int OutPutCount,int StartTime,int EndTime,
			int Tempct);
	
	/**
	 * Each of the thirteen reference arguments is its own four-byte cell, read with getValue()
	 * after the call. Passing null for one sends a NULL pointer, and the int result comes back
	 * unchanged.
	 */
	int GegPrDataPR_Ex(IntByReference main_river_total, IntByReference IDOut, IntByReference StartStep,
			IntByReference EndStep, FloatByReference TempPeakQdim,FloatByReference WeightdimlistNum,
			FloatByReference WeightdimlistW,FloatByReference WeightA0W,FloatByReference WeightA1W,
			 FloatByReference WeightA2W,FloatByReference outputPeakValuedim, FloatByReference outputPeakTimedim,
	        FloatByReference PeakPrec);

	int GetInterRegional_EX(IntByReference Length, IntByReference fir1, IntByReference sec2, FloatByReference UnitNumdim, FloatByReference BeginERdim);

	int GegPrDataUnitXAJ_Ex(IntByReference PreProcessNumdim, IntByReference InteRangeNumdim,
			IntByReference TempBranch, IntByReference Rlong, FloatByReference Rflowlong, FloatByReference mrowelemldim,
			FloatByReference FlowRZindex, FloatByReference FlowRCflow, FloatByReference SupLZWM, FloatByReference SupLZFM,
			FloatByReference SupDWM, FloatByReference SuperLZFS);

	/**
	 * RXAJ_K, RXAJ and R_N_XAJ are adjacent cells of the same type, so swapping two of them still
	 * compiles and runs but exchanges their values.
	 */
	int GegPrDataUnit_Ex(IntByReference RrIncs, IntByReference RrIncsl,
			IntByReference CNumdim, IntByReference Rparamdim, FloatByReference Rparaminidim,
			FloatByReference R_A_ddim, FloatByReference R_F_F_ddim, FloatByReference Perimeterdim,
			FloatByReference rfsrcdim, FloatByReference Abstractionresultdim, FloatByReference Rtimong,
			FloatByReference RRusedlong, FloatByReference Runitlongdim, FloatByReference Rflowindexdim,
			FloatByReference Rppdims_Cw, FloatByReference Rppdims_Cs, FloatByReference Rppdims_Cg,
			FloatByReference Rfrretdim, FloatByReference RTavgdim, FloatByReference Rcopdim,
			FloatByReference RXAJ_K, FloatByReference RXAJ, FloatByReference R_N_XAJ,
			FloatByReference ParamsXAJ, FloatByReference StatesXAJ, FloatByReference WSPParams, FloatByReference WSPStates);
	
	/**
	 * This method takes thirty-three reference cells, four int and twenty-nine float, the most of
	 * any method here. Each needs its own ByReference object.
	 */
	int GegPrDataUnitDHM_Ex(IntByReference RrIncs, IntByReference RrIncsl, IntByReference cNumdim,
			IntByReference Rmlongdim, FloatByReference RRunitNumdim, FloatByReference RRTimesdim,
			FloatByReference RDiFlongdim, FloatByReference RRnst_basedim, FloatByReference RRidxdim,
			FloatByReference RRdxdim, FloatByReference AreaSdim, FloatByReference VariationRangedim,
			FloatByReference Tavgdim, FloatByReference tmpRains, FloatByReference tmpHCs,
			FloatByReference RParamsdim, FloatByReference RInitdim, FloatByReference RParamZDim,
			FloatByReference ROmdir, FloatByReference Rsami, FloatByReference RRrdordline_grid_in,
			FloatByReference RRxlstline_grid_in, FloatByReference RRylstline_grid_in, FloatByReference RRtbkline_grid_in,
			FloatByReference RRfixflines_grid_in, FloatByReference Rxlenlts, FloatByReference Rcnst_no,
			FloatByReference RpathidxLD, FloatByReference Rflow_no, FloatByReference RTopolyfaceStatdim,
			FloatByReference RTopCdlinedim, FloatByReference RTopGFlIndexdim, FloatByReference RC1XFLOWsgrd);
	
	int GegPrDataSubXAJ_Ex(IntByReference PreProcessNumdim, IntByReference ReachSta, IntByReference newinipalf,
			FloatByReference rreachno, FloatByReference rreachnost, FloatByReference DXsumdim,
			FloatByReference TypeRangdim, FloatByReference mrunning_HaGa, FloatByReference retstublthdim,
			FloatByReference DXALLdim, FloatByReference DXpdim);

	/**
	 * mWSPSub1 to mWSPSub23 are twenty-three separate float cells rather than one array, so each
	 * value is read with its own getValue().
	 */
	int GegPrDataSubWSP_Ex(IntByReference SubCount, IntByReference SubIndex, IntByReference StepCount,
			FloatByReference mWSPSub1, FloatByReference mWSPSub2, FloatByReference mWSPSub3, FloatByReference mWSPSub4,
			FloatByReference mWSPSub5, FloatByReference mWSPSub6, FloatByReference mWSPSub7, FloatByReference mWSPSub8,
			FloatByReference mWSPSub9, FloatByReference mWSPSub10, FloatByReference mWSPSub11, FloatByReference mWSPSub12,
			FloatByReference mWSPSub13, FloatByReference mWSPSub14, FloatByReference mWSPSub15, FloatByReference mWSPSub16,
			FloatByReference mWSPSub17, FloatByReference mWSPSub18, FloatByReference mWSPSub19, FloatByReference mWSPSub20,
			FloatByReference mWSPSub21, FloatByReference mWSPSub22, FloatByReference mWSPSub23);

	int GegPrDataSubReachFlow_Ex(IntByReference mflow_total, IntByReference recordFlowNamelong,
			IntByReference numFlow, IntByReference mQTStamp, IntByReference TempFlowLong,
			FloatByReference mrecordFlowdim, FloatByReference mrecQtdim, FloatByReference mQTidxdim);
	
	int GegPrDataFloodStore_Ex(IntByReference mflow_total, IntByReference recordFloodStgNumdim, IntByReference recordTimelong,
			IntByReference DegressToleranceStg, IntByReference PrecistionStg, FloatByReference mrecordFloodStgdim,
			FloatByReference QrawchangeNumdim);

	/**
	 * Its leading int cells are numFlow, mflow_total, recordFlowNamelong, while
	 * GegPrDataSubReachFlow_Ex starts with mflow_total. Arguments moved between the two methods
	 * must be reordered.
	 */
	int GegPrDataSubResReachFlow_Ex(IntByReference numFlow, IntByReference mflow_total, IntByReference recordFlowNamelong,
			IntByReference mQTStamp, IntByReference TempFlowLong, IntByReference PrecistionStg, FloatByReference mrecordFlowdim,
			FloatByReference mrecQtdim, FloatByReference mQTidxdim);

	int GegPrDataSubHymod_Ex(IntByReference mflow_total, IntByReference Abstractionmul_cop,
			IntByReference Abstractionmulsolution_Num, FloatByReference StatesLonexp_t, FloatByReference T_time_cfs,
			FloatByReference TypeRangdim, FloatByReference DoubleC_States, FloatByReference DoubleRn,
			FloatByReference pChannel_slope, FloatByReference T_time_para, FloatByReference Rc_rc);
	
	int GegPrDataSubDHM_Ex(IntByReference mflow_total, IntByReference muiA, IntByReference RazzmllongA,
			FloatByReference Q_rec, FloatByReference C_rec, FloatByReference sumkin, FloatByReference maxi, FloatByReference mini,
			FloatByReference H, FloatByReference Wu, FloatByReference th, FloatByReference c, FloatByReference uC, FloatByReference p,
			FloatByReference mm, FloatByReference QraLongdim, FloatByReference vec_index, FloatByReference rKit, FloatByReference tmpVi,
			FloatByReference sumkin1, FloatByReference maxi1, FloatByReference mini1, FloatByReference H1, FloatByReference Wu1,
			FloatByReference th1, FloatByReference c1, FloatByReference uC1, FloatByReference p1, FloatByReference mm1,
			FloatByReference QraLongdim1, FloatByReference vec_index1);

	int GegPrDataParasolout_Ex(IntByReference mQrnNumdim, IntByReference GronNumdim, IntByReference RolNumdim,
			IntByReference RolMRdim, FloatByReference YjValdim, FloatByReference YjValdim2);

	/**
	 * Int and float cells interleave here, with ObjIndex and ObjCount sitting between float cells,
	 * so the types alone do not show where each group starts.
	 */
	int GegPrDataSinChangePara_Ex(IntByReference ParaCount, IntByReference ParaIndex, IntByReference ChangeRow,
			IntByReference ChangeColumn, IntByReference StartStep, IntByReference EndStep, IntByReference StepCount,
			FloatByReference ParaValue, FloatByReference ParaMin, FloatByReference ParaMax, IntByReference ObjIndex,
			IntByReference ObjCount, FloatByReference ObjValue, FloatByReference ObjMin, FloatByReference ObjMax);

	int GegPrDataFloodpar_Ex(IntByReference FloodCount, IntByReference FloodIndex, IntByReference StepCount,
			FloatByReference PeakValue, FloatByReference PeakTime, IntByReference FloodFlag);

	int GegPrDataFloodResult_Ex(IntByReference nFloodRowdim, IntByReference Q_Methodspair, IntByReference nFloodIndex,
			IntByReference nFloodCount, FloatByReference QCalRes1dim,
			FloatByReference conid, FloatByReference ZyRDDT, FloatByReference ZyRqssdim, FloatByReference ZyRqflodim,
			FloatByReference DZqnQsdim, FloatByReference ZyRqcaldim, FloatByReference PanFloodRA, FloatByReference sau,
			FloatByReference Water_qualityIdTmpdim, FloatByReference WQReaIddim, FloatByReference Water_quality_Resultsdim);
	
	int GegPrDataSublandDHM_Ex(IntByReference conFloodNum, IntByReference dim1_NPsdim, IntByReference Ts_csdim,
			FloatByReference conCidx, FloatByReference Tplandim, FloatByReference Twplandim, FloatByReference WspTwsplidim,
			FloatByReference WspTplidim, FloatByReference InitFiledim, FloatByReference Sdim, FloatByReference LandInitFlag,
			FloatByReference QoutTmp, FloatByReference WQreplln, FloatByReference Qoutdim, FloatByReference D25land,
			FloatByReference CWMLanddim, FloatByReference CWplandim, FloatByReference CSWplandim, FloatByReference CPNWplandim,
			FloatByReference CNRLanddim, FloatByReference Supplydim);

	int GegPrDataResOptSolution_Ex(IntByReference SolutionCount, IntByReference SolutionIndex,
			FloatByReference SolutionValue, FloatByReference ObjValue);

	int GegPrDataUnitStateXAJ_Ex(IntByReference TempUnitNum, IntByReference mwD0, IntByReference mWM0, FloatByReference mteaadrrs1,
			FloatByReference mteaadrrs2, FloatByReference mteaadrrs3, FloatByReference mteaadrrs4, FloatByReference mteaadrrs5,
			FloatByReference mteaadrrs6, FloatByReference mteaadrrs7, FloatByReference mteaadrrs8);

	int GegPrDataUnitStateWSP_Ex(IntByReference TempUnitNum, IntByReference mShowSto, IntByReference mShowEvet, FloatByReference mWSPS1,
			FloatByReference mWSPS2, FloatByReference mWSPS3, FloatByReference mWSPS4, FloatByReference mWSPS5, FloatByReference twe,
			FloatByReference mtwe1, FloatByReference mtwe2);

	int GegPrDataUnitStateHymod_Ex(IntByReference TempUnitNum, IntByReference SiCopCount, IntByReference SiCopiCount,
			FloatByReference mHymod1, FloatByReference mHymod2, FloatByReference mHymod3, FloatByReference mHymod4,
			FloatByReference mHymod5, FloatByReference mHymod6, FloatByReference mHymod7);

	int GegPrDataUnitStateDHM_Ex(IntByReference UnitCount, IntByReference rziLong, IntByReference mNdata, FloatByReference mvx,
			FloatByReference mvy, FloatByReference mvh, FloatByReference mvC, FloatByReference mNVx, FloatByReference mNVy,
			FloatByReference mNVh, FloatByReference mNVC, FloatByReference Irre);


	/**
	 * Its last seven float cells match GegPrDataSubHymod_Ex by name and order, but four int cells
	 * precede them instead of three. SiCopiCount is a float cell here and an int cell in
	 * GegPrDataUnitStateHymod_Ex.
	 */
	int GegPrDataUnitHymod_Ex(IntByReference mflow_total, IntByReference cop, IntByReference Solutionsini_len, IntByReference SiCopCount,
			FloatByReference SiCopiCount, FloatByReference T_time_cfs, FloatByReference TypeRangdim, FloatByReference DoubleC_States,
			FloatByReference DoubleRn, FloatByReference pChannel_slope, FloatByReference T_time_para, FloatByReference Rc_rc);

}
