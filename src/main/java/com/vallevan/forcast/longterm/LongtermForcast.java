/*
 * Implements the regular-calling subject interface, but both loadData and execute have empty
 * bodies, so calling either has no effect.
 */
package com.vallevan.forcast.longterm;

import com.vallevan.core.scheme.regular.SchemeRegularDispatch;
import com.vallevan.core.subject.SubjectRegularCallingInterface;

public class LongtermForcast implements SubjectRegularCallingInterface {

	@Override
	public void loadData(SchemeRegularDispatch eBase) {
	}

	@Override
	public void execute(SchemeRegularDispatch eBase) {
	}

}
