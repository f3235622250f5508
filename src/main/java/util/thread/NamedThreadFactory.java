/*
 * Creates non-daemon, normal-priority threads named from a per-factory prefix plus a running
 * counter, for thread pools.
 */
package util.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    private static final AtomicInteger POOL_COUNTER = new AtomicInteger(1);

    private final AtomicInteger threadCounter = new AtomicInteger(1);
    private final ThreadGroup group;
    private final String namePrefix;

    public NamedThreadFactory(String poolPrefix) {
        SecurityManager securityManager = System.getSecurityManager();
        group = securityManager != null ? securityManager.getThreadGroup() :
            Thread.currentThread().getThreadGroup();
        // Each factory takes the next global pool number, so two factories built with "ad_common"
        // get prefixes ad_common1 and ad_common2.
        namePrefix = poolPrefix + POOL_COUNTER.getAndIncrement();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Threads are numbered from 1 per factory, so the first pool's threads are ad_common11,
        // ad_common12; stack size 0 leaves the size to the VM.
        Thread thread = new Thread(group, runnable, namePrefix + threadCounter.getAndIncrement(), 0);
        // 设置成非daemon的线程
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        // 优先级默认
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }
}
