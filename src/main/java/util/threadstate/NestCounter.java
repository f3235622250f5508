package util.threadstate;

/**
 * 用于处理多层嵌套对同一方法的重复执行, 每一层递归允许有自己的state
 * @see StackStore
 *
 */
public interface NestCounter {

    /**
     * 如果线程中不会再使用到此counter, 需要调用一次reset方法, 将内部的state清除, 避免ThreadLocalCounter时的内存泄漏
     */
    void reset();

    /**
     *
     * @return true if the method on this thread is nested, false to execute normally
     */
    boolean isNested();

    /**
     * before the filter
     */
    void enter();

    /**
     * after the filter finished
     *
     */
    void exit();
}
