// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): the analytics event builder. A plain stand-in:
// it gathers the event's parameters and sends them nowhere.
package vch.qqf.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class QfqStatistics {

    private final String eventId;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private QfqStatistics(String eventId) {
        this.eventId = eventId;
    }

    public static QfqStatistics create(String eventId) {
        return new QfqStatistics(eventId);
    }

    public QfqStatistics params(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void send() {
    }
}
