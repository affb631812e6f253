// Stand-in for the ByteDance applog (RangersAppLog) SDK's ILogger: where the SDK writes its log lines.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
