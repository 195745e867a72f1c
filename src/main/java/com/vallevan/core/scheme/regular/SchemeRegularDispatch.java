package com.vallevan.core.scheme.regular;

/**
 * 常规方案调度: the scheme framework's dispatch, only the type that LongtermForcast receives.
 */
public class SchemeRegularDispatch {

}
