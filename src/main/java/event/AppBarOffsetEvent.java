package event;

/**
 * Posted on the EventBus while the drama home's app bar scrolls: its vertical offset in pixels
 * (0 when fully expanded, negative as it collapses).
 */
public class AppBarOffsetEvent {

    public final int offset;

    public AppBarOffsetEvent(int offset) {
        this.offset = offset;
    }
}
