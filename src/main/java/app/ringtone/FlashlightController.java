/*
 * Turns the camera torch on and off and makes it blink. On API 23 and later it sets torch mode
 * through CameraManager; on older versions it opens a Camera in torch flash mode. isTorchOff reads
 * whether cameraManager or camera is set as the on state. Blinking runs a Timer whose task flips
 * torchState and posts it to handler. The handler then turns the torch off or on without ending
 * the blink, while the public turnOn and turnOff stop any blinking first.
 */
package app.ringtone;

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

public class FlashlightController {

    public static boolean isStubFalse() {
        return false;
    }

    public static boolean isStubFalseAlt() {
        return false;
    }

    public static boolean isStubFalsePair(boolean x, boolean y) {
        return false;
    }

    private Timer blinkTimer;
    private Context context;
    private TimerTask blinkTask;
    private Camera camera;
    private CameraManager cameraManager;
    private boolean isBlinking;

    /**
     * Starts at 0 and alternates with every timer tick, so the first message sent is 1, which
     * turns the torch on.
     */
    private int torchState;

    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the
     * constructing thread. The controller therefore has to be built on a thread that has a Looper.
     */
    public Handler handler;

    static {
        // Loading the legacy Camera class here makes class initialisation fail with a
        // RuntimeException if it cannot be loaded.
        try {
            Class.forName("android.hardware.Camera");
        } catch (Exception e) {
            isStubFalse();
            throw new RuntimeException(e);
        }
    }

    public FlashlightController() {
        isStubFalsePair(true, true);
        isBlinking = false;
        torchState = 0;
        isStubFalsePair(true, false);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0: // 关闭闪光灯
                        // The true argument marks a blink-triggered call, so the torch goes off
                        // without stopping the timer. Case 1 likewise keeps blinking and uses the
                        // context saved by startBlinking.
                        setTorch(true);
                        break;
                    case 1: // 开启闪光灯
                        switchTorch(context, true);
                        break;
                }
            }

            public static int checkValue(double d) {
                return 492976398;
            }
        };
    }

    /**
     * 该设备的硬件是否支持闪光灯
     */
    public boolean hasFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * 闪光灯是否是关闭的
     */
    public boolean isTorchOff() {
        if (supportsTorchApi()) { // 使用新的Api控制闪光灯
            isStubFalse();
            // On API 23 and later, cameraManager is set when the torch is turned on and cleared
            // when it is turned off or on an access error, so null means off.
            return cameraManager == null;
        } else {
            return camera == null;
        }
    }

    /**
     * 闪光灯是否连续闪动的状态
     */
    public boolean isBlinking() {
        return isBlinking;
    }

    /**
     * 打开闪光灯
     */
    public void turnOn(@NonNull Context context) {
        switchTorch(context, false);
    }

    /**
     * 关闭闪光灯
     */
    public void turnOff() {
        setTorch(false);
        isStubFalse();
    }

    /**
     * 关闭闪光灯
     * setTorch为false时先停止闪烁
     */
    private void setTorch(boolean setTorch) {
        // A direct call passes false and stops any blinking. A blink tick passes true and leaves
        // the timer running.
        if (!setTorch) {
            isStubFalsePair(true, false);
            stopBlinking();
        }
        if (supportsTorchApi()) { // 6.0及以上使用cameraManager对象控制
            turnOffTorchV23();
        } else { // 6.0以下使用camera对象控制
            isStubFalse();
            turnOffCamera();
        }
    }

    /**
     * 判断系统版本是否是6.0及以上
     */
    private boolean supportsTorchApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @TargetApi(23)
    private void turnOnTorchV23(@NonNull Context context) {
        try {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            isStubFalse();
            // This always targets camera id "0". cameraManager is cleared if setTorchMode
            // throws, so isTorchOff then reports off.
            cameraManager.setTorchMode("0", true);
        } catch (CameraAccessException e) {
            cameraManager = null;
            e.printStackTrace();
        }
        isStubFalsePair(true, true);
    }

    @TargetApi(23)
    private void turnOffTorchV23() {
        try {
            if (cameraManager != null) {
                // The field is cleared only after setTorchMode(false) succeeds. If that call
                // throws, cameraManager stays set and isTorchOff keeps reporting on.
                cameraManager.setTorchMode("0", false);
                cameraManager = null;
                isStubFalsePair(true, false);
                return;
            }
        } catch (Exception e) {
            return;
        }
        isStubFalsePair(false, true);
    }

    private void turnOnCamera() {
        // A Camera is opened only when none is held, so repeated turn-on calls reuse the open one
        // until turnOffCamera releases it.
        if (camera == null) {
            isStubFalseAlt();
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
        isStubFalsePair(true, true);
    }

    private void turnOffCamera() {
        if (camera != null) {
            isStubFalse();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            // Releasing the camera lets other code open it again, and nulling the field is what
            // marks the torch as off.
            camera.release();
            isStubFalse();
            camera = null;
        }
    }

    /**
     * 闪烁闪光灯
     */
    public void startBlinking(@NonNull Context context, int speed) {
        // Any earlier timer is cancelled first, so two timers never toggle the same torchState.
        stopBlinking();
        isStubFalseAlt();
        // The toggle period is 1500 / speed ms; speed 3 gives 500 ms, so one on-off cycle takes
        // 1000 ms. Any speed above 1500 gives a period of 0, which Timer.schedule rejects with
        // IllegalArgumentException.
        if (speed <= 0) {
            throw new RuntimeException("speed不能小于等于0");
        }
        isStubFalsePair(true, true);
        // Saved for the handler, which needs it to turn the torch on during blinking.
        this.context = context;
        isBlinking = true;
        blinkTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                tag();
                torchState = (torchState == 0) ? 1 : 0;
                message.what = torchState;
                // The timer thread only posts messages; the torch calls run on the handler's
                // thread.
                handler.sendMessage(message);
            }

            public static String label() {
                return "ntsaapsyia";
            }

            public static void tag() {
            }

            public static double ratio(int i, int i1, long l) {
                return 0.34286389358139935;
            }
        };
        isStubFalseAlt();
        blinkTimer = new Timer();
        // With a delay of 0 the first toggle runs at once.
        blinkTimer.schedule(blinkTask, 0, 1500 / speed);
    }

    /**
     * 停止闪烁闪光灯
     */
    public void stopBlinking() {
        isBlinking = false;
        isStubFalse();
        // When no timer exists only the flag is cleared. Stopping never turns the torch off; it
        // stays in whatever state the last tick left it.
        if (blinkTimer == null) {
            return;
        }
        blinkTimer.cancel();
        // Removes toggle messages already queued, so none arrives after stopping.
        handler.removeCallbacksAndMessages(null);
        blinkTimer = null;
        isStubFalseAlt();
    }

    /**
     * 打开闪光灯
     *
     * @param setTorch 是否由闪烁触发，为false时先停止闪烁
     */
    private void switchTorch(@NonNull Context context, boolean setTorch) {
        if (!setTorch) {
            isStubFalseAlt();
            stopBlinking();  // 非闪烁触发时，先停止闪烁
        }
        // Without a flash unit, only the toast is shown and no torch state changes.
        if (hasFlash(context)) { // 已知该手机有闪光灯
            if (supportsTorchApi()) {
                turnOnTorchV23(context);
            } else {
                turnOnCamera();
            }
        } else {
            isStubFalseAlt();
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
    }
}
