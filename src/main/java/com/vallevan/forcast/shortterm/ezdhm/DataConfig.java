/*
 * Holds a root path string, starting empty, with one shared instance created at class load and
 * returned by getInstance.
 */
package com.vallevan.forcast.shortterm.ezdhm;

/**
 * 代表Fortran本地数据文件路径
 *
 */
public class DataConfig {

	private static DataConfig _gConfigMgr = new DataConfig();

	public static DataConfig getInstance() {
		return _gConfigMgr;
	}

	public String _rootPath;
	
	public DataConfig() {
		this._rootPath = "";
	}

}
