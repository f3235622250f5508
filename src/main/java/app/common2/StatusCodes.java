/*
 * Declares three integer status constants with the values 1, 2 and 3 in order.
 */
package app.common2;

public interface StatusCodes {
    
    /**
     * 第一个状态
     */
    int STATE_FIRST = 1;
    
    /**
     * 第二个状态
     */
    int STATE_SECOND = 2;
    
    /**
     * 第三个状态
     */
    int STATE_THIRD = 3;
}
