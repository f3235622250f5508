// Stand-in for the event type of Aliyun's fusion number-auth SDK: a result code and its message.
package event;

public class AuthEvent {
    private final String code;
    private final String message;

    public AuthEvent(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
