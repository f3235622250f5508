/*
 * A Runnable base whose run calls doRun and logs any Throwable's message instead of letting it
 * escape to the running thread.
 */
package util.thread;

import logging.Logger;

public abstract class SafeRunnable implements Runnable {

    public static final String TAG = "SafeRunnable";

    @Override
    public void run() {
        try {
            doRun();
        } catch (Throwable e) {
            Logger.error(TAG, e.getMessage() + "");
        }
    }

    public abstract void doRun();
}
