/*
 * Fluent holder for a page-open request: each setter stores one field and returns this so calls
 * chain, and the getters read them back; unset fields stay null or false.
 */
package app.request;

import android.app.Activity;

/** A request to open a page: its key, the activity it targets, and whether the opener closes itself. */
public class AdRequestBuilder {

    /**
     * Null until setKey is called; no setter checks its argument, so null or empty values are kept
     * as given.
     */
    private String key;
    private boolean autoClose;
    private boolean cacheEnabled;
    private Class<? extends Activity> targetClass;

    public AdRequestBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public AdRequestBuilder setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    public AdRequestBuilder setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public AdRequestBuilder setTargetClass(Class<? extends Activity> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public String getKey() {
        return key;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public Class<? extends Activity> getTargetClass() {
        return targetClass;
    }
}
