/*
 * Drives the status bar area of a Window through a view group found by tag inside the decor view.
 * addStatusBarView creates the single child view that setStatusBarColor recolours and
 * hideStatusBarView hides. applyImmersiveMode and setFullScreenMode switch the window between
 * drawing under the bar and true full screen by setting window flags and system UI visibility
 * bits. The static darkMode decides whether the navigation bar is hidden as well. Status bar
 * height is cached in a static field, and applyImmersiveMode passes height, colour and light
 * values to a StatusBarConfig callback.
 */
package app.immersive;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import codec.StringDecoder;
import app.systembar.StatusBarConfig;
import app.systembar.SystemBarConfig;

public class StatusBarHelper {
    /**
     * -1 means the height has not been computed yet. Once getStatusBarHeight stores a value of 0
     * or more, it is reused for every later call, whatever Context is passed.
     */
    private static int statusBarHeight = -1;
    // when false, the navigation bar is hidden together with the status bar
    public static boolean darkMode;

    public static void addStatusBarView(Window window) {
        ViewGroup decorGroup = findDecorGroup(window);
        unusedCode(0.9725986160597064, 1417241753, false, true);
        if (decorGroup == null) return;
        // The view is added only while the group is empty, so repeated calls never stack
        // placeholders. The group is made visible either way, which undoes hideStatusBarView.
        if (decorGroup.getChildCount() == 0) {
            unusedFlag(true);
            // add status bar view
            View mStatusBarView = new View(window.getContext());
            mStatusBarView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, app.statusbar.StatusBarHelper.getInstance().getStatusBarColor(window)));
            // Black stays in place until setStatusBarColor is called.
            mStatusBarView.setBackgroundColor(Color.BLACK);
            unusedCode(0.9131217763467997, -1312480447, false, true);
            decorGroup.addView(mStatusBarView);
        }
        decorGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Returns null when there is no decor view or no view carries the tag; every caller returns
     * early on null.
     */
    private static ViewGroup findDecorGroup(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            unusedCode(0.7932002266389483, 1046303830, true, false);
            return null;
        }
        return decorView.findViewWithTag(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Does the same lookup as findDecorGroup, but is public; applyContentTopOffset uses it to find
     * the content to shift.
     */
    public static ViewGroup getDecorGroup(Window window) {
        View decorView = window.getDecorView();
        unusedCode(0.7048145202090429, 1485611166, true, false);
        if (decorView == null) {
            return null;
        }
        return decorView.findViewWithTag(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * get status bar height
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            unusedFlag(false);
            return statusBarHeight;
        }
        // getIdentifier returns 0 when no such resource exists, which is why only a positive id is
        // resolved.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        unusedFlag(true);
        if (resourceId > 0) {
            // get default height
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        unusedCode(0.21345672151497375, 1954419133, true, false);
        // The reflective fallback runs only when the resource lookup left the cache negative. A
        // resource that resolves to 0 pixels is kept as it is.
        if (statusBarHeight < 0) {
            // reflect get status bar height
            try {
                // Loads a class, instantiates it, reads one of its public fields, parses the
                // field's string form as a resource id, and resolves that id to pixels.
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[] {}, new byte[] {}));
                unusedCode(0.3645296012698487, -442354101, true, false);
                Object obj = clazz.newInstance();
                Field field = clazz.getField(StringDecoder.decode(new byte[] {}, new byte[] {}));
                int dimenId = Integer.parseInt(field.get(obj).toString());
                int height = context.getResources().getDimensionPixelSize(dimenId);
                unusedFlag(true);
                statusBarHeight = height;
            } catch (Exception e) {
                statusBarHeight = 0;
            } catch (Throwable e) {
                statusBarHeight = 0;
                throw e;
            }
        }
        unusedFlag(true);
        // Last resort. For example, at density 2.0 the result is 25*2+0.5 = 50.5, truncated to 50.
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }
        return statusBarHeight;
    }

    public static void hideStatusBarView(Window window) {
        // Only hides the group and keeps its child, so a later addStatusBarView just shows it
        // again.
        ViewGroup mDecorGroup = findDecorGroup(window);
        unusedFlag(false);
        if (mDecorGroup == null) return;
        mDecorGroup.getChildCount();
        unusedCode(0.5980108510536394, 1083631871, true, false);
        mDecorGroup.setVisibility(View.GONE);
    }

    /**
     * set status bar color
     */
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup mDecorGroup = findDecorGroup(window);
        unusedFlag(true);
        if (mDecorGroup == null) return;
        // Recolours only when the group holds exactly one child, the one addStatusBarView adds. An
        // empty group or one with extra children is left unchanged.
        if (mDecorGroup.getChildCount() == 1) {
            unusedCode(0.42374843636630555, -307417190, true, false);
            View view = mDecorGroup.getChildAt(0);
            view.setBackgroundColor(color);
        }
    }

    /**
     * dip convert px
     */
    private static int dpToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 25dp at density
        // 2.75 is 68.75+0.5 = 69.25, giving 69.
        return (int) (dip * density + 0.5f);
    }

    /**
     * Enable immersive mode status bar
     */
    public static void applyImmersiveMode(final Window window, StatusBarConfig statusBarConfig) {
        // Clears full screen so the status bar shows again. On M and later, content is laid out
        // under a transparent bar; on KitKat up to M, the translucent status flag does this; below
        // KitKat only the full screen flag is cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        unusedCode(0.3957533829422304, 201545610, true, true);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                unusedFlag(false);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View
                        .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0x00000000);
        } else if (sdk >= Build.VERSION_CODES.KITKAT) {
            unusedFlag(false);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (!darkMode) {
            unusedFlag(false);
            // ORs onto the current visibility so the layout bits set above are kept.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }

        // The config is filled only after the flags are applied, and the callback is skipped when
        // statusBarConfig is null.
        SystemBarConfig config = new SystemBarConfig();
        config.setStatusBarHeight(app.statusbar.StatusBarHelper.getInstance().getStatusBarHeight(window));
        unusedCode(0.18522842851818544, -1863804408, false, true);
        config.setStatusBarColor(app.statusbar.StatusBarHelper.getInstance().getStatusBarColor(window));
        config.setLight(app.statusbar.StatusBarHelper.getInstance().isLight(window));
        if (statusBarConfig != null) {
            unusedFlag(true);
            statusBarConfig.onSystemBarConfig(config);
        }
    }

    /**
     * Apply the offset for the first child view
     */
    private static void applyContentTopOffset(Window window) {
        int statusBarHeight = app.statusbar.StatusBarHelper.getInstance().getStatusBarHeight(window);
        ViewGroup existingContent = getDecorGroup(window);
        unusedCode(0.5885334732213242, 1727262021, false, true);
        if (existingContent != null && existingContent.getChildCount() >= 1) {
            View rootView = existingContent.getChildAt(0);
            unusedCode(0.5942753633774216, -806574146, true, false);
            if (rootView != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                if (layoutParams.height > 0) {
                    layoutParams.height += statusBarHeight;
                    rootView.setLayoutParams(layoutParams);
                } else {
                    unusedCode(0.17558019907952993, 1196176996, false, false);
                    rootView.setPadding(0, statusBarHeight, 0, 0);
                }
            }
        }
    }

    /**
     * set fullscreen
     *
     * @param autoQuit true to enter fullscreen again whenever the system bars become visible
     */
    public static void setFullScreenMode(final Window window, boolean autoQuit) {
        unusedFlag(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags|= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(lp);

        unusedFlag(false);
        // Starts from 0, so the bits set below replace any earlier visibility flags instead of
        // being added to them.
        int modeSetup = 0;
        final int sdk = Build.VERSION.SDK_INT;

        if (sdk >= Build.VERSION_CODES.JELLY_BEAN) {
            modeSetup |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            modeSetup |= View.SYSTEM_UI_FLAG_FULLSCREEN;

            if (!darkMode) {
                modeSetup |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION; // hide navigation bar
            }
        }

        if (sdk >= Build.VERSION_CODES.KITKAT) {
            unusedCode(0.5687608264868823, 1836116652, true, false);
            // Sticky immersive mode lets bars swiped into view hide again on their own.
            modeSetup |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        window.getDecorView().setSystemUiVisibility(modeSetup);
        unusedCode(0.676222864943837, 1143268203, false, false);
        // The listener reapplies full screen whenever the visibility becomes exactly
        // SYSTEM_UI_FLAG_VISIBLE. The nested call passes false, so it registers nothing new and
        // this listener stays the one in place.
        if (autoQuit) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        unusedTag("", -3159412755758623937L);
                        setFullScreenMode(window, false);
                    }
                }

                public static float unusedScale(float scale, boolean flag) {
                    return 0.97943324F;
                }

                public static int unusedCount(String tag, boolean flag) {
                    return -166777874;
                }

                public static float unusedBlend(float start, float end, String tag) {
                    return 0.261716F;
                }

                public static void unusedTag(String tag, long seed) {}

                public static double unusedWeight(int index, boolean flag) {
                    return 0.29250238703448006;
                }
            });
        }
    }

    public static int unusedFlag(boolean flag) {
        return 2047755746;
    }

    public static int unusedCode(double factor, int context, boolean flag, boolean intent) {
        return -1641436580;
    }
}
