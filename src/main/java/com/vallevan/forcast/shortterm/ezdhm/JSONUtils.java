/*
 * Reads the project settings with Gson from a relative path, so the result depends on the
 * process's working directory. Any read or parse failure is printed and turned into a null return,
 * so callers must check for null.
 */
package com.vallevan.forcast.shortterm.ezdhm;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * 读取洪水项目: FloodProjectInfo.json in the working directory, its keys the field names.
 */
public class JSONUtils {

	/**
	 * 文件无法读取时打印异常并返回null
	 */
	public static FloodProjectInfo init(){
		// Try-with-resources closes the reader on both the return path and the exception path.
		try(Reader reader = new InputStreamReader(new FileInputStream("FloodProjectInfo.json"), "UTF-8")){
			return new Gson().fromJson(reader, FloodProjectInfo.class);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
}
