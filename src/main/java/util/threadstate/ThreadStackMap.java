package util.threadstate;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

/**
 * A StackStore that relies on a Hashtable for storing each thread's stack.
 * <p>
 * Stacks of threads that are no longer alive are removed from the map
 * from time to time, when the store is accessed from a different thread.
 */
public class ThreadStackMap implements StackStore {
    private static final int MIN_CLEANUP_COUNT = 100;
    private static final int MAX_ACCESS_BUDGET = 20000;

    private Hashtable stacksByThread = new Hashtable();

    private Thread lastThread;
    private Stack currentStack;
    private int accessCount = 0;

    /**
     * Synchronized because lastThread, currentStack and the map are shared by all threads. The
     * fast path only applies while the same thread keeps calling.
     */
    public synchronized Stack getStack(){
        if(Thread.currentThread() == lastThread){
            return currentStack;
        }

        lastThread = Thread.currentThread();
        currentStack = (Stack)stacksByThread.get(lastThread);

        if(currentStack == null){
            currentStack = new Stack();
            stacksByThread.put(lastThread, currentStack);
        }

        //attempt to clean.
        accessCount++;
        int threadCount = Math.max(1,stacksByThread.size());
        // accessCount only grows when the calling thread differs from the last one. Cleanup runs
        // after more than max(100, 20000 / entries) such switches. For example, 50 entries gives
        // 400 and 500 entries gives 100.
        if(accessCount > Math.max(MIN_CLEANUP_COUNT, MAX_ACCESS_BUDGET / threadCount)){
            Stack deadkeys = new Stack();

            // Dead threads are collected first and removed afterwards, so the map does not change
            // while its keys are being enumerated.
            for(Enumeration e = stacksByThread.keys(); e.hasMoreElements();){
                Thread deadkey = (Thread)e.nextElement();
                if(!deadkey.isAlive()){
                    deadkeys.push(deadkey);
                }
            }

            for(Enumeration e = deadkeys.elements(); e.hasMoreElements();){
                Thread deadkey = (Thread)e.nextElement();
                stacksByThread.remove(deadkey);
            }

            accessCount = 0;
        }

        return currentStack;
    }

    /**
     * Does nothing here; a thread's stack stays until that thread dies and a cleanup pass runs.
     */
    public void clear(){
    }
}
