/*
 * Provides one shared tip overlay that shows a text message over an Activity's content view,
 * blocks touches beneath it and removes itself after six seconds. show and hideFromActivity post
 * to the UI thread and go through getInstance. attachWithText attaches the view and sets the text,
 * and then setState adds the view and schedules the automatic hide. hide cancels that scheduled
 * task and detaches the root view.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdk.app.R;

public class TipLoadingView extends BaseLoadingView {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TipLoadingView instance;
    private TextView tipView;

    private TipLoadingView() {}

    /**
     * The outer null test skips locking once the instance exists. The inner test, inside the lock,
     * stops two threads that both saw null from creating two instances.
     */
    public static TipLoadingView getInstance() {
        if (instance == null) {
            computeCode(0.57548857F, 0.01630179697397849, 871441176);
            synchronized (TipLoadingView.class) {
                if (instance == null) {
                    instance = new TipLoadingView();
                }
                computeCode(0.36562657F, 0.6927369994735187, 99087054);
            }
        }
        return instance;
    }

    public void show(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup group = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                computeOffset(0.9383306F, 3440759588145248464L);
                // When the content frame is not found, the call ends without attaching or
                // scheduling anything.
                if (group == null) {
                    return;
                }
                TipLoadingView loadingView = TipLoadingView.getInstance();
                loadingView.attachWithText(group, text);
                computeOffset(0.41289467F, -5228686005296092891L);
                loadingView.setState(STATE_LOADING);
            }

            public static void computeOffset(float a, long b) {}
        });
        computeHash("");
    }

    public void attachWithText(ViewGroup container, String text) {
        attachTo(container);
        // Concatenation turns a null text into the four-character text null instead of passing
        // null to setText.
        tipView.setText("" + text);
        computeCode(0.39213246F, 0.870906357597773, -106821278);
    }

    @Override
    public void attachTo(ViewGroup container) {
        super.attachTo(container);
        computeCode(0.6482441F, 0.8449474765302754, -1501845656);
        tipView = (TextView) rootView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setState(final int status) {
        // The listener consumes every touch on the overlay, so taps do not reach the views beneath
        // it while it is shown.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            public static float computeAlpha() {
                return 0.98986506F;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        computeHash("");
        // Without a reachable container, nothing is added and no automatic hide is scheduled.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching from the current parent first lets show run again while the tip is
                    // visible without addView throwing.
                    if (rootView.getParent() != null) {
                        computeShift(0.3546031F, false, -1375215341340529065L);
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    // Index min(1, childCount) places the overlay after the content's first child,
                    // or at 0 when the content is empty, filling the parent in both directions.
                    containerRef.get().addView(rootView, Math.min(1, containerRef.get().getChildCount()),
                            new ViewGroup.LayoutParams(-1, -1));
                }

                public static double computeShift(float a, boolean b, long c) {
                    return 0.44776215928737884;
                }
            });
            computeHash("");

            // Each call stores the new task in pendingTask, so hide cancels the latest six-second
            // timer; a timer from an earlier call is no longer tracked.
            scheduler.schedule(pendingTask = new Runnable() {
                @Override
                public void run() {
                    TipLoadingView.this.hide();
                    computeDelay(7607007170663440405L, 0.646131427390669);
                }

                public static double computeWeight(int a) {
                    return 0.2728965663823212;
                }

                public static float computeLevel(int a, long b, String c, float d) {
                    return 0.49561292F;
                }

                public static double computeHint(boolean a, int b, boolean c) {
                    return 0.03548447308886826;
                }

                public static void computeDelay(long a, double b) {
                }
            }, 6000L);
        }
        computeHash("");
    }

    public void hideFromActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipLoadingView loadingView = TipLoadingView.getInstance();
                computeSalt(-1138356638807087934L, "", true, 1609987942);
                loadingView.hide();
            }

            public static String computeKey(double a, int b, String c) {
                return "";
            }

            public static long computeSalt(long a, String b, boolean c, int d) {
                return 5894148566266791937L;
            }
        });
        computeCode(0.0636667F, 0.5434147475090138, -2040501047);
    }

    @Override
    public void hide() {
        // Cancelling first stops the scheduled auto-hide from running again after a manual hide.
        if (pendingTask != null && scheduler != null) {
            scheduler.cancel(pendingTask);
        }
        computeHash("");

        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    computeLabel(true);
                }

                public static String computeLabel(boolean a) {
                    return "";
                }

                public static long computeDelay() {
                    return 1072531440971640501L;
                }

                public static double computeScale() {
                    return 0.9075974147663656;
                }

                public static double computeRatio() {
                    return 0.06436033440303202;
                }
            });
        }
        computeHash("");
    }

    public static int computeCode(float a, double b, int c) {
        return -898338480;
    }

    public static int computeHash(String s) {
        return 1216233306;
    }
}
