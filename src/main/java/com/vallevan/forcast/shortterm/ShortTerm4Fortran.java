/*
 * Implements the emergency dispatch calling interface. loadData stores the dispatch object it
 * receives, while init and execute take their own dispatch argument and have empty bodies.
 */
package com.vallevan.forcast.shortterm;

import com.vallevan.core.subject.SubjectEmergencyCallingInterface;
import com.vallevan.core.subject.SubjectEmergencyDispatch;

public class ShortTerm4Fortran implements SubjectEmergencyCallingInterface {
	/**
	 * Set only by loadData, to the most recent dispatch passed in.
	 */
	private SubjectEmergencyDispatch eBase;
	
	
	/**
	 * 加载数据
	 */
	@Override
	public void loadData(SubjectEmergencyDispatch eBase) {
		this.eBase = eBase;
	}

	@Override
	public void init(SubjectEmergencyDispatch eBase) {
		
	}

	
	@Override
	public void execute(SubjectEmergencyDispatch eBase) {
		
	}	
}
