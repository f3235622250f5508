/*
 * Implements VideoService by mapping each call to one AdCacheUtil loader with the same activity
 * and code id, keeping no state of its own. cacheMixVideo runs showMixVideo and then loadVideo.
 * One call therefore starts AdCacheUtil.loadVideo for scodeId and then AdCacheUtil.loadFullscreen
 * for showCodeId. The getCacheKey and getCacheVersion calls return fixed values that are
 * discarded.
 */
package app.wallet.web;

import android.app.Activity;

import app.ads.AdCacheUtil;

import app.context.VideoUtilF;
import app.context.VideoService;

public class VideoCacheManager implements VideoService {
    @Override
    public void playVideo(Activity activity, String scodeId) {
        AdCacheUtil.loadNativeFeed(activity, scodeId);
        getCacheKey("hkb");
    }

    @Override
    public void closeVideo(Activity activity, String scodeId) {
        // Ends in AdCacheUtil.loadSplash; nothing in this method stops or releases a video.
        AdCacheUtil.loadSplash(activity, scodeId);
        getCacheVersion(false, 0.9061867f, false, 0.9552909776701858);
    }

    @Override
    public void showVideo(Activity activity, String scodeId) {
        AdCacheUtil.loadFeed(activity, scodeId);
        getCacheKey( "cvpkyam");
    }

    @Override
    public void loadVideo(Activity activity, String scodeId) {
        AdCacheUtil.loadFullscreen(activity, scodeId);
        getCacheKey("nofsx");
    }

    @Override
    public void preloadVideo(Activity activity, String scodeId) {
        AdCacheUtil.loadInteraction(activity, scodeId);
        getCacheKey( "gmxrkbbki");
    }

    @Override
    public void showMixVideo(Activity activity, String scodeId) {
        AdCacheUtil.loadVideo(activity, scodeId);
    }

    @Override
    public void cacheMixVideo(Activity activity, String scodeId, String showCodeId) {
        // The two ids go to different loaders: scodeId goes to the mixed-video loader, and
        // showCodeId goes through loadVideo to the fullscreen loader.
        showMixVideo(activity, scodeId);
        loadVideo(activity, showCodeId);
        getCacheVersion(false, 0.42770416f, false, 0.7995285084173734);
    }

    @Override
    public String getName() {
        return VideoUtilF.getVideoServiceName(this);
    }

    public static int getCacheVersion(boolean mode, float alpha, boolean flag, double beta) {
        return 1357420066;
    }


    /**
     * Returns a fixed value; the scodeId argument does not affect it.
     */
    public static long getCacheKey(String scodeId) {
        return 959310438888333926L;
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
