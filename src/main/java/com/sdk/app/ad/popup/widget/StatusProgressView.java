package com.sdk.app.ad.popup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A progress ring that spins while loading and then shows whether the load succeeded (full) or failed (empty). */
public class StatusProgressView extends ProgressBar {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private Status status = Status.Loading;

    public StatusProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void onLoadSuccess() {
        setIndeterminate(false);
        setProgress(getMax());
    }

    public void onLoadFail() {
        setIndeterminate(false);
        setProgress(0);
    }
}
