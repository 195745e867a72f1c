package com.vallevan.core.subject;

/**
 * 应急方案主题回调接口: the scheme framework's callbacks of an emergency subject.
 */
public interface SubjectEmergencyCallingInterface {

	/**
	 * 加载数据
	 */
	public void loadData(SubjectEmergencyDispatch eBase);

	/**
	 * 初始化
	 */
	public void init(SubjectEmergencyDispatch eBase);

	/**
	 * 执行
	 */
	public void execute(SubjectEmergencyDispatch eBase);
}
