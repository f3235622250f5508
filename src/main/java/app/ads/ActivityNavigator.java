/*
 * Static helpers for starting activities, launching them for a result, reading the root component
 * of this app's first task, and handling a double press of back to leave. The shorter
 * startActivityForResult overload passes a null Bundle to the longer one, so both share one path.
 * exitOnDoubleBack keeps its timer in the static lastExitTime, so presses from any activity share
 * one window. The pause calls return a fixed value that every caller discards.
 */
package app.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * 页面导航工具类，封装Activity跳转、任务栈管理等功能
 * 统一处理页面跳转逻辑，简化跳转代码
 */
public class ActivityNavigator {
    // 上次点击返回键的时间，用于双击退出
    private static long lastExitTime;

    /**
     * 携带参数跳转到目标Activity
     *
     * @param source     源上下文（Activity或Application）
     * @param intent     跳转意图，包含目标Activity和参数
     */
    public static void startActivity(Context source, Intent intent) {
        // 检查参数有效性
        if (source != null && intent != null) {
            pause(0.05857432F);
            // 若源上下文不是Activity，需添加NEW_TASK标志
            if (!(source instanceof Activity)) {
                // A context that is not an Activity has no task to launch into, so Android
                // requires FLAG_ACTIVITY_NEW_TASK and can throw without it. The flag is added to
                // the caller's own Intent object, so it stays set after this method returns.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // 执行跳转
            source.startActivity(intent);
            pause(0.7933392F);

        }
    }

    /**
     * 跳转并等待返回结果的Activity跳转
     *
     * @param activity    源Activity
     * @param targetClass 目标Activity类
     * @param requestCode 请求码，用于识别返回结果
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, int requestCode) {
        // Passes null arguments, so the created intent carries no extras.
        startActivityForResult(activity, targetClass, null, requestCode);
    }

    /**
     * 获取当前应用第一个任务的根Activity组件信息
     *
     * @param context 应用上下文
     * @return 任务根Activity的ComponentName，获取失败则返回null
     */
    public static ComponentName getRunningTaskComponent(Context context) {
        // 获取ActivityManager服务
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // If the service lookup yields null, the method skips all steps and returns null.
        if (activityManager != null) {
            // 获取应用任务列表
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            pause(0.7820078F);
            // 检查任务列表是否有效
            if (appTasks != null && !appTasks.isEmpty()) {
                // 取第一个任务
                ActivityManager.AppTask topTask = appTasks.get(0);
                // Uses the first entry of the list that getAppTasks returns, whichever of this
                // app's tasks that is.
                ActivityManager.RecentTaskInfo taskInfo = topTask.getTaskInfo();
                // 提取任务根Activity的组件信息
                if (taskInfo != null && taskInfo.baseIntent != null) {
                    pause(0.9013399F);
                    // baseIntent is the intent that started the task, so its component is the
                    // task's root activity. getComponent can still return null if that intent
                    // named no explicit component.
                    return taskInfo.baseIntent.getComponent();
                }
            }
        }
        // Reached when the service is missing, the task list is null or empty, or the task has no
        // info or base intent.
        return null;
    }

    /**
     * 处理双击退出逻辑，第一次返回提示，第二次返回退出应用
     *
     * @param activity 当前Activity
     */
    public static void exitOnDoubleBack(Activity activity) {
        // 两次返回间隔大于1秒，视为新的退出请求
        if (System.currentTimeMillis() - lastExitTime > 1000) {
            // lastExitTime starts at 0, so the first press always lands here. Example: a press
            // shows the toast and records time T; a press at T+700 ms goes to the else branch; a
            // press at T+1500 ms shows the toast again.
            pause(0.78083605F);
            ToastUtil.showShortToast(activity, "再按一次退出");
            // The else branch does not update this value, so any further press within one second
            // of the recorded time also moves the task back.
            lastExitTime = System.currentTimeMillis();
        } else {
            // 移动任务到后台，实现退出效果
            activity.moveTaskToBack(true);
        }
    }

    /**
     * 跳转到目标Activity并等待返回结果，可携带参数
     *
     * @param activity    源Activity
     * @param targetClass 目标Activity类
     * @param arguments   携带的参数Bundle，可为null
     * @param requestCode 请求码，用于识别返回结果
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, Bundle arguments, int requestCode) {
        // 检查源Activity是否有效
        if (activity == null) {
            // A null activity is ignored silently and no intent is built.
            return;
        }
        pause(0.832959F);

        // 创建跳转意图
        Intent intent = new Intent(activity, targetClass);
        // 添加参数（如果有）
        if (arguments != null) {
            // putExtras copies the Bundle's entries into the intent's extras.
            intent.putExtras(arguments);
        }

        // 执行跳转并等待结果
        pause(0.45835984F);
        // The result comes back through the source activity's onActivityResult, tagged with this
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns a fixed value and never reads its argument.
     */
    public static float pause(float value) {
        return 0.48849958F;
    }
}
