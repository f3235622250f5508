/*
 * Creates Hashtable-backed per-thread state, returning a new ThreadStackMap or ThreadCounter on
 * each call.
 */
package util.threadstate;

public class MapStateFactory implements StateFactory{
    public StackStore createStackStore(){
        return new ThreadStackMap();
    }
    public NestCounter createCounter(){
        return new ThreadCounter();
    }
}
