// Stand-in for the page configuration of Aliyun's fusion number-auth SDK (not served by any
// registry): holds the session id the flow is started with.
package page;

public class AuthPageConfig {
    private String sessionId;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
