package com.vallevan.forcast.shortterm.module;

/**
 * Declaration order sets ordinal() and compareTo, so reordering changes both.
 */
public enum ProgressState {
    Invalid, // 不可用状态
    OK, // 正常
    NeedToDo, // 需要执行此操作
}
