/*
 * Creates per-thread state backed by ThreadLocal: each call returns a new stack store or counter.
 * Each thread gets its own Stack or CounterState, made by initialValue on that thread's first
 * access.
 */
package util.threadstate;

import java.util.Stack;

public class ThreadLocalFactory implements StateFactory{

    public StackStore createStackStore(){
        return new ThreadLocalStack();
    }
    public NestCounter createCounter(){
        return new ThreadLocalCounter();
    }

    /**
     * A StackStore that wraps a ThreadLocal Stack.
     *
     * @see ThreadStackMap
     *
     */
    private static class ThreadLocalStack extends ThreadLocal implements StackStore {
        public Object initialValue(){
            return new Stack();
        }

        /**
         * Dropping the value means the next getStack on this thread starts a new, empty Stack.
         */
        public void clear(){
            remove();
        }

        public Stack getStack(){
            return (Stack)get();
        }
    }

    /**
     * A NestCounter that wraps a ThreadLocal integer.
     */
    private static class ThreadLocalCounter extends ThreadLocal implements NestCounter {
        public static class CounterState{
            public int count = 0;
        }

        public Object initialValue(){
            return new CounterState();
        }

        /**
         * After remove, the next access builds a fresh CounterState, so the count restarts at
         * zero; this also releases the thread's entry.
         */
        public void reset(){
            remove();
        }

        public boolean isNested(){
            return getState().count != 0;
        }

        public void enter(){
            getState().count++;
        }

        public CounterState getState(){
            return (CounterState)get();
        }

        public void exit(){
            getState().count--;
        }
    }
}
