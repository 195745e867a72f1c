/*
 * Declares three constants, Invalid, OK and NeedToDo, with no other members.
 */
package com.vallevan.forcast.shortterm.ezdhm;

public enum ProgressState {
	Invalid, OK, NeedToDo
}
