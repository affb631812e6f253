/*
 * Builds and sends one ad event report. Callers start from create() or create(AdRequest, type,
 * AdInfo), set fields through the chained setters, then call report(). report() copies the fields
 * into an AdReportEvent and submits it to UrlFilter's executor. The list of method names already
 * reported works as a de-duplication record: a given name is sent once per list. clone() hands the
 * same list to the copy, so clones share that record.
 */
package ad.config.model;

import android.os.SystemClock;
import android.text.TextUtils;

import app.ad.report.AdReportEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.ModuleManager;

import app.network.UrlFilter;

public class AdEventReporter {
    private String actionId;
    private long beginTime;
    private String className;
    private String code;
    private String codeId;
    private Map<String, Object> collectInfo;
    private String ecpm;
    private String extValue;
    private int loadSecond;
    /**
     * Each instance starts with its own list, but methodList and clone can replace it with a
     * shared one, so names added by report become visible to every reporter holding that list.
     */
    private List<String> methodNameList = new ArrayList();
    private String methodName;
    private String paramValue;
    private String platform;
    private boolean playAgain;
    private String requestId;
    private String returnValue;
    private String source;
    private String taskId;
    private int type;

    private AdEventReporter() {
    }

    public static AdEventReporter create() {
        return new AdEventReporter();
    }

    public AdEventReporter actionId(String str) {
        this.actionId = str;
        return this;
    }

    public AdEventReporter className(String str) {
        this.className = str;
        return this;
    }

    public AdEventReporter code(String str) {
        this.code = str;
        return this;
    }

    public AdEventReporter codeId(String str) {
        this.codeId = str;
        return this;
    }

    public AdEventReporter collectInfo(Map<String, Object> map) {
        this.collectInfo = map;
        return this;
    }

    public AdEventReporter ecpm(String str) {
        this.ecpm = str;
        return this;
    }

    public AdEventReporter extValue(String str) {
        this.extValue = str;
        return this;
    }

    /**
     * Milliseconds since boot from SystemClock.uptimeMillis, set only by create(AdRequest, int,
     * AdInfo); it stays 0 for reporters made any other way.
     */
    public long getBeginTime() {
        return this.beginTime;
    }

    public String getCodeId() {
        return this.codeId;
    }

    public String getEcpm() {
        return this.ecpm;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public int getType() {
        return this.type;
    }

    public boolean isPlayAgain() {
        return this.playAgain;
    }

    public AdEventReporter loadSecond(int i) {
        this.loadSecond = i;
        return this;
    }

    /**
     * Stores the given list reference rather than a copy, so reporters given the same list share
     * de-duplication.
     */
    public AdEventReporter methodList(List<String> list) {
        this.methodNameList = list;
        return this;
    }

    public AdEventReporter methodName(String str) {
        this.methodName = str;
        return this;
    }

    public AdEventReporter paramValue(String str) {
        this.paramValue = str;
        return this;
    }

    public AdEventReporter platform(String str) {
        this.platform = str;
        return this;
    }

    public AdEventReporter playAgain(boolean z) {
        this.playAgain = z;
        return this;
    }

    /**
     * Any exception while building or submitting the event is caught and printed, so callers never
     * see one.
     */
    public void report() {
        try {
            // A null methodName is handled like any other value: the first report with null is
            // sent and later ones on the same list are skipped.
            if (this.methodNameList.contains(this.methodName)) {
                return;
            }
            // The name is recorded before the event is built, so even if building or submitting
            // then throws, later reports for this name on this list are suppressed.
            this.methodNameList.add(this.methodName);
            AdReportEvent adReportEvent = new AdReportEvent();
            adReportEvent.setCodeId(this.codeId);
            adReportEvent.setActionId(this.actionId);
            adReportEvent.setTaskId(this.taskId);
            adReportEvent.setClassName(this.className);
            adReportEvent.setMethodName(this.methodName);
            // A paramValue that ModuleManager.isBlank rejects is sent as an empty string, while
            // returnValue and the other fields pass through as they are, null included.
            adReportEvent.setParamValue(ModuleManager.isBlank(this.paramValue) ? "" : this.paramValue);
            adReportEvent.setReturnValue(this.returnValue);
            adReportEvent.setCode(this.code);
            adReportEvent.setPlatform(this.platform);
            adReportEvent.setExtValue(this.extValue);
            adReportEvent.setSource(this.source);
            // ecpm and requestId are set only when non-empty; otherwise the event keeps whatever
            // value it already has for them.
            if (!TextUtils.isEmpty(this.ecpm)) {
                adReportEvent.setEcpm(this.ecpm);
            }
            if (!TextUtils.isEmpty(this.requestId)) {
                adReportEvent.setRequestId(this.requestId);
            }
            adReportEvent.setLoadSecond(this.loadSecond);
            adReportEvent.setCollectInfo(this.collectInfo);
            adReportEvent.setPlayAgain(this.playAgain);
            UrlFilter.getExecutor().submit(adReportEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdEventReporter requestId(String str) {
        this.requestId = str;
        return this;
    }

    public AdEventReporter returnValue(String str) {
        this.returnValue = str;
        return this;
    }

    public void setPlayAgain(boolean z) {
        this.playAgain = z;
    }

    public AdEventReporter source(String str) {
        this.source = str;
        return this;
    }

    public AdEventReporter taskId(String str) {
        this.taskId = str;
        return this;
    }

    /**
     * Seeds a reporter from a request: actionId, taskId and ad code, the given type, and beginTime
     * from SystemClock.uptimeMillis, which excludes deep sleep. With adInfo null, codeId and
     * platform stay null.
     */
    public static AdEventReporter create(AdRequest adRequest, int i, AdInfo adInfo) {
        AdEventReporter create = create();
        create.actionId = adRequest.getActionId();
        create.taskId = adRequest.getTaskId();
        create.code = adRequest.getAdCode();
        create.type = i;
        create.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            create.codeId = adInfo.getAdId();
            create.platform = adInfo.getChannel();
        }
        return create;
    }

    @Override
    public AdEventReporter clone() {
        // The copy shares this reporter's methodNameList and collectInfo references, but source,
        // type, loadSecond and beginTime are not copied and start at their defaults.
        return create().codeId(this.codeId).actionId(this.actionId).taskId(this.taskId).className(this.className).methodName(this.methodName).paramValue(this.paramValue).returnValue(this.returnValue).code(this.code).platform(this.platform).extValue(this.extValue).ecpm(this.ecpm).requestId(this.requestId).methodList(this.methodNameList).collectInfo(this.collectInfo).playAgain(this.playAgain);
    }
}
