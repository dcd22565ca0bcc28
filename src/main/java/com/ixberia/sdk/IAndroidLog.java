/*
 * Single-method sink for log text, so a method reference such as list::add can implement it.
 */
package com.ixberia.sdk;

/**
 * 日志接口：游戏脚本通过 AppTools.regLog 传入，AppTools.ShowLog 的日志交给它输出
 */
public interface IAndroidLog
{
    void ShowLog(String msg);
}
