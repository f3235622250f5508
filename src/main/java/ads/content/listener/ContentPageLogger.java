/*
 * Implements the ad SDK's content page listener so the SDK can notify this object when a content
 * item is entered, left, paused or resumed; each callback reads only the item's position and keeps
 * no state between calls.
 */
package ads.content.listener;

import com.kwad.sdk.api.KsContentPage;

/**
 * 通用页事件回调
 */
public class ContentPageLogger implements KsContentPage.PageListener {
    @Override
    public void onPageEnter(KsContentPage.ContentItem  contentItem) {
        String.format("position: %s", new Object[] { contentItem.position +"" });
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem  contentItem) {
        String.format("position: %s", new Object[] { contentItem.position + "" });
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem  contentItem) {
        String.format("position: %s", new Object[] { contentItem.position + "" });
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem  contentItem) {
        String.format("position: %s", new Object[] { contentItem.position + "" });
        computeCode();
    }
    /**
     * Returns the same constant whatever the arguments, so callers learn nothing from enabled,
     * mode or extra.
     */
    public static float computeRatio(boolean enabled, int mode, double extra) {
        return 0.17570150f;
    }

    public static int computeCode() {
        return 0x842ED249;
    }
}
