package app.db2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shows and clicks of ads, one record per show (keyed by network and request id), so that a click is
 * counted against the show it came from.
 */
public class ReportStore {
    private static final ReportStore INSTANCE = new ReportStore();
    private final Map<String, Record> records = new LinkedHashMap<>();

    public static class Record {
        public final int formatCode;
        public final String ecpm;
        public final String platform;
        public int clicks;

        Record(int formatCode, String ecpm, String platform) {
            this.formatCode = formatCode;
            this.ecpm = ecpm;
            this.platform = platform;
        }
    }

    public static ReportStore getInstance() {
        return INSTANCE;
    }

    public synchronized void saveReport(String key, int formatCode, String ecpm, String platform) {
        records.put(key, new Record(formatCode, ecpm, platform));
    }

    public synchronized void recordClick(String key, int formatCode, String platform) {
        Record record = records.get(key);
        if (record == null) {
            record = new Record(formatCode, null, platform);
            records.put(key, record);
        }
        record.clicks++;
    }

    public synchronized Record get(String key) {
        return records.get(key);
    }
}
