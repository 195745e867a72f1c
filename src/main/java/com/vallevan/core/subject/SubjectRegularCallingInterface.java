package com.vallevan.core.subject;

import com.vallevan.core.scheme.regular.SchemeRegularDispatch;

/**
 * 常规方案主题回调接口: the scheme framework's callbacks of a regular subject.
 */
public interface SubjectRegularCallingInterface {

	/**
	 * 加载数据
	 */
	public void loadData(SchemeRegularDispatch eBase);

	/**
	 * 执行
	 */
	public void execute(SchemeRegularDispatch eBase);
}
