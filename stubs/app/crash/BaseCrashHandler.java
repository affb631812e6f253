// Stand-in for the APM Insight crash SDK's base crash collector (the app's BlockCrashHandler extends it): a
// collector of one crash type that marks each record with its type and the app's package.
package app.crash;

import android.content.Context;

import com.apm.insight.CrashType;

import crashdata.CrashRecord;

public abstract class BaseCrashHandler {

    protected final CrashType type;
    protected final Context context;
    protected final ResultCallback callback;
    protected final ModuleManager config;

    protected BaseCrashHandler(CrashType type, Context context, ResultCallback callback, ModuleManager config) {
        this.type = type;
        this.context = context;
        this.callback = callback;
        this.config = config;
    }

    public abstract boolean isEnabled();

    public abstract boolean isRetryable();

    public abstract boolean isLogged();

    public CrashRecord process(CrashRecord record) {
        return CrashReporter.getInstance().assemble(type, record);
    }

    protected void attachInfo(CrashRecord record) {
        record.put("package", context.getPackageName());
    }
}
