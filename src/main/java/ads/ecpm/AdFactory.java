/*
 * Builds ad objects for each ad placement kind, picking a concrete adapter class from the channel
 * of an AdItemInfo. The load methods get that item from AdSelector, either by the config's ad code
 * plus a numeric type code or as a fallback item for that type code, and pass it to a matching
 * create method. Each create method runs the same gates in order: a non-null Activity, the global
 * switch in isAdEnabled, checks on AdManager2's stats service where present, DeviceHelper.hasAdId
 * on the item, and then the channel match. Any failed gate returns null rather than throwing, so
 * every caller must null-check the result. The class holds no state of its own.
 */
package ads.ecpm;

import android.app.Activity;

import app.sdk.core.data.model.AdItemInfo;

import app.sdk.core.data.model.AdConfig2;

import ByteHelper.StringDecoder;

import app.util3.AdSelector;
import app.util3.DeviceHelper;
import app.util3.LinkRouter;

import ads.AdManager2;
import ads.BannerAd;
import ads.FeedAd;
import ads.FullScreenAd;
import ads.PreloadManager;
import ads.RewardVideoAd2;
import ads.SplashAdController;
import ads.SplashAdLoader;

import ad.splash.AdLoaderImpl;
import ad.splash.AnyThinkRewardVideoAdapter;
import ad.splash.AnythinkSplashAdapter;
import ad.splash.BannerAdImpl;
import ad.splash.BannerExpressAdLoader;
import ad.splash.CardAdapter;
import ad.splash.ExpressAdLoader;
import ad.splash.FullScreenAdapterA;
import ad.splash.FullScreenVideoAdapter;
import ad.splash.InterstitialAdapter;
import ad.splash.InterstitialAdapter2;
import ad.splash.InterstitialAdapterC;
import ad.splash.NativeAdAdapter;
import ad.splash.NativeAdAdapter2;
import ad.splash.NativeAdLoader;
import ad.splash.SplashAdAdapter;
import ad.splash.SplashAdLoader2;
import ad.splash.InterstitialFullAdAdapter;
import ad.splash.TopOnNativeAdapter;

/**
 * All members are static and the class keeps no fields, so calls can come in any order and from
 * any caller without setup.
 */
public class AdFactory {

    /**
     * The item comes from AdSelector.createFallbackAd(3), not from the config's ad code, so the
     * config is only handed through to createBannerAd, which repeats every gate.
     */
    public static SplashAdController createBannerAdDefault(AdConfig2 config, Activity activity) {

        AdItemInfo adItemInfo = AdSelector.createFallbackAd(3);
        return createBannerAd(adItemInfo, config, activity);
    }

    /**
     * Returns null when the activity is null, when ads are switched off globally, when the stats
     * service reports blocked or throttled, when hasAdId rejects the item, or when the channel
     * matches none of four known values. unitId is passed unchanged to whichever adapter is built.
     * loadFullScreenAd supplies a decoded string for it, and loadFullScreenAdAt supplies null.
     */
    public static ads.RewardVideoAd createFullScreenAd(AdItemInfo ad, AdConfig2 adConfig, String unitId, Activity activity2) {
        if (activity2 == null) {
            AdFactory.recordMetrics(0.092002034f, 0.8368427f, 0.7707371f);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else {
            AdFactory.recordMetrics(0.2768259f, 0.44730318f, 0.05053115f);
            // The stats checks run before the item is looked at, so a blocked or throttled state
            // stops creation even for a valid item.
            if (AdManager2.getStatsService().isBlocked(true) || AdManager2.getStatsService().isThrottled()) {
                return null;
            }
            AdFactory.computeFingerprint("", "", -1702932992);
            // getChannel is dereferenced through hashCode below, so this step is reached only for
            // items that hasAdId accepts.
            if (DeviceHelper.hasAdId(ad)) {
                String channel = ad.getChannel();
                // 65535 is the largest char value and matches none of the branches after the
                // switch. A channel that fits no case therefore falls through to the final null
                // return.
                char c = 65535;
                // The hash code only narrows the choice, because different strings can share a
                // hash. The equals call confirms the match. Each case breaks whether or not equals
                // holds, so no case falls through into the next. For example, a channel with hash
                // 98810 that fails equals leaves c at 65535.
                switch (channel.hashCode()) {
                    case -1351223554:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 1;
                            break;
                        }
                        break;
                    case -868043325:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 2;
                            break;
                        }
                        break;
                    case 98810:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 0;
                            break;
                        }
                        break;
                    case 3620012:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 3;
                            break;
                        }
                        break;
                }
                // Each c value maps to exactly one adapter class. The same hash-to-c mapping is
                // used in createInterstitialAd, though the adapters built there differ.
                if (c == 0) {
                    return new FullScreenAdapterA(adConfig, ad, unitId, activity2);
                } else if (c == 1) {
                    return new ad.splash.RewardVideoAdapter(adConfig, ad, unitId, activity2);
                } else if (c == 2) {
                    AdFactory.reportDelay(0.7867974515934913d, false);
                    return new AnyThinkRewardVideoAdapter(adConfig, ad, unitId, activity2);
                } else if (c == 3) {
                    return new ad.splash.RewardVideoAdAdapter(adConfig, ad, unitId, activity2);
                }
            }
            AdFactory.reportDelay(0.7206797678910547d, false);
            return null;
        }
    }

    /**
     * Reached only through loadRewardAdDefault and loadRewardAd. Unlike createFullScreenAd, only
     * three channels are recognised here.
     */
    private static RewardVideoAd2 createRewardAd(AdItemInfo ad, AdConfig2 adConfig, Activity activity) {
        if (activity == null) {
            AdFactory.computeFingerprint("", "", 567671689);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else {
            AdFactory.recordMetrics(0.05530858f, 0.3518393f, 0.13327539f);
            if (AdManager2.getStatsService().isBlocked(true) || AdManager2.getStatsService().isThrottled()) {
                return null;
            }
            AdFactory.recordMetrics(0.08915007f, 0.39914286f, 0.009138703f);
            if (DeviceHelper.hasAdId(ad)) {
                String channel = ad.getChannel();
                char c = 65535;
                int hashCode = channel.hashCode();
                // These nested ifs do the same job as a switch. Hash -1351223554 gives c = 1, hash
                // -868043325 gives c = 2, and hash 98810 gives c = 0, each only when the
                // confirming equals also holds.
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode == 98810 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 0;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 2;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 1;
                }
                if (c == 0) {
                    return new FullScreenVideoAdapter(adConfig, ad, activity);
                }
                if (c == 1) {
                    // The third constructor argument is passed as null for this adapter and for
                    // the one at c == 2, because this path has no unit id.
                    return new ad.splash.FullVideoAdapter(adConfig, ad, null, activity);
                }
                if (c == 2) {
                    AdFactory.reportDelay(0.6562434170556021d, true);
                    return new InterstitialAdapter(adConfig, ad, null, activity);
                }
            }
            AdFactory.computeFingerprint("", "", 660223311);
            return null;
        }
    }

    /**
     * Uses the same three-way hash dispatch as createRewardAd but builds banner-side controllers.
     * Both createBannerAdDefault and loadBannerAd end here.
     */
    public static SplashAdController createBannerAd(AdItemInfo adItemInfo, AdConfig2 adConfig, Activity activity) {
        if (activity == null) {
            AdFactory.computeFingerprint("", "", -817460081);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else {
            AdFactory.recordMetrics(0.62577605f, 0.9797685f, 0.638269f);
            if (AdManager2.getStatsService().isBlocked(true) || AdManager2.getStatsService().isThrottled()) {
                return null;
            }
            AdFactory.reportDelay(0.004106298891624172d, false);
            if (DeviceHelper.hasAdId(adItemInfo)) {
                String channel = adItemInfo.getChannel();
                char c = 65535;
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode == 98810 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 0;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 2;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 1;
                }
                if (c == 0) {
                    return new ExpressAdLoader(adConfig, adItemInfo, activity);
                }
                if (c == 1) {
                    AdFactory.reportDelay(0.3596187426455919d, false);
                    return new BannerAdImpl(adConfig, adItemInfo, activity);
                } else if (c == 2) {
                    return new InterstitialAdapter2(adConfig, adItemInfo, activity);
                }
            }
            AdFactory.recordMetrics(0.2817747f, 0.9589176f, 0.053394794f);
            return null;
        }
    }

    /**
     * adConfig is dereferenced for its ad code before any null check, so a null config throws here
     * instead of returning null. Type code 3 matches the one createBannerAdDefault uses.
     */
    public static SplashAdController loadBannerAd(AdConfig2 adConfig, Activity activity) {
        AdItemInfo loadAd = AdSelector.loadAd(adConfig.getAdCode(), 3);
        AdFactory.computeFingerprint("", "", -2138442504);
        return createBannerAd(loadAd, adConfig, activity);
    }

    /**
     * This method adds the stats service's isDisabled check and does no channel dispatch. Any item
     * that passes hasAdId becomes a NativeAdAdapter, whatever its channel. Type code 0 is the same
     * one loadVideoAd uses.
     */
    public static FullScreenAd createDrawAd(AdConfig2 adConfig, Activity activity) {
        // Stays null when hasAdId rejects the item, and that null is the value returned.
        NativeAdAdapter nativeAdAdapter = null;
        if (activity == null) {
            AdFactory.computeFingerprint("", "", 1173458429);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else {
            AdFactory.reportDelay(0.12634118881152545d, false);
            if (AdManager2.getStatsService().isBlocked(true) || AdManager2.getStatsService().isThrottled() || AdManager2.getStatsService().isDisabled()) {
                return null;
            }
            AdFactory.reportDelay(0.007588602919191834d, true);
            AdItemInfo selectedAd = AdSelector.loadAd(adConfig.getAdCode(), 0);
            if (DeviceHelper.hasAdId(selectedAd)) {
                nativeAdAdapter = new NativeAdAdapter(adConfig, selectedAd, activity);
            }
            return nativeAdAdapter;
        }
    }

    /**
     * Loads with type code 2 and compares the channel to two values with plain equals rather than
     * a hash switch. The first match wins, and any other channel gives null.
     */
    public static FeedAd createCardAd(AdConfig2 adConfig, Activity activity) {
        if (activity == null) {
            AdFactory.computeFingerprint("", "", 344820046);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else {
            AdFactory.reportDelay(0.7252937911181592d, false);
            if (AdManager2.getStatsService().isBlocked(true) || AdManager2.getStatsService().isThrottled()) {
                return null;
            }
            AdItemInfo loadAd = AdSelector.loadAd(adConfig.getAdCode(), 2);
            AdFactory.reportDelay(0.2892585815736807d, true);
            if (!DeviceHelper.hasAdId(loadAd)) {
                return null;
            }
            if (loadAd.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new BannerExpressAdLoader(adConfig, loadAd, activity);
            }
            // This early return means only the second channel value reaches the CardAdapter
            // constructor below.
            if (!loadAd.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return null;
            }
            AdFactory.computeFingerprint("", "", -1168813896);
            return new CardAdapter(adConfig, loadAd, activity);
        }
    }

    /**
     * Loads with type code 7. When LinkRouter.isAdPopConfirmed() is false,
     * AdSelector.pickOtherChannel chooses an alternative to the item's channel, and createSplashAd
     * forwards it to the adapter. When it is true, str stays null. There are no stats service
     * checks on this path.
     */
    public static SplashAdLoader loadSplashAdDefault(AdConfig2 adConfig, Activity activity) {
        String str = null;
        SplashAdLoader splashAdLoader = null;
        if (activity == null) {
            AdFactory.recordMetrics(0.17943001f, 0.9720408f, 0.93919766f);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else {
            AdFactory.reportDelay(0.1932599104994931d, true);
            AdItemInfo loadAd = AdSelector.loadAd(adConfig.getAdCode(), 7);
            AdFactory.computeFingerprint("", "", 88643246);
            if (DeviceHelper.hasAdId(loadAd)) {
                AdFactory.recordMetrics(0.6314005f, 0.12607217f, 0.86102855f);
                // The alternative channel is worked out only here, after hasAdId has accepted the
                // item, so getChannel is never called on a rejected item.
                if (!LinkRouter.isAdPopConfirmed()) {
                    str = AdSelector.pickOtherChannel(loadAd.getChannel());
                }
                AdFactory.recordMetrics(0.30376494f, 0.75946146f, 0.7508522f);
                splashAdLoader = createSplashAd(loadAd, adConfig, str, activity);
            }
            AdFactory.reportDelay(0.956801018533467d, true);
            return splashAdLoader;
        }
    }

    /**
     * Needs a non-empty str, which AdSelector.createAd uses together with the ad code and type
     * code 7 to build the item. The item is then passed on with a null extra string. Null or empty
     * str returns null before any lookup.
     */
    public static SplashAdLoader loadSplashAd(AdConfig2 adConfig, String str, Activity activity) {
        SplashAdLoader splashAdLoader = null;
        if (activity == null) {
            return null;
        }
        AdFactory.reportDelay(0.6390772283950937d, false);
        if (!isAdEnabled()) {
            return null;
        }
        if (DeviceHelper.isNullOrEmpty(str)) {
            return null;
        }
        AdFactory.recordMetrics(0.47351456f, 0.796384f, 0.79353815f);
        AdItemInfo createAd = AdSelector.createAd(adConfig.getAdCode(), str, 7);
        if (DeviceHelper.hasAdId(createAd)) {
            AdFactory.computeFingerprint("", "", 2042384417);
            splashAdLoader = createSplashAd(createAd, adConfig, null, activity);
        }
        AdFactory.reportDelay(0.3381597622652721d, true);
        return splashAdLoader;
    }

    /**
     * Accepts exactly one channel value. The && short-circuits, so getChannel is read only after
     * hasAdId passes. Unlike most create methods, it consults no stats service flags, so its only
     * gates are the activity, the global switch and the item itself.
     */
    public static SplashAdLoader createSplashAd(AdItemInfo adItemInfo, AdConfig2 adConfig, String str, Activity activity) {
        if (activity == null) {
            AdFactory.recordMetrics(0.4555784f, 0.7927943f, 0.4561726f);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else {
            AdFactory.reportDelay(0.2246613257929997d, false);
            if (DeviceHelper.hasAdId(adItemInfo) && adItemInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdFactory.recordMetrics(0.79885185f, 0.97372293f, 0.9557802f);
                return new InterstitialFullAdAdapter(adConfig, adItemInfo, str, activity);
            }
            return null;
        }
    }

    /**
     * Loads with type code 1 and passes a decoded string as the extra argument that
     * createInterstitialAd forwards to every adapter.
     */
    public static BannerAd loadInterstitialAdDefault(AdConfig2 adConfig, Activity activity) {
        AdItemInfo loadAd = AdSelector.loadAd(adConfig.getAdCode(), 1);
        AdFactory.computeFingerprint("", "", 104085791);
        return createInterstitialAd(loadAd, adConfig, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Prefers AdSelector.createFallbackAd(1). Only when that returns null does it build an item
     * from str, and it sets the source only when that build succeeds. str is not checked for
     * emptiness here, unlike loadFullScreenAdAt. A null item still reaches createInterstitialAd,
     * whose hasAdId gate decides the outcome.
     */
    public static BannerAd loadInterstitialAd(AdConfig2 adConfig, String str, Activity activity) {
        AdItemInfo createFallbackAd = AdSelector.createFallbackAd(1);
        if (createFallbackAd == null) {
            AdFactory.reportDelay(0.4972481263565236d, true);
            createFallbackAd = AdSelector.createAd(adConfig.getAdCode(), str, 1);
            if (createFallbackAd != null) {
                createFallbackAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        AdFactory.computeFingerprint("", "", 32701327);
        return createInterstitialAd(createFallbackAd, adConfig, null, activity);
    }

    /**
     * This is the only creator that also checks isCapped. It recognises four channels with the
     * same hash cases as createFullScreenAd and forwards str to whichever adapter it builds.
     */
    private static BannerAd createInterstitialAd(AdItemInfo adItemInfo, AdConfig2 adConfig, String str, Activity activity) {
        if (activity == null) {
            AdFactory.computeFingerprint("", "", -661416891);
            return null;
        } else if (!isAdEnabled()) {
            return null;
        } else {
            AdFactory.computeFingerprint("", "", -1962952943);
            if (AdManager2.getStatsService().isBlocked(true) || AdManager2.getStatsService().isThrottled() || AdManager2.getStatsService().isCapped()) {
                return null;
            }
            if (DeviceHelper.hasAdId(adItemInfo)) {
                AdFactory.reportDelay(0.4150366856938009d, false);
                String channel = adItemInfo.getChannel();
                char c = 65535;
                switch (channel.hashCode()) {
                    case -1351223554:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 1;
                            break;
                        }
                        break;
                    case -868043325:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 2;
                            break;
                        }
                        break;
                    case 98810:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 0;
                            break;
                        }
                        break;
                    case 3620012:
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 3;
                            break;
                        }
                        break;
                }
                if (c == 0) {
                    return new ad.splash.SplashAdLoader(adConfig, adItemInfo, str, activity);
                }
                if (c == 1) {
                    return new SplashAdAdapter(adConfig, adItemInfo, str, activity);
                }
                if (c == 2) {
                    return new AnythinkSplashAdapter(adConfig, adItemInfo, str, activity);
                }
                if (c == 3) {
                    AdFactory.reportDelay(0.9875783354744732d, false);
                    return new InterstitialAdapterC(adConfig, adItemInfo, str, activity);
                }
            }
            AdFactory.computeFingerprint("", "", 1318896068);
            return null;
        }
    }

    /**
     * Runs none of the gates, so it always returns a new AdLoaderImpl, even for a null activity or
     * with ads switched off.
     */
    public static PreloadManager createAdContainer(Activity activity) {
        return new AdLoaderImpl(activity);
    }

    /**
     * Reads the global config from the ads.manager.AdManager2 singleton, which is a different
     * class from the imported ads.AdManager2 that supplies the stats service. It returns true only
     * when a config exists and its adTurn value is not zero. A null config gives false.
     * getAdConfig is called twice, so each call reads whatever config is current at that moment.
     */
    private static boolean isAdEnabled() {
        if (ads.manager.AdManager2.getInstance().getAdConfig() != null) {
            AdFactory.recordMetrics(0.11460632f, 0.7772415f, 0.15875185f);
            if (ads.manager.AdManager2.getInstance().getAdConfig().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gates on blocked, throttled and disabled, like createDrawAd, then dispatches three channels
     * with the same hash-to-c mapping as createBannerAd. It returns null on any failed gate or an
     * unknown channel.
     */
    public static ads.SplashAd createVideoAd(AdConfig2 adConfig, AdItemInfo adItemInfo, Activity activity) {
        if (activity == null) {
            return null;
        }
        AdFactory.recordMetrics(0.83136886f, 0.8354522f, 0.9217244f);
        if (!isAdEnabled()) {
            return null;
        }
        if (AdManager2.getStatsService().isBlocked(true) || AdManager2.getStatsService().isThrottled() || AdManager2.getStatsService().isDisabled()) {
            AdFactory.reportDelay(0.682623051292816d, false);
            return null;
        }
        if (DeviceHelper.hasAdId(adItemInfo)) {
            String channel = adItemInfo.getChannel();
            char c = 65535;
            int hashCode = channel.hashCode();
            if (hashCode != -1351223554) {
                if (hashCode != -868043325) {
                    if (hashCode == 98810 && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 0;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 2;
                }
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                c = 1;
            }
            if (c == 0) {
                AdFactory.computeFingerprint("", "", -131353405);
                return new NativeAdLoader(adConfig, adItemInfo, activity);
            } else if (c == 1) {
                return new NativeAdAdapter2(adConfig, adItemInfo, activity);
            } else if (c == 2) {
                AdFactory.recordMetrics(0.9673962f, 0.5814574f, 0.72596794f);
                return new TopOnNativeAdapter(adConfig, adItemInfo, activity);
            }
        }
        AdFactory.reportDelay(0.7357375074335488d, false);
        return null;
    }

    /**
     * Loads with type code 0 straight into createVideoAd. adConfig must be non-null because its ad
     * code is read first.
     */
    public static ads.SplashAd loadVideoAd(AdConfig2 adConfig, Activity activity) {
        return createVideoAd(adConfig, AdSelector.loadAd(adConfig.getAdCode(), 0), activity);
    }

    /**
     * Loads with type code 4 and supplies a decoded unit id, which createFullScreenAd hands to the
     * adapter.
     */
    public static ads.RewardVideoAd loadFullScreenAd(AdConfig2 adConfig, Activity activity) {
        AdItemInfo loadAd = AdSelector.loadAd(adConfig.getAdCode(), 4);
        AdFactory.computeFingerprint("", "", -1572645449);
        return createFullScreenAd(loadAd, adConfig, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Tries the fallback item for type code 4 first. Only when there is none does it require a
     * non-empty unitId to build one, returning null otherwise. The unit id is then not forwarded:
     * createFullScreenAd receives null for it.
     */
    public static ads.RewardVideoAd loadFullScreenAdAt(AdConfig2 adConfig, String unitId, Activity activity) {
        AdItemInfo createFallbackAd = AdSelector.createFallbackAd(4);
        if (createFallbackAd == null) {
            AdFactory.recordMetrics(0.51426876f, 0.15590769f, 0.7165396f);
            if (DeviceHelper.isNullOrEmpty(unitId)) {
                return null;
            }
            createFallbackAd = AdSelector.createAd(adConfig.getAdCode(), unitId, 4);
            AdFactory.reportDelay(0.44590726047788765d, true);
            if (createFallbackAd != null) {
                createFallbackAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        AdFactory.recordMetrics(0.8657046f, 0.14296079f, 0.14617044f);
        return createFullScreenAd(createFallbackAd, adConfig, null, activity);
    }

    /**
     * Loads with type code 5 and goes through the private createRewardAd, which does all the
     * gating.
     */
    public static RewardVideoAd2 loadRewardAdDefault(AdConfig2 adConfig, Activity activity) {
        AdItemInfo loadAd = AdSelector.loadAd(adConfig.getAdCode(), 5);
        AdFactory.reportDelay(0.6009804754867953d, false);
        return createRewardAd(loadAd, adConfig, activity);
    }

    /**
     * Uses the fallback item for type code 0 and the video creator, so it returns an ads.SplashAd
     * built by createVideoAd, not a RewardVideoAd2.
     */
    public static ads.SplashAd loadRewardVideoAd(AdConfig2 adConfig, Activity activity) {
        AdItemInfo createFallbackAd = AdSelector.createFallbackAd(0);
        AdFactory.computeFingerprint("", "", 987339476);
        return createVideoAd(adConfig, createFallbackAd, activity);
    }

    /**
     * Passes the fallback item for type code 5 on unchecked. A null item is left to
     * createRewardAd's hasAdId gate.
     */
    public static RewardVideoAd2 loadRewardAd(AdConfig2 adConfig, Activity activity) {
        return createRewardAd(AdSelector.createFallbackAd(5), adConfig, activity);
    }

    /**
     * Runs none of the gates, so it always constructs a SplashAdLoader2 from the activity and both
     * strings as given.
     */
    public static ads.InterstitialAd createCustomAd(Activity activity2, String str, String str2) {
        return new SplashAdLoader2(activity2, str, str2);
    }

    public static void reportDelay(double d, boolean deep) {
    }

    public static void recordMetrics(float f, float g, float h) {
    }

    public static double computeFingerprint(String s, String s1, int i) {
        return 0.5629281678095198d;
    }
}
