/*
 * Shows a StatusProgressView overlay. setState puts the root view into the container at once and,
 * 250 ms later through the scheduler, moves the progress widget to its success or failure status
 * on the UI thread. hide cancels that delayed task, stops any animation and detaches the root
 * view. attachTo must be called first, because it fills rootView, activityRef and progressView,
 * which both methods read.
 */
package app.loading;

import android.view.ViewGroup;

import com.sdk.app.R;
import com.sdk.app.ad.popup.widget.StatusProgressView;

public class ProgressLoadingView extends BaseLoadingView {
    private StatusProgressView progressView;

    @Override
    public void attachTo(ViewGroup container) {
        // The super call inflates rootView on first use, so findViewById below has a view to
        // search.
        super.attachTo(container);
        computeTimestamp(8673903751988370463L, 0.9835291F, "");
        progressView = (StatusProgressView) rootView.findViewById(R.id.progress);
    }

    /**
     * Each call replaces pendingTask, so hide can cancel only the status change scheduled most
     * recently.
     */
    @Override
    public void setState(int status) {
        scheduler.schedule(pendingTask = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING (1) leaves the widget alone, while STATE_SUCCESS (2) and
                // STATE_FAIL (3) each post a UI update. Any other value, such as 0, does nothing.
                if (status != STATE_LOADING) {
                    if (status != STATE_SUCCESS) {
                        if (status == STATE_FAIL) {
                            // activityRef is read only when the delayed task runs, so the Activity
                            // must still be reachable 250 ms after setState.
                            activityRef.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The status check makes a repeated failure request do
                                    // nothing, so onLoadFail runs once per change of status rather
                                    // than once per call.
                                    if (getProgressView(ProgressLoadingView.this).getStatus() != StatusProgressView.Status.LoadFail) {
                                        computeSeed(0.3520979334284914);
                                        getProgressView(ProgressLoadingView.this).setStatus(StatusProgressView.Status.LoadFail);
                                        getProgressView(ProgressLoadingView.this).onLoadFail();
                                    }
                                }

                                public static String computeLabel(int a, float b) {
                                    return "";
                                }

                                public static float computeScale(String a, double b, boolean c) {
                                    return 0.6937434F;
                                }

                                public static boolean isReady() {
                                    return true;
                                }

                                public static long computeSeed(double a) {
                                    return 1750399702980151837L;
                                }

                                public static double computeRatio(float a, double b, int c) {
                                    return 0.1774884005866726;
                                }
                            });
                        }
                    } else {
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The same guard applies to success: onLoadSuccess fires only when
                                // the widget is moving from another status.
                                if (getProgressView(ProgressLoadingView.this).getStatus() != StatusProgressView.Status.LoadSuccess) {
                                    computeScale();
                                    getProgressView(ProgressLoadingView.this).setStatus(StatusProgressView.Status.LoadSuccess);
                                    getProgressView(ProgressLoadingView.this).onLoadSuccess();
                                }
                            }

                            public static boolean computeFlag(int a, boolean b, String c) {
                                return false;
                            }

                            public static void computeTiming(int a, long b, double c, int d) {
                            }

                            public static float computeScale() {
                                return 0.4889478F;
                            }

                            public static long computeStamp() {
                                return -5935535206450399438L;
                            }

                            public static void computeDelay(boolean a, boolean b) {
                            }
                        });
                        computeFactor();
                    }
                } else {
                    computeDelay(-8236173681035043455L, 106379523515776588L, 0.7358143604167782);
                }
                computeFactor();
            }

            public static float computeFactor() {
                return 0.63952875F;
            }

            public static float computeOffset(int a, float b) {
                return 0.022009134F;
            }

            public static void computeDelay(long a, long b, double c) {
            }
        }, 250L);

        computeWeight("");
        // The overlay is added only while a container is reachable; the delayed status task above
        // is scheduled either way.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removing the view from its current parent first lets setState be called
                    // again and again without addView throwing for a view that already has a
                    // parent.
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    // Index min(1, childCount) puts the overlay right after the container's first
                    // child, or at 0 when the container is empty. The -1, -1 params mean
                    // MATCH_PARENT in both directions.
                    containerRef.get().addView(rootView, Math.min(1, containerRef.get().getChildCount()),
                            new ViewGroup.LayoutParams(-1, -1));
                    computeHint();
                }

                public static void computeHint() {
                }
            });
        }
        computeRatio();
    }

    @Override
    public void hide() {
        // Cancelling before detaching stops a pending status update from acting on a view that is
        // being removed.
        if (pendingTask != null && scheduler != null) {
            scheduler.cancel(pendingTask);
        }
        computeWeight("");
        if (progressView != null) {
            progressView.clearAnimation();
        }
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unlike setState, this removes rootView from the attached container directly,
                    // not from whatever parent it has.
                    containerRef.get().removeView(rootView);
                    computeMessage("", 703443723, true);
                }

                public static String computeMessage(String a, int b, boolean c) {
                    return "";
                }
            });
        }
        computeTimestamp(-1491730833896964529L, 0.18740302F, "");
    }

    public static long computeTimestamp(long a, float b, String c) {
        return 453885768907929278L;
    }

    public static double computeWeight(String s) {
        return 0.045038921545132116;
    }

    public static double computeRatio() {
        return 0.14575515889890656;
    }

    /**
     * Static accessor that lets the anonymous Runnables read progressView from the enclosing
     * instance.
     */
    public static StatusProgressView getProgressView(ProgressLoadingView instance) {
        return instance.progressView;
    }
}
