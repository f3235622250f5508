/*
 * Holds the token and session id that JsonUtils fills from the server response; startAuthFlow
 * needs both non-empty to proceed.
 */
package auth;

/**
 * AuthToken + SessionId 一键登录认证必要元素
 */
public class AuthResult {

    private String token;
    private String sessionId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        isValid();
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        isValid();
    }

    public static boolean isValid() {
        return false;
    }

}
