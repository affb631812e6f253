// Stand-in for the APM Insight crash SDK's report assembler: marks a crash record with its type.
package app.crash;

import com.apm.insight.CrashType;

import crashdata.CrashRecord;

public class CrashReporter {

    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public CrashRecord assemble(CrashType type, CrashRecord record) {
        record.put("crash_type", type.name());
        return record;
    }
}
