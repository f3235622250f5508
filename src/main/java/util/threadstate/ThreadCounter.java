/*
 * Keeps a nesting depth per thread in a Hashtable keyed by Thread and caches the last caller's
 * holder. enter and exit move the caller's count by one, and isNested is true while the count is
 * nonzero, negative included. reset is empty, so entries leave only through the dead-thread sweep.
 */
package util.threadstate;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

public class ThreadCounter implements NestCounter{
    private static final int MIN_CLEANUP_COUNT = 100;
    private static final int MAX_ACCESS_BUDGET = 20000;

    private Hashtable countsByThread = new Hashtable();

    private Thread lastThread;
    private CounterHolder current;
    private int accessCount = 0;

    private synchronized CounterHolder getCounter(){
        // Fast path; the sweep counter below advances only when the calling thread changes.
        if(Thread.currentThread() == lastThread){ return current; }

        lastThread = Thread.currentThread();
        current = (CounterHolder)countsByThread.get(lastThread);

        if(current == null){
            current = new CounterHolder();
            countsByThread.put(lastThread, current);
        }

        //attempt to clean.
        accessCount++;
        int threadCount = Math.max(1,countsByThread.size());
        // Threshold: 4 threads give max(100, 5000) = 5000 switches between sweeps; 500 threads
        // give max(100, 40) = 100.
        if(accessCount > Math.max(MIN_CLEANUP_COUNT, MAX_ACCESS_BUDGET / threadCount)){
            // Dead keys are collected first and removed after, so the table never changes while
            // its keys are enumerated.
            List deadkeys = new ArrayList();

            for(Enumeration e = countsByThread.keys(); e.hasMoreElements();){
                Thread deadkey = (Thread)e.nextElement();
                if(!deadkey.isAlive()){
                    deadkeys.add(deadkey);
                }
            }

            for(Iterator keys = deadkeys.iterator(); keys.hasNext();){
                Thread deadkey = (Thread)keys.next();
                countsByThread.remove(deadkey);
            }

            accessCount = 0;
        }

        return current;
    }

    public boolean isNested(){
        return getCounter().count != 0;
    }
    public void enter(){
        getCounter().count++;
    }
    public void exit(){
        getCounter().count--;
    }
    public void reset(){
    }

    public static class CounterHolder{
        public int count = 0;
    }
}
