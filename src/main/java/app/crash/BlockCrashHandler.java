/*
 * Crash handler for the BLOCK type that is always enabled, never retried and not logged; its
 * processing reuses the parent's and then adds a report step.
 */
package app.crash;

import android.content.Context;

import com.apm.insight.CrashType;

import crashdata.CrashRecord;

import app.crash.report.ReportUtils;

/**
 * BLOCK 类型（卡顿）的采集器。
 */
public class BlockCrashHandler extends BaseCrashHandler {

    public BlockCrashHandler(Context context, ResultCallback callback, ModuleManager moduleManager) {
        super(CrashType.BLOCK, context, callback, moduleManager);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isRetryable() {
        return false;
    }

    @Override
    public boolean isLogged() {
        return false;
    }

    /**
     * 复用父类处理结果，补充信息后上报。
     */
    @Override
    public CrashRecord process(CrashRecord record) {
        CrashRecord result = super.process(record);

        // Extra info is attached to the parent's result before reporting, so the report carries
        // it.
        attachInfo(result);
        ReportUtils.report(result, null, config);
        return result;
    }
}
