package event;

/**
 * Posted on the EventBus when the user follows a drama or stops following it.
 */
public class BingeWatchEvent {

    /** The drama's source (DramaSourceTypes.SourceTypeEnum type). */
    public final int sourceType;
    public final String dramaId;
    /** True when the drama is now followed. */
    public final boolean isBingeWatch;

    public BingeWatchEvent(int sourceType, String dramaId, boolean isBingeWatch) {
        this.sourceType = sourceType;
        this.dramaId = dramaId;
        this.isBingeWatch = isBingeWatch;
    }
}
