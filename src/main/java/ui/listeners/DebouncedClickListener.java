/*
 * Runs onSafeClick only when more than 300 ms of wall-clock time have passed since the last
 * accepted click; ignored clicks don't reset the timer.
 */
package ui.listeners;

import android.view.View;

/**
 * 事件防抖
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    // 点击间隔时间
    private long intervalMillis = 300;
    private long lastClickTime = 0;

    public abstract void onSafeClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();

        // Accepted at 1000 ms, a click at 1300 is ignored since 300 is not over 300, but one at
        // 1301 runs.
        if (currentTime - lastClickTime > intervalMillis) {
            // 超过间隔时间，执行点击事件
            onSafeClick(v);
            // 更新上次点击时间
            lastClickTime = currentTime;
        }
    }
}
