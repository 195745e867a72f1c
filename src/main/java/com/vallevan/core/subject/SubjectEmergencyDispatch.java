package com.vallevan.core.subject;

/**
 * 应急方案调度: the scheme framework's dispatch, only the type that ShortTerm4Fortran receives.
 */
public class SubjectEmergencyDispatch {

}
