/*
 * Feeds a flood-forecasting project into the native EasyDHM library through JNA and then prints
 * the simulated series row by row. compute sets the working directory as the root path, then
 * pushes each table held in FloodProjectInfo across in a fixed order. That order is log and
 * solution setup, optimizer choice, watershed, reaches, units, stations, reservoirs, parameter
 * ranges, soil, weather, model parameters, initial states, hydrological series and optional
 * optimisation inputs. It then starts the run and pulls output rows until the library reports none
 * left. Most tables are flattened from two dimensions by LogicDefine.convertTowArray2OneArray
 * before crossing to native code. Loops that send strings run from 1 to a count and read the Java
 * arrays at j-1.
 */
package com.vallevan.forcast.shortterm.ezdhm;

import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ModelCalc {
	
	/**
	 * Drives one run of the native EasyDHM library: it loads every input table, calls EasyDHM_Dll,
	 * then prints each output row. Only the size of pids is read, never its contents. Any
	 * exception thrown inside is rethrown as a RuntimeException, so callers see a failed run.
	 */
	public static void compute(List<String> pids,FloodProjectInfo fprj){
		// An empty path resolves against the process working directory, so rootPath is the
		// directory the JVM was started in.
		File directory = new File(""); 
		String rootPath = directory.getAbsolutePath();
		// The root path is written into the DataConfig singleton before any native call, so it is
		// already set when the library is first touched.
		DataConfig.getInstance()._rootPath=rootPath;
		try{
		int npid =pids.size();
		// InitLog is the first native call and is made before any model data is sent.
		ModelComputeEasyDHMDll._instanceEasyDHMDll.InitLog();
		
		System.out.println("InitLog");
		//1准备数据
		//(1)模拟目标参数及时间步长参数
		ModelComputeEasyDHMDll._instanceEasyDHMDll.IniSolution_fun(npid);
		
		System.out.println("IniSolution_fun");
		// The config table is sent flattened together with the pid count. The loop below then
		// sends one runoff-generation string per pid, with 1-based index j and its
		// String.length().
		ModelComputeEasyDHMDll._instanceEasyDHMDll.InitModelConfig(LogicDefine.convertTowArray2OneArray(fprj.ModelconfigVars), npid);
		for(int j=1;j<=npid;j++){
			ModelComputeEasyDHMDll._instanceEasyDHMDll.InitModelConfigvars(j,fprj.IRunoffGenTypeStr[j-1], fprj.IRunoffGenTypeStr[j-1].length(),npid);
		}
		// obsorsim stays 1 unless uptype is non-null and equals the literal "预报", in which case it
		// becomes 0. The null check comes first so a missing uptype does not throw.
		int obsorsim=1;
		if(fprj.uptype!=null && fprj.uptype.equals("预报")){
			obsorsim=0;
		}
		ModelComputeEasyDHMDll._instanceEasyDHMDll.GetSolution(fprj.SolutionVars, fprj.SolutionName, fprj.SolutionName.length(),fprj.DateTemp1,fprj.DateTemp2, npid,obsorsim,fprj.steps,fprj.stepcounts);
		
		//(2)优化初始参数
		//DDS
		if(fprj.TimeStepOpt== 0 )
		{
			// TimeStepOpt picks exactly one optimizer initialiser. A value outside 0, 1 and 2
			// calls none of them, while the objective-ratio setup just below runs in every case.
			ModelComputeEasyDHMDll._instanceEasyDHMDll.initDDSPara_Ex(fprj.Dmaxn , fprj.Dr ,  fprj.DinitP , fprj.DTmax , fprj.Dstd ,fprj.Dmaxfun , fprj.DObjID);
		}
		else if(fprj.TimeStepOpt== 1)
		{
			//SCEUA int maxn, int kstop, float pcento, int ngs, int iseed, int nspl, int istat, int iprob, int igoc, int nintval
			ModelComputeEasyDHMDll._instanceEasyDHMDll.initParasolin_Ex(fprj.maxn,fprj.kstop,fprj.pcento,fprj.ngs,fprj.iseed,fprj.nspl,fprj.istat,fprj.iprob,fprj.igoc,fprj.nintval);
		}
		else if(fprj.TimeStepOpt== 2)
		{
			//GA 	int GmaxG, float GP, float GTmax, float Gstd, int GcrossoverId, int GmutationId, float *Grp, float Gblend_a, float Gbinary_gama, float Gbeta, short GObjId
			ModelComputeEasyDHMDll._instanceEasyDHMDll.initGAPara_Ex(fprj.Gmaxg,fprj.GP,fprj.GTmax,fprj.Gstd,fprj.GcrossoverId,fprj.GmutationId,fprj.Grp,fprj.Gblend_a,fprj.Gbinary_gama,fprj.Gbeta,fprj.GObjId);
		}
		//参数目标优化参数设置
		ModelComputeEasyDHMDll._instanceEasyDHMDll.initST_ObjRatioPara_Ex(fprj.OObjId,fprj.OHighNashR,fprj.OLowNashR,fprj.OFloodPeakR,fprj.OFloodVolR);
		//(3)为模拟准备数据
		ModelComputeEasyDHMDll._instanceEasyDHMDll.InitWaterShed(fprj.vars);
			
		// Each reach string is trimmed before it is sent, and its length is measured on the
		// trimmed text. The second argument is the constant 1, where the station and reservoir
		// loops pass the row count.
		ModelComputeEasyDHMDll._instanceEasyDHMDll.InitReachs(fprj.NReachCKVar,LogicDefine.convertTowArray2OneArray(fprj.ReachsVars));
		for(int j=1;j<=fprj.NReachCKVar;j++){
			String resStr=fprj.ReachsChar[j-1].trim();
			ModelComputeEasyDHMDll._instanceEasyDHMDll.InitReachersChars(j,1,resStr,LogicDefine.getStringLensForDLL(resStr));
		}
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.InitUnits(fprj.NUnitCKVar,LogicDefine.convertTowArray2OneArray(fprj.UnitVars),fprj.Nlanduse);	
	   
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.InitHydroInfos(fprj.NHydroInfoCKVar,LogicDefine.convertTowArray2OneArray(fprj.HydroInfosVars));	
	  for(int j=1;j<=fprj.NHydroInfoCKVar;j++){
		  // Station strings are sent untrimmed, and their lengths come from getStringLensForDLL
		  // applied to the same untrimmed text.
		  ModelComputeEasyDHMDll._instanceEasyDHMDll.InitHydroInfosChars(j,fprj.NHydroInfoCKVar,
				  fprj.HydroInfosChars[j-1][0],
				  LogicDefine.getStringLensForDLL(fprj.HydroInfosChars[j-1][0]),
				  fprj.HydroInfosChars[j-1][1],
				  LogicDefine.getStringLensForDLL(fprj.HydroInfosChars[j-1][1]));
	  }
	  
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.InitResInfos(fprj.NResCKVar,LogicDefine.convertTowArray2OneArray(fprj.ResInfosVars));	
	  for(int j=1;j<=fprj.NResCKVar;j++){
		  ModelComputeEasyDHMDll._instanceEasyDHMDll.InitResInfosChars(j,fprj.NResCKVar, fprj.ResInfosChars[j-1][0],LogicDefine.getStringLensForDLL(fprj.ResInfosChars[j-1][0]),fprj.ResInfosChars[j-1][1],LogicDefine.getStringLensForDLL(fprj.ResInfosChars[j-1][1]));
	  }
	  
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.InitResRanges(fprj.NResRangeCKVar,LogicDefine.convertTowArray2OneArray(fprj.ResRangesVars));	
	  System.out.println("InitResRanges");
	  // Flood-store and diversion tables are sent only when their counts are positive. The other
	  // tables here are sent even when their count is zero.
	  if(fprj.NFLoodStores>0)
		  ModelComputeEasyDHMDll._instanceEasyDHMDll.InitFloodStoreInfos(fprj.NFLoodStores,LogicDefine.convertTowArray2OneArray(fprj.StoreInfosVars));	
	  System.out.println("InitFloodStoreInfos");
	  if(fprj.NDives>0)
		  ModelComputeEasyDHMDll._instanceEasyDHMDll.InitDiveInfos(fprj.NDives,LogicDefine.convertTowArray2OneArray(fprj.DiveInfosVars));	
	  System.out.println("InitDiveInfos");
	  for(int j=1;j<=fprj.NResRangeCKVar;j++){
		  // Here the lengths are measured on trimmed copies, but the strings passed are the
		  // untrimmed originals.
		  ModelComputeEasyDHMDll._instanceEasyDHMDll.InitResRangesChars( j,fprj.NResRangeCKVar,fprj.ResRangesChars[j-1][0],LogicDefine.getStringLensForDLL(fprj.ResRangesChars[j-1][0].trim()),fprj.ResRangesChars[j-1][1],LogicDefine.getStringLensForDLL(fprj.ResRangesChars[j-1][1].trim()),fprj.ResRangesChars[j-1][2],LogicDefine.getStringLensForDLL(fprj.ResRangesChars[j-1][2].trim()));
	  }
	  
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.InitParamRanges(fprj.NParamRangeCKVar,LogicDefine.convertTowArray2OneArray(fprj.ParamRangesVars));
	  System.out.println("InitParamRanges");
	  for(int j=1;j<=fprj.NParamRangeCKVar;j++){
		  // Unlike the other string loops, the three lengths are read from precomputed arrays on
		  // fprj rather than computed from the strings.
		  ModelComputeEasyDHMDll._instanceEasyDHMDll.InitParamRangesChars(j,fprj.NParamRangeCKVar,fprj.ParamRangeName[j-1],fprj.len1_paramranges[j-1],fprj.UpStreamParamRangeStr[j-1],fprj.len2_paramranges[j-1],fprj.PartSubbasinStr[j-1],fprj.len3_paramranges[j-1]);
	  }
	  System.out.println("InitParamRangesChars");
	  
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.InitSoilInfo(fprj.NSoilVar,LogicDefine.convertTowArray2OneArray(fprj.SoilInfoVars));	

	  // Each flood event j sends its own start, end and rank. The whole floodpidvars table is
	  // flattened again and passed on every iteration.
	  for(int j=1 ;j<=fprj.floodtotalcount;j++){
		  ModelComputeEasyDHMDll._instanceEasyDHMDll.initFloodPeakTime( j, fprj.TimeStart[j-1], fprj.TimeEnd[j-1],fprj.floodtotalcount, LogicDefine.convertTowArray2OneArray(fprj.floodpidvars),npid,fprj.ranks[j-1]);
	  }
	  System.out.println("InitSoilInfo");
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.InitWeatherInfos(npid,
			  LogicDefine.convertTowArray2OneArray(fprj.nWeatherCount0),  
			  LogicDefine.convertTowArray2OneArray(fprj.nWeatherCount1), 
			  LogicDefine.convertTowArray2OneArray(fprj.weatherWeight0),  
			  LogicDefine.convertTowArray2OneArray(fprj.weatherWeight1), 
			  fprj.sums_NSubbasin, fprj.nWeatherCount0max, fprj.nWeatherCount1max,fprj.yearcount);
	  System.out.println("ReadEasyDHMParam");
      ModelComputeEasyDHMDll._instanceEasyDHMDll.iniYearTavg(fprj.iniYearTavgCount, fprj.m_y_WeatherVars);
      
      ModelComputeEasyDHMDll._instanceEasyDHMDll.ReadEasyDHMParam(fprj.NReadEasyDHMParamCKVar,LogicDefine.convertTowArray2OneArray(fprj.ReadEasyDHMParamVars));
      System.out.println("ReadEasyDHMParam");
	  for(int j=1;j<=fprj.NReadEasyDHMParamCKVar;j++){
		  ModelComputeEasyDHMDll._instanceEasyDHMDll.ReadEasyDHMParamChars(j,fprj.NReadEasyDHMParamCKVar,fprj.ReadEasyDHMParamChars1[j-1][0],LogicDefine.getStringLensForDLL(fprj.ReadEasyDHMParamChars1[j-1][0].trim()),fprj.ReadEasyDHMParamChars1[j-1][1],LogicDefine.getStringLensForDLL(fprj.ReadEasyDHMParamChars1[j-1][1].trim()));
	  }
	  System.out.println("ReadEasyDHMParamChars");
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.ReadWetSpaParam(fprj.nWetSpaParamCount,LogicDefine.convertTowArray2OneArray(fprj.ReadWetSpaParamVars));
	 
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.ReadXAJParam(fprj.XAJParamCount,LogicDefine.convertTowArray2OneArray(fprj.ReadXAJParamVars));

      ModelComputeEasyDHMDll._instanceEasyDHMDll.ReadHymodParam(fprj.NHymodRangeCheckVar,LogicDefine.convertTowArray2OneArray(fprj.ReadHymodParamVars));

	  ModelComputeEasyDHMDll._instanceEasyDHMDll.ReadReachParam(fprj.NParamRangeCheckVar,LogicDefine.convertTowArray2OneArray(fprj.ReadReachParamVars));

	  ModelComputeEasyDHMDll._instanceEasyDHMDll.ReadInitDHMStates(fprj.nInitDHMStatesCount,LogicDefine.convertTowArray2OneArray(fprj.ReadInitDHMStatesVars));

	  ModelComputeEasyDHMDll._instanceEasyDHMDll.ReadInitWSPStates(fprj.nInitWSPStatesCount,LogicDefine.convertTowArray2OneArray(fprj.ReadInitWSPStatesVars));

	  ModelComputeEasyDHMDll._instanceEasyDHMDll.ReadInitXAJStates(fprj.nXAJStatesCount,LogicDefine.convertTowArray2OneArray(fprj.ReadInitXAJStatesVars));

	  ModelComputeEasyDHMDll._instanceEasyDHMDll.ReadInitHymodStates(fprj.nHymodStatesCount,LogicDefine.convertTowArray2OneArray(fprj.ReadInitHymodStatesVars));
	  System.out.println("ReadInitHymodStates");
	  // rainCount depends on SolutionVars[5]. For example, with nCount 48 and nweatherCount 24, a
	  // positive SolutionVars[5] gives 48 and zero or less gives 24.
	  int rainCount =0;
	  if(fprj.SolutionVars[5] > 0 )
		  rainCount = fprj.nCount;
	  else 
		  rainCount = fprj.nweatherCount;
	  // intendPids keys are turned into ints through toString and Integer.parseInt, in the map's
	  // key iteration order. A non-numeric key throws NumberFormatException, which the outer catch
	  // wraps.
	  Object[] temp=fprj.intendPids.keySet().toArray();
	  int floodpidvar[] = new int[temp.length];
	  for(int j=0;j<temp.length;j++)
	  {
		  floodpidvar[j] = Integer.parseInt(temp[j].toString());
	  }
   	 
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.GetHydroData(fprj.nCount, floodpidvar, npid, fprj.resnpid, 
			  fprj.respids, fprj.fQ, fprj.fq1, fprj.nweatherCount, rainCount, fprj.nWeatherCount1max, fprj.nWeatherCount0max, 
			  LogicDefine.convertTowArray2OneArray(fprj.fhmdt),   LogicDefine.convertTowArray2OneArray(fprj.fWsws), 
			  LogicDefine.convertTowArray2OneArray(fprj.fIslr), LogicDefine.convertTowArray2OneArray(fprj.fTavg), LogicDefine.convertTowArray2OneArray(fprj.fTmaxt),
			  LogicDefine.convertTowArray2OneArray(fprj.fTmin),LogicDefine.convertTowArray2OneArray(fprj.fPPtn),fprj.yearcount,fprj.Updrp);
	  
	  
	  // One timestamp is sent per step, from tm[0] to tm[nCount-1], with the same pid array and
	  // flattened pid table each time.
	  for(int j=1 ;j<=fprj.nCount;j++){    		  
		  ModelComputeEasyDHMDll._instanceEasyDHMDll.GetHydroDataDateTime( j,fprj.nCount,fprj.tm[j-1],floodpidvar, LogicDefine.convertTowArray2OneArray(fprj.floodpidvars),npid);
      }   
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.initObjmet_Ex(fprj.i,fprj.j,fprj.k,fprj.l,fprj.m);
	  // A RuntimeException from this one call is printed and the run goes on, unlike failures
	  // elsewhere, which end compute. snCount is passed as both the first and third argument.
	  try
	  {
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.initSinChangePara_Ex(fprj.snCount,LogicDefine.convertTowArray2OneArray(fprj.nSinP),fprj.snCount,npid);
	  }catch (RuntimeException ex) {
		  ex.printStackTrace();
		    }  
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.initResponsmet_Ex(fprj.rm,fprj.ri,fprj.rj,fprj.rk,fprj.rl);
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.initSensin_Ex(fprj.nintvals,fprj.dt,fprj.iseeds);
 	// The upstream block runs when either value table exists. Both id lists are parsed to int
 	// arrays. A missing table is allocated as nCount rows by list size, filled with zeros. For
 	// example, uprivers ["3","7"] with nCount 48 gives a 48x2 zero table.
 	if(fprj.upriverVars!=null || fprj.uprsvVars!=null ){
		int[] upriver =new int[fprj.uprivers.size()];
		for(int i=0;i<fprj.uprivers.size();i++){
			upriver[i]=Integer.valueOf(fprj.uprivers.get(i));
		}
		int[] upres =new int[fprj.uprsvs.size()];
		for(int i=0;i<fprj.uprsvs.size();i++){
			upres[i]=Integer.valueOf(fprj.uprsvs.get(i));
		}
		if(upriver.length>0 && fprj.upriverVars==null){
			fprj.upriverVars=new float[fprj.nCount][upriver.length];
		}
		if(upres.length>0 && fprj.uprsvVars==null){
			fprj.uprsvVars=new float[fprj.nCount][upres.length];
		}
		ModelComputeEasyDHMDll._instanceEasyDHMDll.GetUpStreamParamRangeData(LogicDefine.convertTowArray2OneArray(fprj.uprsvVars),upres, LogicDefine.convertTowArray2OneArray(fprj.upriverVars),upriver,fprj.nupriver,fprj.nuprsv, npid,fprj.nCount);
		
	}
	  
	  // The flood-info header is sent once, then each QChar entry is sent with its 1-based
	  // position.
	  if(fprj.Qcount>0){
		  ModelComputeEasyDHMDll._instanceEasyDHMDll.OptFloodInfo_Ex(fprj.optfloodid, fprj.Nlines, fprj.Npoints,
				  fprj.IForcast, fprj.Qlimit,  fprj.QLow,  fprj.QHigh, fprj.QChar, fprj.Qcount);
		  for(int j=1;j<=fprj.Qcount;j++){	  
			  // The length passed here is String.length(), the char count. Most other string
			  // lengths in this method come from getStringLensForDLL instead.
			  ModelComputeEasyDHMDll._instanceEasyDHMDll.OptFloodInfochar_Ex(fprj.QChar[j-1], j ,fprj.QChar[j-1].length());
		  }
	  }	
	  if(fprj.NResCK1>0){
		  // The reservoir count is wrapped in an IntByReference so the native side receives it by
		  // pointer rather than by value.
		  IntByReference iData = new IntByReference(fprj.NResCK1);
		  ModelComputeEasyDHMDll._instanceEasyDHMDll.ResOptSolution_Ex(LogicDefine.convertTowArray2OneArray(fprj.resvars1),iData);
	  }
	  if(fprj.ntotalcount>0){
		  ModelComputeEasyDHMDll._instanceEasyDHMDll.OptFloodchar_Ex(LogicDefine.convertTowArray2OneArray(fprj.floodparvars),fprj.nfloodpar, LogicDefine.convertTowArray2OneArray(fprj.nline), LogicDefine.convertTowArray2OneArray(fprj.npoint),fprj.ntotalcount);
	  }
	
	  System.out.println("EasyDHMDll calc begin");
	  // SID must parse as an int. A NumberFormatException is wrapped by the outer catch, and the
	  // run is not started.
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.EasyDHM_Dll(Integer.parseInt(fprj.SID), npid);
	  
	  // These out-parameters are allocated once and reused. The native call overwrites them on
	  // each row, so after the loop they hold the last row's values.
	  IntByReference R_TM = new IntByReference();
	  IntByReference PR_sid=new IntByReference(); 
	  IntByReference PR_IRunoffGenType=new IntByReference(); 
	  IntByReference PR_pid=new IntByReference(); 
	  FloatByReference PR_Pmm=new FloatByReference(); 
	  FloatByReference PR_Rsimms=new FloatByReference(); 
	  FloatByReference PR_Rmeams=new FloatByReference(); 
	  FloatByReference PR_Rsimmm=new FloatByReference(); 
	  FloatByReference PR_Rmeamm=new FloatByReference(); 
	  FloatByReference PR_PETmm=new FloatByReference(); 
	  FloatByReference Qms=new FloatByReference(); 
	  FloatByReference QFinal =new FloatByReference(); 
	  FloatByReference Uprainmm =new FloatByReference(); 
	  
	 
	  
	  int info =0;
	  System.out.println();
	  // Every fetched row is printed before info is tested, so the row that returns info 0 or less
	  // is also printed. For example, return values 1, 1, 0 print three rows.
	  do{
		  info =ModelComputeEasyDHMDll._instanceEasyDHMDll.GegPrDataPR_Ex( R_TM, PR_sid, PR_IRunoffGenType, PR_pid, PR_Pmm, PR_Rsimms,  PR_Rmeams,  PR_Rsimmm,  PR_Rmeamm,  PR_PETmm,  Qms,  QFinal,  Uprainmm);
		  System.out.print(R_TM.getValue()+"\t");
		  System.out.print(PR_sid.getValue()+"\t");
		  System.out.print(PR_IRunoffGenType.getValue()+"\t");
		  System.out.print(PR_pid.getValue()+"\t");
		  System.out.print(PR_Pmm.getValue()+"\t");
		  System.out.print(PR_Rsimms.getValue()+"\t");
		  System.out.print(PR_Rmeams.getValue()+"\t");
		  System.out.print(PR_Rsimmm.getValue()+"\t");
		  System.out.print(PR_Rmeamm.getValue()+"\t");
		  System.out.print(PR_PETmm.getValue()+"\t");
		  System.out.print(Qms.getValue()+"\t");
		  System.out.print(QFinal.getValue()+"\t");
		  System.out.println(Uprainmm.getValue()+"\t");
	  }while (info>0);
	
	  // Output buffers are released only after the fetch loop has finished, so every row has been
	  // read before Destroy_OutData runs.
	  ModelComputeEasyDHMDll._instanceEasyDHMDll.Destroy_OutData();
	  System.out.println("EasyDHMDll calc end");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Runs one computation with a single pid "1" and the project built by JSONUtils.init().
	 */
	public static void main(String[] args) {
		List<String> pids=new ArrayList<String>();
		pids.add("1");
		FloodProjectInfo floodProjectInfo= JSONUtils.init();
		// The first reservoir row's second string is trimmed before compute. Because the reservoir
		// loop sends both this string and its measured length, trimming changes both values that
		// reach the library.
		floodProjectInfo.getResInfosChars()[0][1] = floodProjectInfo.getResInfosChars()[0][1].trim();
		compute( pids, floodProjectInfo);
	}
	
}
