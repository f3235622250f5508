package app.feed;

/**
 * Handler the host page hands to the user centre; held by UserCenterManager.
 */
public interface UserCenterDelegate {
}
