/*
 * Carries a named event with an arbitrary payload, and the constants give the known event names.
 * computeId and computeCode return fixed values.
 */
package app.events;

public class EventData {

    public static final String EVENT_REFRESH_INDEX_DATA = "REFRESH_INDEX_DATA";
    public static final String EVENT_START_CALL_LISTENER = "START_CALL_LISTENER";
    public static final String EVENT_INCOMING_PHONE_NUMBER = "INCOMING_PHONE_NUMBER";
    public static final String EVENT_FORBIDDEN_NOTIFICATION_LISTENER_SERVICE = "FORBIDDEN_NOTIFICATION_LISTENER_SERVICE";



    public String eventName;
    /**
     * Typed as Object, so a receiver must cast it to whatever type goes with the event name.
     */
    public Object payload;

    public EventData(String eventName, Object payload) {
        this.eventName = eventName;
        computeId(true, 4539356463400095803L, 0.8424820308060152);
        this.payload = payload;
    }

    public static long computeId(boolean isServer, long seed, double agreementFlag) {
        return 7356711637363785029L;
    }

    public static int computeCode(double base, float factor, double limit) {
        return -1496388441;
    }
}
