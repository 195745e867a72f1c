/*
 * Stand-in for the native EasyDHM library (EasyDHM_Dll.dll), which can't be had here. It is not the
 * distributed hydrological model: it exports only the functions that ModelCalc.compute calls, lets
 * the tables it is handed pass, and makes one plain row a time step so that the run can be followed.
 *
 * How it reads its inputs:
 * - GetSolution: solution[0] is the linear reservoir's constant K in steps (1 when below 1),
 *   solution[1] the factor that turns a step's rain in mm into flow in m3/s.
 * - GetHydroData: nCount steps, the first flood pid, the observed flows fQ (nCount values) and the
 *   rain fPPtn (rainCount rows of nWeatherCount0max stations, row after row).
 * - EasyDHM_Dll(sid, npid): row t has R_TM t, PR_sid sid, PR_pid the first flood pid, PR_Pmm the
 *   mean of rain row t (0 past the last row), Qms fQ[t] and QFinal the reservoir's outflow, which
 *   starts at fQ[0] and moves by (factor * rain - QFinal) / K each step; the other fields are 0.
 * JNA frees the arrays after each call, so what is kept is copied.
 */
#include <stdlib.h>
#include <string.h>

typedef struct {
	int tm, sid, pid;
	float pmm, qms, qfinal;
} PRRow;

static float solutionK = 1, solutionFactor = 0;
static int hydroCount = 0, hydroPid = 0, rainRows = 0, rainStations = 0;
static float *hydroQ = NULL, *hydroRain = NULL;
static PRRow *rows = NULL;
static int rowCount = 0, rowNext = 0;

static float *copyFloats(float *from, int count)
{
	float *to;
	if (from == NULL || count <= 0)
		return NULL;
	to = malloc(sizeof(float) * count);
	memcpy(to, from, sizeof(float) * count);
	return to;
}

int InitLog(void) { return 0; }
void IniSolution_fun(int npid) {}
void InitModelConfig(float *vars, int npid) {}
void InitModelConfigvars(int j, const char *typeStr, int typeLen, int npid) {}

void GetSolution(float *solution, const char *name, int nameLen, float *dateTemp1, float *dateTemp2,
		int npid, int obsorsim, int *steps, int *stepcounts)
{
	solutionK = solution != NULL && solution[0] >= 1 ? solution[0] : 1;
	solutionFactor = solution != NULL ? solution[1] : 0;
}

void initDDSPara_Ex(int maxn, float r, int initP, int tmax, float std, int maxfun, int objId) {}
void initParasolin_Ex(float maxn, float kstop, float pcento, float ngs, float iseed, float nspl,
		float istat, float iprob, float igoc, float nintval) {}
void initGAPara_Ex(int maxg, int p, int tmax, float std, int crossoverId, int mutationId, float rp,
		float blend, float gama, float beta, int objId) {}
void initST_ObjRatioPara_Ex(int objId, float highNash, float lowNash, float floodPeak, float floodVol) {}
void InitWaterShed(float *vars) {}
void InitReachs(int count, float *vars) {}
void InitReachersChars(int j, int n, const char *name, int nameLen) {}
void InitUnits(int count, float *vars, int nlanduse) {}
void InitHydroInfos(int count, float *vars) {}
void InitHydroInfosChars(int j, int count, const char *s1, int len1, const char *s2, int len2) {}
void InitResInfos(int count, float *vars) {}
void InitResInfosChars(int j, int count, const char *s1, int len1, const char *s2, int len2) {}
void InitResRanges(int count, float *vars) {}
void InitFloodStoreInfos(int count, float *vars) {}
void InitDiveInfos(int count, float *vars) {}
void InitResRangesChars(int j, int count, const char *s1, int len1, const char *s2, int len2,
		const char *s3, int len3) {}
void InitParamRanges(int count, float *vars) {}
void InitParamRangesChars(int j, int count, const char *s1, int len1, const char *s2, int len2,
		const char *s3, int len3) {}
void InitSoilInfo(int count, float *vars) {}
void initFloodPeakTime(int j, const char *timeStart, const char *timeEnd, int total, int *floodpidvars,
		int npid, int rank) {}
void InitWeatherInfos(int npid, int *count0, int *count1, float *weight0, float *weight1,
		int sumsNSubbasin, int count0max, int count1max, int yearcount) {}
void iniYearTavg(int count, float *vars) {}
void ReadEasyDHMParam(int count, float *vars) {}
void ReadEasyDHMParamChars(int j, int count, const char *s1, int len1, const char *s2, int len2) {}
void ReadWetSpaParam(int count, float *vars) {}
void ReadXAJParam(int count, float *vars) {}
void ReadHymodParam(int count, float *vars) {}
void ReadReachParam(int count, float *vars) {}
void ReadInitDHMStates(int count, float *vars) {}
void ReadInitWSPStates(int count, float *vars) {}
void ReadInitXAJStates(int count, float *vars) {}
void ReadInitHymodStates(int count, float *vars) {}

void GetHydroData(int nCount, int *floodpidvar, int npid, int resnpid, int *respids, float *fQ,
		float *fq1, int nweatherCount, int rainCount, int nWeatherCount1max, int nWeatherCount0max,
		float *fhmdt, float *fWsws, float *fIslr, float *fTavg, float *fTmaxt, float *fTmin,
		float *fPPtn, int yearcount, float *Updrp)
{
	free(hydroQ);
	free(hydroRain);
	hydroCount = nCount;
	hydroPid = floodpidvar != NULL ? floodpidvar[0] : 0;
	hydroQ = copyFloats(fQ, nCount);
	rainRows = fPPtn != NULL ? rainCount : 0;
	rainStations = nWeatherCount0max;
	hydroRain = copyFloats(fPPtn, rainRows * rainStations);
}

void GetHydroDataDateTime(int j, int nCount, const char *tm, int *floodpidvar, int *floodpidvars,
		int npid) {}
void initObjmet_Ex(float i, float j, float k, float l, float m) {}
void initSinChangePara_Ex(int count, float *vars, int rows, int npid) {}
void initResponsmet_Ex(float rm, float ri, float rj, float rk, float rl) {}
void initSensin_Ex(float nintvals, float dt, float iseeds) {}
void GetUpStreamParamRangeData(float *uprsvVars, int *upres, float *upriverVars, int *upriver,
		int nupriver, int nuprsv, int npid, int nCount) {}
void OptFloodInfo_Ex(int *optfloodid, int *nlines, int *npoints, int *iforcast, float *qlimit,
		float *qlow, float *qhigh, const char **qchar, int qcount) {}
void OptFloodInfochar_Ex(const char *qchar, int j, int len) {}
void ResOptSolution_Ex(float *resvars, int *nres) {}
void OptFloodchar_Ex(float *floodparvars, int nfloodpar, int *nline, int *npoint, int ntotalcount) {}

void Destroy_OutData(void)
{
	free(rows);
	rows = NULL;
	rowCount = rowNext = 0;
}

void EasyDHM_Dll(int sid, int npid)
{
	int t, s;
	float qfinal = hydroQ != NULL && hydroCount > 0 ? hydroQ[0] : 0;
	Destroy_OutData();
	rows = calloc(hydroCount > 0 ? hydroCount : 1, sizeof(PRRow));
	for (t = 0; t < hydroCount; t++) {
		float rain = 0;
		if (t < rainRows && rainStations > 0) {
			for (s = 0; s < rainStations; s++)
				rain += hydroRain[t * rainStations + s];
			rain /= rainStations;
		}
		qfinal += (solutionFactor * rain - qfinal) / solutionK;
		rows[t].tm = t + 1;
		rows[t].sid = sid;
		rows[t].pid = hydroPid;
		rows[t].pmm = rain;
		rows[t].qms = hydroQ != NULL ? hydroQ[t] : 0;
		rows[t].qfinal = qfinal;
	}
	rowCount = hydroCount;
}

/* One row a call; returns how many are left after it (0 with the last, or when there is none). */
int GegPrDataPR_Ex(int *R_TM, int *PR_sid, int *PR_IRunoffGenType, int *PR_pid, float *PR_Pmm,
		float *PR_Rsimms, float *PR_Rmeams, float *PR_Rsimmm, float *PR_Rmeamm, float *PR_PETmm,
		float *Qms, float *QFinal, float *Uprainmm)
{
	PRRow row = {0, 0, 0, 0, 0, 0};
	if (rowNext < rowCount)
		row = rows[rowNext++];
	*R_TM = row.tm;
	*PR_sid = row.sid;
	*PR_IRunoffGenType = 0;
	*PR_pid = row.pid;
	*PR_Pmm = row.pmm;
	*PR_Rsimms = *PR_Rmeams = *PR_Rsimmm = *PR_Rmeamm = *PR_PETmm = 0;
	*Qms = row.qms;
	*QFinal = row.qfinal;
	*Uprainmm = 0;
	return rowCount - rowNext;
}
