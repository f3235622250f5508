package task;

/** A request that is still running and can be called off. */
public interface RequestTask {

    void cancel();
}
