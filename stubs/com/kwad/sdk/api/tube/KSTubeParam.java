// Stand-in for the Kuaishou ad and content SDK (com.kwad.sdk), which can't be had here: a plain
// replacement that lets the app's code run its path with no network.
package com.kwad.sdk.api.tube;

/** The short-drama page's settings: how many episodes play free, how many one unlock opens. */
public class KSTubeParam {
    public int freeEpisodeCount;
    public int unlockEpisodeCount = 1;
    public boolean showTitleBar = true;
    public String userId;
    public String userName;
    public boolean disableShowTubePanelEntry;
    public boolean disableUnLockTipDialog;
    /** The stand-in opens a drama's content page only when the app asks for it anyway. */
    public boolean disableAutoOpenPlayPage;

    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    public KSTubeParam setFreeEpisodeCount(int freeEpisodeCount) {
        this.freeEpisodeCount = freeEpisodeCount;
        return this;
    }

    public KSTubeParam setUnlockEpisodeCount(int unlockEpisodeCount) {
        this.unlockEpisodeCount = unlockEpisodeCount;
        return this;
    }

    public KSTubeParam setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
        return this;
    }

    public KSTubeParam setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public KSTubeParam setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public KSTubeParam setDisableShowTubePanelEntry(boolean disable) {
        this.disableShowTubePanelEntry = disable;
        return this;
    }

    public KSTubeParam setDisableUnLockTipDialog(boolean disable) {
        this.disableUnLockTipDialog = disable;
        return this;
    }

    public KSTubeParam setDisableAutoOpenPlayPage(boolean disable) {
        this.disableAutoOpenPlayPage = disable;
        return this;
    }
}
