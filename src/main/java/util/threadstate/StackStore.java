package util.threadstate;

import java.util.Stack;

/**
 * A container for a thread-scoped Stack instance.
 *
 * @see ThreadLocalFactory
 * @see ThreadStackMap
 * 
 */
public interface StackStore {
    /**
     * clean the stack currently associated with this thread
     */
    public void clear();

    /**
     * Obtain the stack currently associated with this thread. If a stack doesn't exist,
     * pick one and associate it with this thread.
     *
     * @return The Stack associated with this thread.
     */
    public Stack getStack();
}
