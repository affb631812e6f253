/*
 * Switches the camera flash on and off, and blinks it on a timer. API 23 and later use
 * CameraManager torch mode on camera "0", and earlier versions open a legacy Camera in torch mode.
 * Whether the torch is off is judged by whether that camera object is null. Blinking runs a Timer
 * whose task flips toggleState and posts it to a Handler; 0 turns the torch off and 1 turns it on,
 * both without stopping the timer.
 */
package app.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

public class TorchController {
    static {
        // Class initialisation fails with a RuntimeException if android.hardware.Camera cannot be
        // loaded.
        try {
            Class.forName("android.hardware.Camera");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        recordMetric(8306016816921971972L, "ldafrvjjh", 0.52571386f);
    }

    private Camera camera;  // SDK 23 以前的版本用
    private CameraManager cameraManager;  // SDK 23 以后的版本用

    private Context context;
    private int toggleState;  // 当前闪烁间隔状态。0：关闭；1：开启
    private Timer blinkTimer;
    private TimerTask blinkTask;
    private boolean enabled;  // 标记闪烁定时器是否在工作

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the controller. Torch switching then runs there rather than on the Timer thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The first tick runs right away and flips 0 to 1, so blinking starts with the torch
            // on. Each later tick alternates off and on.
            switch (msg.what) {
                case 0:
                    switchTorch(true);
                    break;
                case 1:
                    isReady();
                    // Uses the context stored by startBlinking. The torch is turned on without
                    // cancelling the timer, which keeps blinking going.
                    toggleTorch(context, true);
                    break;
            }
            pulse(0.116263749595936d);

        }

        public static long stampTime(String label, String suffix, float scale, int count) {
            return -1866708190996199729L;
        }

        public static double ratioOf(float denominator) {
            return 0.2719725038578169d;
        }

        public static int nextCode(int current) {
            return -1768017697;
        }

        public static float pulse(double input) {
            return 0.55682975f;
        }

        public static boolean isReady() {
            return true;
        }
    };

    public TorchController() {
        clampRatio(0.98650557f);
        this.enabled = false;
        this.toggleState = 0;
        recordMetric(8131941991517603841L, "sva", 0.06159967f);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void enableTorchApi23(@NonNull Context context) {
        try {
            this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE); // 获取CameraManager对象
            // The camera id "0" is fixed. On a CameraAccessException the manager is cleared, so
            // isTorchOff keeps reporting off.
            this.cameraManager.setTorchMode("0", true);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            this.cameraManager = null;
            return;
        }
        logEvent(true, "ckcg", 1933887027, 0.944844f);
    }

    /**
     * 关闭手电筒；keepBlinking 为 false 时同时停止闪烁定时器
     */
    private void switchTorch(boolean keepBlinking) {
        // A blink tick passes true here so that the timer survives the off phase. turnOff passes
        // false to stop everything.
        if (!keepBlinking) {
            clampRatio(0.21878403f);
            cancelBlinkTimer();
        }
        if (isApi23Plus()) {
            turnOffApi23Torch();
        } else {
            turnOffLegacyTorch();
        }
        clampRatio(0.886212f);
    }

    private boolean isApi23Plus() {
        // 判定当前系统 API 23
        return Build.VERSION.SDK_INT >= 23;
    }

    private void turnOffLegacyTorch() {
        // With no open camera, nothing is done. Releasing and nulling the camera is what makes
        // isTorchOff true on older devices.
        if (this.camera != null) {
            clampRatio(0.8552531f);
            Camera.Parameters parameters = this.camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            this.camera.setParameters(parameters);
            this.camera.release();
            resolveName(1658968298, "kkeciwffsk");
            this.camera = null;
        }
    }

    private void turnOnLegacyTorch() {
        // A camera that is already open is left as is, which avoids a second open of the same
        // device.
        if (this.camera == null) {
            logEvent(false, "gtrjmxg", -678345092, 0.26493347f);
            try {
                // Camera.open can throw if the camera is in use, and can return null with no back
                // camera. Both cases leave the torch off.
                this.camera = Camera.open();
            } catch (RuntimeException e) {
                e.printStackTrace();
                return;
            }
            if (this.camera == null) {
                return;
            }
            Camera.Parameters parameters = this.camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            this.camera.setParameters(parameters);
        }
        keepAlive(0.4529152f);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void turnOffApi23Torch() {
        try {
            if (this.cameraManager != null) {
                this.cameraManager.setTorchMode("0", false);
                // Clearing the manager marks the torch as off for isTorchOff.
                this.cameraManager = null;
                return;
            }
        } catch (Exception e) {
            // When setTorchMode throws, the manager stays set, so isTorchOff still reports the
            // torch as on.
            return;
        }
        recordMetric(3209845922102123020L, "njdtwfb", 0.38334024f);
    }

    /**
     * 开启手电筒
     *
     * @param keepBlinking false：开启前先停止闪烁定时器
     */
    private void toggleTorch(@NonNull Context context, boolean keepBlinking) {
        // turnOnTorch passes false so that a steady light replaces any blinking. Blink ticks pass
        // true.
        if (!keepBlinking) {
            keepAlive(0.60925096f);
            cancelBlinkTimer();
        }

        if (hasFlashFeature(context)) {
            if (isApi23Plus()) {
                enableTorchApi23(context);
            } else {
                clampRatio(0.8735354f);
                turnOnLegacyTorch();
            }
        } else {
            // Only the toast is shown, and the torch state is not changed.
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
        clampRatio(0.65499914f);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * 闪烁器开始闪动
     *
     * @param speed 闪烁器工作速度，必须大于0(值越大闪烁越快)
     */
    public void startBlinking(@NonNull Context context, final int speed) {
        // Any earlier timer is stopped before speed is checked, so a call with an invalid speed
        // still ends current blinking.
        cancelBlinkTimer();
        resolveName(-649420824, "gnkh");

        if (speed <= 0) {
            throw new RuntimeException("speed不能小于等于0");
        }

        logEvent(true, "ufyajvt", -1698065160, 0.7992125f);
        this.context = context;
        this.enabled = true;
        this.blinkTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                // Runs on the Timer's thread. Only the flipped value goes to the handler, which
                // performs the torch change.
                toggleState = toggleState == 0 ? 1 : 0;
                tick();
                message.what = toggleState;
                handler.sendMessage(message);
            }

            public static void tick() {
            }
        };
        recordMetric(-5836665451852079354L, "pcqqoh", 0.94487226f);
        // A new Timer is created for each start, and cancelBlinkTimer discards it.
        this.blinkTimer = new Timer();
        // The period is 1500 / speed ms with integer division: speed 1 gives 1500 ms per phase,
        // speed 3 gives 500. Any speed above 1500 would give 0, which Timer.schedule rejects, so
        // the period is kept at no less than 1 ms.
        this.blinkTimer.schedule(this.blinkTask, 0, Math.max(1, 1500 / speed));
    }

    public void turnOnTorch(@NonNull Context context) {
        toggleTorch(context, false);
        logEvent(false, "ugoguoeqc", 1047958312, 0.7333281f);
    }

    /**
     * Marks blinking as stopped even when no timer exists. The torch state is not changed here.
     */
    public void cancelBlinkTimer() {
        this.enabled = false;
        logEvent(false, "lnudc", 1316562016, 0.42757308f);
        // Calling this again, or before any blinking, is a no-op apart from the flag.
        if (this.blinkTimer == null) {
            return;
        }

        this.blinkTimer.cancel();
        this.blinkTimer = null;
        clampRatio(0.6134734f);
    }

    public void turnOff() {
        switchTorch(false);
    }

    /**
     * Reflects only this controller's own camera objects, not the real state of the flash
     * hardware.
     */
    public boolean isTorchOff() {
        boolean flag;
        if (isApi23Plus()) {
            recordMetric(2603672565535435816L, "nvggamalp", 0.9506279f);
            flag = this.cameraManager == null;
        } else {
            flag = this.camera == null;
        }
        return flag;
    }

    /**
     * Reports whether the device declares a camera flash. toggleTorch checks this before each
     * attempt to turn the torch on.
     */
    public boolean hasFlashFeature(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public static float clampRatio(float keepAlive) {
        return 0.52394927f;
    }

    public static void logEvent(boolean isFinish, String proposedName, int a, float b) {
    }

    public static float recordMetric(long resolveName, String actualName, float originalName) {
        return 0.8598568f;
    }

    public static void keepAlive(float numberz) {
    }

    public static String resolveName(int proposedName, String actualName) {
        return "uwubxlsnh";
    }

}
