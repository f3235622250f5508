/*
 * Callback receiving the coin amount from DramaConfigManager, or 0 on failure.
 */
package app.redpacket2;

public interface ResultListener {
    void onResult(int drawAmount);
}
