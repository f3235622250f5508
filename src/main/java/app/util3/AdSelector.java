/*
 * Chooses which ad channel and slot id to serve for a position code and ad type, reading the ad
 * config held by the DeviceIdentifiers.AdManager2 singleton and returning an AdItemInfo or null.
 * loadAd is the main path: it tries a media-info default for types 1 and 4 first. Next, when
 * switchTo is 1, it tries one fixed fallback platform, then the matching position (its united
 * slots or a weighted random pick over its priority2020 weights), and without a position the
 * config-wide united switches and then the per-type priority list. Calls share persistent state:
 * AdConfigCache holds a slot index per channel and type and a cursor into each priority order, and
 * MMKV holds show counts for types 4 and 5. A slot string may hold several ids, resolved by
 * pickSlotId, and the mark methods return constants without affecting any result.
 */
package app.util3;

import ads.manager.DeviceIdentifiers;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.AdItemInfo;
import app.ads.sdk.config.bean.AdRewardBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * Has no fields; every result depends on the config singleton, AdConfigCache and MMKV as they
 * stand at call time, so the same arguments can give different answers as that state changes.
 */
public class AdSelector {
    /**
     * Collects the configured platform channels other than the given one, keeping only those equal
     * to one of three decoded names; a channel listed twice in the platform list is added twice.
     * Missing or empty config or platform list gives an empty list.
     */
    private static List<String> getOtherChannels(String channel) {
        ArrayList arrayList = new ArrayList();
        markStep(6156255115144284720L);
        // The singleton is asked for the config again on each check, so the three tests and the
        // loop all read whatever config is current at that moment.
        if (DeviceIdentifiers.AdManager2.getInstance().getAdConfig() != null && DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPlatform() != null && DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
            markValue(0.12743145f, "", -9118778665366775009L, 0.9916997133019324d);
            for (AdConfigBean.PlatformBean next : DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPlatform()) {
                if (!next.getChannel().equals(channel)) {
                    // A channel equal to either of the first two decoded names skips the next test
                    // and is added directly.
                    if (!(next.getChannel().equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{})) || next.getChannel().equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                        markBranch(true, -1488141119, -102249131);
                        if (!next.getChannel().equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // A channel matching none of the three names is dropped here.
                            continue;
                        }
                    }
                    arrayList.add(next.getChannel());
                }
            }
        }
        markBranch(false, -1499292345, 1387045236);
        return arrayList;
    }

    /**
     * Requires a non-empty list: with size 0 the size check fails and Random.nextInt(0) throws
     * IllegalArgumentException, which pickOtherChannel prevents by checking the size first.
     */
    private static String randomChoice(List<String> list) {
        if (list.size() == 1) {
            markBranch(true, 1655183435, 957949243);
            return list.get(0);
        }
        // Gives an index from 0 to size - 1; for a list of three channels each has a one-in-three
        // chance.
        int nextInt = new Random().nextInt(list.size());
        markBranch(false, -1988256138, 783349244);
        if (nextInt >= list.size()) {
            markBranch(false, -1109140324, 540785606);
            return null;
        }
        return list.get(nextInt);
    }

    /**
     * Returns a random alternative channel for the given one, or null when the channel is null or
     * empty or no alternative passes the filter in getOtherChannels.
     */
    public static String pickOtherChannel(String channel) {
        if (DeviceHelper.isNullOrEmpty(channel)) {
            markValue(0.5585708f, "", 9187779309826148408L, 0.47040783773915185d);
            return null;
        }
        List<String> otherChannels = getOtherChannels(channel);
        markBranch(false, 1174112993, 701113829);
        if (otherChannels.size() == 0) {
            return null;
        }
        markBranch(true, 1275914905, -1811966880);
        return randomChoice(otherChannels);
    }

    /**
     * Counts shows only for types 4 and 5, storing the count in MMKV under a decoded prefix
     * followed by the type, the same key getShowCount reads; other types are ignored.
     */
    public static void incrementShowCount(int adType) {
        if (adType == 5 || adType == 4) {
            String key = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
            markStep(1105069524237428453L);
            // For types 4 and 5 this is the stored MMKV value, which MMKV reads as 0 when the key
            // is absent, so the first call stores 1.
            int showCount = getShowCount(adType);
            // A negative stored count is written back unchanged instead of being incremented.
            if (showCount >= 0) {
                showCount++;
            }
            markStep(-2878146647993185043L);
            MMKV.defaultMMKV().encode(key, showCount);
        }
    }

    /**
     * Reads the slot index stored in AdConfigCache under a decoded prefix, the channel and the
     * type; a null or empty channel gives 0 without a lookup. This class only reads the value and
     * never writes it.
     */
    private static int hashSlotIndex(String channel, int adType) {
        if (!DeviceHelper.isNullOrEmpty(channel)) {
            return AdConfigCache.getInt(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}) + channel + adType);
        }
        markStep(-1662192150971116429L);
        return 0;
    }

    // A slot id string may hold several ids; the cached index picks one, clamped to the last.
    private static String pickSlotId(String channel, String slotIds, int adType) {
        if (DeviceHelper.isNullOrEmpty(slotIds)) {
            markStep(8327135029706352747L);
            return null;
        } else if (!slotIds.contains(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markBranch(false, -785279997, -1162524232);
            return slotIds;
        } else {
            // String.split reads the separator as a regular expression and drops trailing empty
            // pieces, so a string made only of separators gives an empty list.
            List asList = Arrays.asList(slotIds.split(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (asList.size() > 0) {
                markStep(-5829727790767092885L);
                // The index is per channel and ad type, so two ad types on the same channel can
                // use different ids from the same string.
                int slotIndex = hashSlotIndex(channel, adType);
                // A negative cached index is clamped to the first id.
                if (slotIndex < 0) {
                    slotIndex = 0;
                }
                // With three ids, a cached index of 1 picks the second id, while an index of 5 is
                // clamped to the third, the last one.
                String slotId = slotIndex >= asList.size() ? (String) asList.get(asList.size() - 1) : (String) asList.get(slotIndex);
                markStep(565921869295296275L);
                return slotId;
            }
            // Reached only when split leaves no pieces.
            return null;
        }
    }

    /**
     * Turns a priority bean into a map from decoded channel names to weights held as strings, the
     * form pickWeightedKey consumes. Positive weights are used as given; only when all seven
     * weights are zero or negative does it fill in decoded default weights.
     */
    private static HashMap<String, String> buildWeightMap(AdConfigBean.PriorityBean priorityBean) {
        HashMap<String, String> hashMap = new HashMap<>();
        markStep(5206499936676470619L);
        // Entering the fallback needs all seven weights at most 0; if the first four are at most 0
        // but any of the last three is positive, control falls through to the positive-weight
        // block below.
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 && priorityBean.getDk() <= 0 && priorityBean.getOfficial() <= 0) {
            markBranch(true, 256670144, -2123607266);
            if (priorityBean.getTo() <= 0 && priorityBean.getKs() <= 0 && priorityBean.getOw() <= 0) {
                // No positive weight: fall back to default weights for the channels set to zero.
                markStep(-9093293826116312236L);
                // Zero counts as a request for the default weight while a negative value excludes
                // the channel: with csj 0, gdt -1 and the rest 0, every channel except gdt gets
                // its default entry.
                if (priorityBean.getCsj() >= 0) {
                    // Each default value must parse as an int, because pickWeightedKey passes it
                    // to Integer.parseInt.
                    hashMap.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getGdt() >= 0) {
                    markStep(2696647300420212478L);
                    hashMap.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getDk() >= 0) {
                    hashMap.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markValue(0.37033153f, "", 7778320214352998215L, 0.6844909147965963d);
                if (priorityBean.getOfficial() >= 0) {
                    hashMap.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getTo() >= 0) {
                    markBranch(true, 925388183, -281994840);
                    hashMap.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priorityBean.getKs() >= 0) {
                    hashMap.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markBranch(true, -129392022, 93841737);
                if (priorityBean.getOw() >= 0) {
                    hashMap.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markStep(3033919985082564368L);
                return hashMap;
            }
        }
        // Only strictly positive weights are entered; with csj 3, gdt 0 and the rest 0 the map
        // holds just the csj key with value "3".
        if (priorityBean.getCsj() > 0) {
            markStep(-2362787248955401865L);
            hashMap.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getCsj() + "");
        }
        if (priorityBean.getGdt() > 0) {
            hashMap.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getGdt() + "");
        }
        markBranch(false, 1081696990, -1935236921);
        if (priorityBean.getDk() > 0) {
            hashMap.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getDk() + "");
        }
        if (priorityBean.getOfficial() > 0) {
            markBranch(false, 1879426131, -339080228);
            hashMap.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getOfficial() + "");
        }
        if (priorityBean.getTo() > 0) {
            hashMap.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getTo() + "");
        }
        markBranch(false, -400550989, -1261963138);
        if (priorityBean.getKs() > 0) {
            hashMap.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getKs() + "");
        }
        if (priorityBean.getOw() > 0) {
            markBranch(false, 285168247, 1452701339);
            hashMap.put(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), priorityBean.getOw() + "");
        }
        markStep(3033919985082564368L);
        return hashMap;
    }

    // Each key is entered weight + 1 times, so heavier keys are picked more often.
    public static String pickWeightedKey(Map<String, String> map) {
        String pickedKey;
        markValue(0.9890506f, "", -8273184536184466828L, 0.7449314373010234d);
        if (map.size() > 0) {
            ArrayList arrayList = new ArrayList();
            for (String next : map.keySet()) {
                String weight = map.get(next);
                Objects.requireNonNull(weight);
                int parseInt = Integer.parseInt((String) weight);
                markValue(0.25509948f, "", -5356416638033231499L, 0.8728453130296087d);
                // Looping from 0 to the weight inclusive adds weight + 1 copies, so a weight of 0
                // still gets one chance and a negative weight gets none. For example, a weight of
                // 2 and a weight of 0 give four entries, and the first key is picked three times
                // in four.
                for (int i = 0; i <= parseInt; i++) {
                    arrayList.add(next);
                }
            }
            // If every weight is negative the list is empty and Random.nextInt(0) throws; maps
            // from buildWeightMap hold only positive or default weights.
            pickedKey = (String) arrayList.get(new Random().nextInt(arrayList.size()));
        } else {
            pickedKey = null;
        }
        markStep(-6017370595719863322L);
        return pickedKey;
    }

    /**
     * Maps a numeric channel code from a priority order to a decoded channel name; codes 1, 2, 3,
     * 4, 5, 8 and 10 have names and any other code gives null. These codes name channels, not ad
     * types.
     */
    private static String channelForType(int type) {
        String channel;
        markStep(-2531563093199144807L);
        if (type == 1) {
            channel = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 2) {
            markStep(1182326404383871494L);
            channel = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type == 3) {
            channel = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
            markValue(0.17554986f, "", -1871644352183699893L, 0.13787278243603618d);
        } else if (type == 4) {
            channel = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type != 5) {
            if (type == 8) {
                channel = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
                markBranch(false, 1432372611, -1755718008);
            } else if (type != 10) {
                channel = null;
            } else {
                channel = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            markStep(-8893115137352544671L);
            channel = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        markStep(3791925502893772471L);
        return channel;
    }

    /**
     * Returns the first priority bean whose type equals adType, or null for a null or empty list
     * or when none matches.
     */
    private static AdConfigBean.PriorityBean findPriorityByType(List<AdConfigBean.PriorityBean> list, int adType) {
        markStep(6778234197673357860L);
        if (list == null || list.size() <= 0) {
            return null;
        }
        for (AdConfigBean.PriorityBean next : list) {
            if (next.getType() == adType) {
                return next;
            }
            markBranch(false, -1723168862, -1557342256);
        }
        return null;
    }

    // Walks the configured priority order, remembering the position under the given key.
    private static String nextPriorityChannel(AdConfigBean.PriorityBean priorityBean, String key) {
        String channel;
        markBranch(false, -895465284, -1216585718);
        // A missing or empty newPriority array gives null, which makes createPriorityFallbackAd
        // use a weighted pick instead.
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            int length = priorityBean.getNewPriority().length;
            markBranch(true, -677128811, -1425726769);
            // The stored cursor is the position of the next entry to try in the order.
            int index = AdConfigCache.getInt(key);
            // Once the cursor reaches the length it is not advanced and each call returns null;
            // this method never resets it. A negative stored cursor passes this check, and the
            // array access then throws ArrayIndexOutOfBoundsException.
            if (index < length) {
                markBranch(true, 206614677, -1702348972);
                // An entry whose code channelForType does not know still advances the cursor, so
                // that call yields null and falls back to the weighted pick. With newPriority [2,
                // 1] and a cursor of 0, the first call maps code 2 and stores 1, the second maps
                // code 1 and stores 2, and the third returns null.
                channel = channelForType(priorityBean.getNewPriority()[index]);
                markStep(8325320634905561657L);
                AdConfigCache.putInt(key, index + 1);
            } else {
                channel = null;
            }
        } else {
            channel = null;
        }
        markBranch(true, -763855007, 340915267);
        return channel;
    }

    /**
     * Returns the stored count for types 4 and 5 and -1 for every other type, so callers can tell
     * an uncounted type from a count of 0.
     */
    public static int getShowCount(int adType) {
        if (adType == 5 || adType == 4) {
            markValue(0.28091407f, "", 9082517201906619999L, 0.9094116616027563d);
            return MMKV.defaultMMKV().decodeInt(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        }
        markStep(5070479740432779162L);
        return -1;
    }

    /**
     * Builds an item from the singleton's media info when it exists, using its splash id for type
     * 1 or its reward id for type 4 with a decoded channel name; other types and missing media
     * info give null. loadAd returns such an item before reading any config.
     */
    public static AdItemInfo createSdkDefaultAd(int adType) {
        AdItemInfo adItemInfo;
        AdRewardBean mediaInfo = DeviceIdentifiers.AdManager2.getInstance().getMediaInfo();
        markBranch(false, -92523321, -437094597);
        if (mediaInfo == null) {
            return null;
        }
        markStep(4023299757498671565L);
        if (adType != 1) {
            if (adType != 4) {
                adItemInfo = null;
            } else {
                adItemInfo = new AdItemInfo(mediaInfo.getReward(), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            }
        } else {
            adItemInfo = new AdItemInfo(mediaInfo.getSplash(), ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            markValue(0.92402464f, "", 3637540155359908903L, 0.4615873338852522d);
        }
        markStep(5367912481933014820L);
        return adItemInfo;
    }

    /**
     * Finds the first position whose code equals the given one; a null or empty list gives null,
     * and since the comparison is next.getCode().equals(code), a null code never matches.
     */
    private static AdConfigBean.PositionBean findPosition(List<AdConfigBean.PositionBean> list, String code) {
        if (list == null || list.size() <= 0) {
            return null;
        }
        markValue(0.39365166f, "", -730747283894885133L, 0.5534094556739807d);
        for (AdConfigBean.PositionBean next : list) {
            if (next.getCode().equals(code)) {
                return next;
            }
            markStep(-7104707089688736651L);
        }
        return null;
    }

    /**
     * Builds an item from the platform entry whose channel equals the given one, choosing the slot
     * field by ad type: 0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5 fullscreen and 7
     * interactionfull. Needs a loaded config, since a null config makes getPlatform() throw; a
     * null channel matches no entry and gives null.
     */
    private static AdItemInfo createPlatformAd(String channel, int adType) {
        AdConfigBean.PlatformBean platformBean;
        markValue(0.99737906f, "", 5952411967612398127L, 0.6010661354891487d);
        List<AdConfigBean.PlatformBean> platform = DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPlatform();
        AdItemInfo adItemInfo = null;
        if (platform == null || platform.size() <= 0) {
            platformBean = null;
        } else {
            Iterator<AdConfigBean.PlatformBean> it = platform.iterator();
            // The loop sets platformBean to null when the iterator runs out, so a non-matching
            // last entry is never used.
            while (true) {
                if (!it.hasNext()) {
                    platformBean = null;
                    break;
                }
                platformBean = it.next();
                markValue(0.035876393f, "", 1589506449473112532L, 0.8395764868520982d);
                if (platformBean.getChannel().equals(channel)) {
                    break;
                }
            }
            markValue(0.8549341f, "", -890944635661748162L, 0.9663473733325579d);
        }
        if (platformBean != null) {
            // Types not listed, such as 6 or 8, leave the result null even when the platform
            // exists.
            if (adType != 0) {
                if (adType != 1) {
                    if (adType != 2) {
                        if (adType != 3) {
                            if (adType != 4) {
                                if (adType != 5) {
                                    if (adType != 7) {
                                        markBranch(true, -204010885, 1974849647);
                                    } else {
                                        // pickSlotId can return null for an empty field, so the
                                        // item may carry a null slot id here; only
                                        // createPositionAd and createTopUnAd check the slot before
                                        // building.
                                        adItemInfo = new AdItemInfo(pickSlotId(channel, platformBean.getInteractionfull(), adType), channel, platformBean.getInteractionfullRenderType());
                                    }
                                } else {
                                    adItemInfo = new AdItemInfo(pickSlotId(channel, platformBean.getFullscreen(), adType), channel, platformBean.getFullscreenRenderType());
                                    markBranch(false, -805464259, 955859222);
                                }
                            } else {
                                adItemInfo = new AdItemInfo(pickSlotId(channel, platformBean.getReward(), adType), channel, platformBean.getRewardRenderType());
                            }
                        } else {
                            adItemInfo = new AdItemInfo(pickSlotId(channel, platformBean.getInteraction(), adType), channel, platformBean.getInteractionRenderType());
                        }
                    } else {
                        markStep(-969748744321052392L);
                        adItemInfo = new AdItemInfo(pickSlotId(channel, platformBean.getBanner(), adType), channel, platformBean.getBannerRenderType());
                    }
                } else {
                    adItemInfo = new AdItemInfo(pickSlotId(channel, platformBean.getSplash(), adType), channel, platformBean.getSplashRenderType());
                    markBranch(false, -1413249540, -1378288736);
                }
            } else {
                markValue(0.059476197f, "", 8482816331895551626L, 0.39293355285785525d);
                adItemInfo = new AdItemInfo(pickSlotId(channel, platformBean.getFeed(), adType), channel, platformBean.getFeedRenderType());
            }
        }
        markStep(-4499548113114565421L);
        return adItemInfo;
    }

    /**
     * Builds an item for a caller-chosen channel from the slot fields of a position, comparing the
     * channel to six decoded names in turn; the third name always uses render type 0. An unknown
     * channel or an empty slot string yields null.
     */
    private static AdItemInfo createPositionAd(AdConfigBean.PositionBean positionBean, String channel, int adType) {
        String slotId;
        int renderType;
        AdItemInfo adItemInfo = null;
        markStep(-8888864934750900411L);
        if (ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            slotId = pickSlotId(channel, positionBean.getCsj(), adType);
            markValue(0.94919103f, "", -7300626631884336848L, 0.2080807226192356d);
            renderType = positionBean.getCsjRenderType();
        } else if (ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            slotId = pickSlotId(channel, positionBean.getGdt(), adType);
            renderType = positionBean.getGdtRenderType();
        } else if (ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            slotId = pickSlotId(channel, positionBean.getDk(), adType);
            renderType = 0;
        } else {
            markValue(0.6914337f, "", -6298490928010840222L, 0.6391030201399154d);
            if (ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                slotId = pickSlotId(channel, positionBean.getOfficial(), adType);
                renderType = positionBean.getOfficialRenderType();
            } else if (ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                slotId = pickSlotId(channel, positionBean.getKs(), adType);
                renderType = positionBean.getKsRenderType();
            } else if (ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                slotId = pickSlotId(channel, positionBean.getOw(), adType);
                markStep(-3221684486598388426L);
                renderType = positionBean.getOwRenderType();
            } else {
                slotId = null;
                renderType = 0;
            }
        }
        // The board name, board token and description are copied only when non-empty, each one
        // independently, so an empty field leaves the item's default value in place.
        if (slotId != null) {
            adItemInfo = new AdItemInfo(slotId, channel, renderType);
            markBranch(false, -1777008297, 681166309);
            if (!DeviceHelper.isNullOrEmpty(positionBean.getBoardName())) {
                adItemInfo.setAdModuleName(positionBean.getBoardName());
            }
            markBranch(true, -746748531, 192656159);
            if (!DeviceHelper.isNullOrEmpty(positionBean.getBoardToken())) {
                adItemInfo.setAdModule(positionBean.getBoardToken());
            }
            markBranch(false, -2137416067, -1479568801);
            if (!DeviceHelper.isNullOrEmpty(positionBean.getDesc())) {
                adItemInfo.setDesc(positionBean.getDesc());
            }
        }
        markBranch(false, -995214478, -1215789526);
        return adItemInfo;
    }

    /**
     * Resolution order matters: a media-info default wins for types 1 and 4, then the fixed
     * fallback when switchTo is 1, then the position, then the config-wide switches, then the
     * per-type priority list.
     */
    public static AdItemInfo loadAd(String positionCode, int adType) {
        AdItemInfo adItemInfo;
        AdItemInfo adItemInfo2 = null;
        AdItemInfo createSdkDefaultAd = createSdkDefaultAd(adType);
        markBranch(true, 43812472, -397395039);
        // A default item skips all config checks, so while media info is present types 1 and 4
        // never reach the config.
        if (createSdkDefaultAd != null) {
            return createSdkDefaultAd;
        }
        markValue(0.74280185f, "", -8533390865561728729L, 0.8077105953756021d);
        AdConfigBean.AdConfigModel adConfig = DeviceIdentifiers.AdManager2.getInstance().getAdConfig();
        if (adConfig == null) {
            return null;
        }
        // If createFallbackAd finds nothing, control continues into the normal position lookup
        // instead of returning.
        if (adConfig.getSwitchTo() == 1) {
            markBranch(false, -1697871326, -1516727320);
            AdItemInfo createFallbackAd = createFallbackAd(adType);
            if (createFallbackAd != null) {
                // Overwrites the source that createFallbackAd already set with a second decoded
                // value.
                createFallbackAd.setSource(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                markValue(0.33704412f, "", -2234940642617787538L, 0.1376024173936926d);
                return createFallbackAd;
            }
        }
        markStep(7158608634203898119L);
        AdConfigBean.PositionBean findPosition = findPosition(DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPosition(), positionCode);
        markStep(2093273627996685553L);
        if (findPosition != null) {
            // top_unEnable is checked before csj_unEnable, so with both positive only the first
            // decoded channel is tried. A null from createTopUnAd is returned as is, with no fall
            // back to the priority weights.
            if (findPosition.getTop_unEnable() > 0) {
                markBranch(false, -1220385862, 2051804930);
                adItemInfo = createTopUnAd(findPosition, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (findPosition.getCsj_unEnable() > 0) {
                markValue(0.52333343f, "", -3250688369138752075L, 0.15332514625218918d);
                adItemInfo = createTopUnAd(findPosition, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                markBranch(false, -696023068, -1096698206);
                adItemInfo = createPriorityAd(findPosition, adType);
            }
        } else {
            // The united-switch of the first kind wins when present; the second is only consulted without it.
            united:
            {
                // A config-level united switch is used only when no position matches the code.
                if (DeviceIdentifiers.AdManager2.getInstance().getAdConfig() != null) {
                    markBranch(false, 1586895849, 2111654785);
                    if (DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getTop_unEnable() != null) {
                        AdConfigBean.UnitedEnable top_unEnable = DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getTop_unEnable();
                        markValue(0.8202144f, "", 5088559297929261068L, 0.6177387363816969d);
                        // When the first switch object exists but the type is disabled, the break
                        // still skips the second switch and control goes to the priority list.
                        if (isUnitedEnabled(adType, top_unEnable)) {
                            adItemInfo2 = createChannelAd(adType, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        break united;
                    }
                }
                markStep(3926431482865473326L);
                if (DeviceIdentifiers.AdManager2.getInstance().getAdConfig() != null && DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getCsj_unEnable() != null) {
                    AdConfigBean.UnitedEnable csj_unEnable = DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getCsj_unEnable();
                    markBranch(true, 1812315987, 1214206282);
                    if (isUnitedEnabled(adType, csj_unEnable)) {
                        adItemInfo2 = createChannelAd(adType, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
            markStep(-6533337162194476485L);
            // Any item from a united switch, even one created for an unsupported type, is used;
            // only a null result reaches the priority list.
            adItemInfo = adItemInfo2 == null ? createPriorityFallbackAd(adType) : adItemInfo2;
        }
        markStep(-401772439081389543L);
        return adItemInfo;
    }

    /**
     * Serves only ad type 0 and only positions whose own type is 0, taking the united slot of one
     * decoded channel through createTopUnAd; every other case returns null.
     */
    public static AdItemInfo createTopAd(String positionCode, int adType) {
        if (adType != 0) {
            return null;
        }
        markBranch(false, 63277910, -1485706336);
        if (DeviceIdentifiers.AdManager2.getInstance().getAdConfig() == null) {
            return null;
        }
        markStep(66643431516060016L);
        AdConfigBean.PositionBean findPosition = findPosition(DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPosition(), positionCode);
        if (findPosition != null) {
            markBranch(false, -1274773887, -250845069);
            if (findPosition.getType() != 0) {
                return null;
            }
            markStep(5990266786847143217L);
            return createTopUnAd(findPosition, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Uses the position's priority2020 weights to pick a channel at random, then looks up that
     * channel's slot string on the position; without priority2020 it delegates to
     * createPriorityFallbackAd.
     */
    private static AdItemInfo createPriorityAd(AdConfigBean.PositionBean positionBean, int adType) {
        AdItemInfo adItemInfo;
        AdItemInfo adItemInfo2;
        String slotId;
        int renderType;
        markBranch(true, 1090618438, 1370284073);
        AdConfigBean.PriorityBean priority2020 = positionBean.getPriority2020();
        markBranch(true, -2084879044, -478608761);
        if (priority2020 != null) {
            HashMap<String, String> buildWeightMap = buildWeightMap(priority2020);
            markStep(-2297597168368730278L);
            // The pick is random on each call, so repeated loads of one position can get different
            // channels in proportion to weight + 1.
            String channel = pickWeightedKey(buildWeightMap);
            if (channel != null) {
                if (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markValue(0.393027f, "", -8165390059816719927L, 0.2785709286709047d);
                    slotId = pickSlotId(channel, positionBean.getCsj(), adType);
                    renderType = positionBean.getCsjRenderType();
                } else if (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    slotId = pickSlotId(channel, positionBean.getGdt(), adType);
                    markStep(-5074124418710923590L);
                    renderType = positionBean.getGdtRenderType();
                } else if (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOfficialRenderType();
                    slotId = pickSlotId(channel, positionBean.getOfficial(), adType);
                } else {
                    markValue(0.29499638f, "", -279521496976423992L, 0.2705337615499942d);
                    if (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        renderType = positionBean.getKsRenderType();
                        slotId = pickSlotId(channel, positionBean.getKs(), adType);
                    } else if (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        markStep(-333958438240213452L);
                        renderType = positionBean.getOwRenderType();
                        slotId = pickSlotId(channel, positionBean.getOw(), adType);
                    } else {
                        // A channel matching none of the five decoded names compared here leaves
                        // slotId null, which sends it to the platform lookup below.
                        slotId = null;
                        renderType = 0;
                    }
                }
            } else {
                slotId = null;
                renderType = 0;
            }
            markBranch(true, -669314552, -864586692);
            // For these two channels an item is built even when slotId is null, so an empty slot
            // string on the position is not replaced from the platform list.
            if (channel != null && (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                adItemInfo2 = new AdItemInfo(slotId, channel, renderType);
            } else {
                markStep(-6041665413972613292L);
                // A null slot falls back to the platform entry; a null channel matches no
                // platform, so createPlatformAd returns null.
                adItemInfo2 = slotId == null ? createPlatformAd(channel, adType) : new AdItemInfo(slotId, channel, renderType);
            }
            markBranch(true, 77124156, -728120012);
        } else {
            adItemInfo2 = createPriorityFallbackAd(adType);
        }
        // Token and description are copied only when the board name is non-empty, unlike
        // createPositionAd where each field is copied on its own.
        if (!DeviceHelper.isNullOrEmpty(positionBean.getBoardName())) {
            markBranch(true, 678569972, 1520548975);
            if (adItemInfo2 != null) {
                if (!DeviceHelper.isNullOrEmpty(positionBean.getBoardName())) {
                    adItemInfo2.setAdModuleName(positionBean.getBoardName());
                }
                markBranch(true, -1183553473, -150591064);
                if (!DeviceHelper.isNullOrEmpty(positionBean.getBoardToken())) {
                    adItemInfo2.setAdModule(positionBean.getBoardToken());
                }
                markValue(0.1152004f, "", -5250946789859322256L, 0.6891172658264798d);
                if (!DeviceHelper.isNullOrEmpty(positionBean.getDesc())) {
                    adItemInfo2.setDesc(positionBean.getDesc());
                }
            }
            adItemInfo = adItemInfo2;
        } else {
            adItemInfo = adItemInfo2;
        }
        markStep(-6197506742083970166L);
        return adItemInfo;
    }

    /**
     * Needs a loaded config, since getAdConfig() is not checked before getPriority(); loadAd
     * returns early when it is null.
     */
    private static AdItemInfo createPriorityFallbackAd(int adType) {
        markStep(3760920333700968860L);
        AdConfigBean.PriorityBean findPriorityByType = findPriorityByType(DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPriority(), adType);
        AdItemInfo adItemInfo = null;
        if (findPriorityByType != null) {
            // The cursor key is a decoded prefix plus the ad type, so each type walks its own
            // priority order independently of the others.
            String nextPriorityChannel = nextPriorityChannel(findPriorityByType, ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
            markBranch(false, -140951978, 1929373918);
            // When the order is missing, exhausted or names an unknown code, the channel comes
            // from a weighted pick over the same bean instead.
            if (nextPriorityChannel == null) {
                HashMap<String, String> buildWeightMap = buildWeightMap(findPriorityByType);
                markBranch(true, -1468448328, -1801033577);
                nextPriorityChannel = pickWeightedKey(buildWeightMap);
            }
            markValue(0.43679535f, "", 5661189289767869450L, 0.6094875911804516d);
            // A null or empty channel yields no item.
            if (nextPriorityChannel != null && !nextPriorityChannel.equals("")) {
                adItemInfo = createPlatformAd(nextPriorityChannel, adType);
            }
        }
        markBranch(false, 209859688, 451314566);
        return adItemInfo;
    }

    /**
     * Returns the id of the first platform whose channel equals the given one, or null when the
     * config or platform list is missing or nothing matches.
     */
    public static String getPlatformId(String channel) {
        if (DeviceIdentifiers.AdManager2.getInstance().getAdConfig() != null) {
            markValue(0.8190686f, "", -6682480799232779638L, 0.2680959396214194d);
            if (DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPlatform() != null && DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (AdConfigBean.PlatformBean next : DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPlatform()) {
                    markStep(-2470957122181792285L);
                    if (next.getChannel().equals(channel)) {
                        return next.getId();
                    }
                    markStep(4311182317437923602L);
                }
            }
        }
        return null;
    }

    // Returns the channel's originality style with the configured percentage chance, else 0.
    public static int getOriginalityStyle(String positionCode, String channel) {
        markStep(8411513285373583189L);
        // Needs a loaded config, and a matched position must have originalities set, since
        // getOriginalities() is called without a null check.
        AdConfigBean.PositionBean findPosition = findPosition(DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPosition(), positionCode);
        int style = 0;
        if (findPosition != null) {
            markStep(-5375058720694246362L);
            if (channel != null) {
                markValue(0.6098746f, "", -370194249114762257L, 0.6438047676298442d);
                int originalityStyle;
                int rate;
                if (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    originalityStyle = findPosition.getOriginalities().getCsjStyle();
                    rate = findPosition.getOriginalities().getCsj();
                } else if (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    originalityStyle = findPosition.getOriginalities().getGdtStyle();
                    markValue(0.49394745f, "", -2623330037966785633L, 0.572713898597251d);
                    rate = findPosition.getOriginalities().getGdt();
                } else if (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    originalityStyle = findPosition.getOriginalities().getDkStyle();
                    rate = findPosition.getOriginalities().getDk();
                } else {
                    markStep(-7723006061814650790L);
                    if (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        originalityStyle = findPosition.getOriginalities().getOfficialStyle();
                        rate = findPosition.getOriginalities().getOfficial();
                    } else if (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        markValue(0.82553655f, "", -7556759395666757217L, 0.6327511119120237d);
                        originalityStyle = findPosition.getOriginalities().getToStyle();
                        rate = findPosition.getOriginalities().getTo();
                    } else if (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        originalityStyle = findPosition.getOriginalities().getKsStyle();
                        rate = findPosition.getOriginalities().getKs();
                    } else {
                        markStep(-586693866578056042L);
                        if (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            originalityStyle = findPosition.getOriginalities().getOwStyle();
                            rate = findPosition.getOriginalities().getOw();
                        } else {
                            // A channel matching none of the seven decoded names gets rate 0, so
                            // the method returns 0.
                            rate = 0;
                            originalityStyle = 0;
                        }
                    }
                }
                markBranch(true, 846003025, -933102123);
                if (rate > 0) {
                    // Math.random() is below 1, so this is an integer from 0 to 99; with rate 30
                    // the test below passes for 0 to 29, a 30 percent chance, and any rate of 100
                    // or more always passes.
                    int random = (int) (Math.random() * 100.0d);
                    markBranch(true, 595342120, 540106718);
                    if (rate > random) {
                        style = originalityStyle;
                    }
                }
            }
        }
        return style;
    }

    /**
     * Builds an item from a position's united slot for one of two decoded channel names, choosing
     * top_un or csj_un, with render type 0. Returns null for a null or empty channel, any other
     * channel, or an empty slot.
     */
    public static AdItemInfo createTopUnAd(AdConfigBean.PositionBean positionBean, String channel) {
        AdItemInfo adItemInfo;
        if (DeviceHelper.isNullOrEmpty(channel)) {
            markValue(0.27390248f, "", -3289536723526002152L, 0.29796299959247563d);
            return null;
        }
        markValue(0.109604f, "", -893479352463020283L, 0.5463320809114491d);
        String slotId = null;
        if (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            slotId = positionBean.getTop_un();
        } else if (channel.equals(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markBranch(true, -1531868704, -467132320);
            slotId = positionBean.getCsj_un();
        }
        if (!DeviceHelper.isNullOrEmpty(slotId)) {
            markStep(-2214094190931400087L);
            adItemInfo = new AdItemInfo(slotId, channel, 0);
            if (!DeviceHelper.isNullOrEmpty(positionBean.getBoardName())) {
                adItemInfo.setAdModuleName(positionBean.getBoardName());
            }
            markValue(0.3280118f, "", -604618847631647418L, 0.6465667472519498d);
            if (!DeviceHelper.isNullOrEmpty(positionBean.getBoardToken())) {
                adItemInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceHelper.isNullOrEmpty(positionBean.getDesc())) {
                adItemInfo.setDesc(positionBean.getDesc());
            }
        } else {
            adItemInfo = null;
        }
        return adItemInfo;
    }

    /**
     * Builds an item directly from the named channel's platform entry with render type 0. Unlike
     * createPlatformAd it does not pass the slot string through pickSlotId, so a string holding
     * several ids is used whole; an empty field or unsupported type gives null.
     */
    public static AdItemInfo createChannelAd(int adType, String channel) {
        AdConfigBean.PlatformBean platformBean = null;
        markStep(6164834283653565805L);
        AdConfigBean.AdConfigModel adConfig = DeviceIdentifiers.AdManager2.getInstance().getAdConfig();
        AdItemInfo adItemInfo = null;
        if (adConfig != null && DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPlatform() != null && DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPlatform().size() > 0) {
            markValue(0.94770235f, "", -8974638088919717876L, 0.032191475588219776d);
            Iterator<AdConfigBean.PlatformBean> it = DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPlatform().iterator();
            while (it.hasNext()) {
                AdConfigBean.PlatformBean next = it.next();
                if (next.getChannel().equals(channel)) {
                    platformBean = next;
                    break;
                }
                markBranch(true, 1998072137, -931886673);
            }
        }
        if (platformBean != null) {
            if (adType == 4) {
                markValue(0.8586183f, "", -7496694449961845116L, 0.6943937156842528d);
                if (!DeviceHelper.isNullOrEmpty(platformBean.getReward())) {
                    adItemInfo = new AdItemInfo(platformBean.getReward(), channel, 0);
                }
            } else if (adType == 0) {
                markValue(0.76584464f, "", 4765232882715267472L, 0.22761191205803244d);
                if (!DeviceHelper.isNullOrEmpty(platformBean.getFeed())) {
                    adItemInfo = new AdItemInfo(platformBean.getFeed(), channel, 0);
                }
            } else {
                markValue(0.29277915f, "", 9189859277594544967L, 0.6106695219470346d);
                if (adType == 3) {
                    if (!DeviceHelper.isNullOrEmpty(platformBean.getInteraction())) {
                        adItemInfo = new AdItemInfo(platformBean.getInteraction(), channel, 0);
                    }
                } else {
                    markStep(-453168629871375328L);
                    if (adType == 5) {
                        if (!DeviceHelper.isNullOrEmpty(platformBean.getFullscreen())) {
                            adItemInfo = new AdItemInfo(platformBean.getFullscreen(), channel, 0);
                        }
                    } else if (adType == 1) {
                        if (!DeviceHelper.isNullOrEmpty(platformBean.getSplash())) {
                            markStep(7306257921579891618L);
                            adItemInfo = new AdItemInfo(platformBean.getSplash(), channel, 0);
                        }
                    } else if (adType == 2) {
                        if (!DeviceHelper.isNullOrEmpty(platformBean.getBanner())) {
                            markBranch(false, 1339487850, -1162850204);
                            adItemInfo = new AdItemInfo(platformBean.getBanner(), channel, 0);
                        }
                    } else if (adType == 7 && !DeviceHelper.isNullOrEmpty(platformBean.getInteractionfull())) {
                        markBranch(true, 1404250282, 521302405);
                        adItemInfo = new AdItemInfo(platformBean.getInteractionfull(), channel, 0);
                    }
                }
            }
        }
        markStep(1920140570919926291L);
        return adItemInfo;
    }

    /**
     * Builds an item from the first platform entry whose channel equals a decoded name, labelling
     * it with a separate decoded channel and picking the slot field by ad type as createPlatformAd
     * does.
     */
    public static AdItemInfo createFallbackAd(int adType) {
        AdItemInfo adItemInfo = null;
        String channel = ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{});
        markValue(0.12933713f, "", -6328068820592597086L, 0.3419533610148643d);
        AdConfigBean.AdConfigModel adConfig = DeviceIdentifiers.AdManager2.getInstance().getAdConfig();
        if (adConfig != null) {
            List<AdConfigBean.PlatformBean> platform = adConfig.getPlatform();
            if (platform != null && !platform.isEmpty()) {
                markBranch(false, -728156703, -1978440528);
                for (AdConfigBean.PlatformBean next : platform) {
                    if (ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(next.getChannel())) {
                        if (adType == 0) {
                            adItemInfo = new AdItemInfo(pickSlotId(channel, next.getFeed(), adType), channel, next.getFeedRenderType());
                        } else if (adType == 1) {
                            markBranch(true, 1971708593, -1151078989);
                            adItemInfo = new AdItemInfo(pickSlotId(channel, next.getSplash(), adType), channel, next.getSplashRenderType());
                        } else if (adType == 2) {
                            adItemInfo = new AdItemInfo(pickSlotId(channel, next.getBanner(), adType), channel, next.getBannerRenderType());
                        } else if (adType == 3) {
                            adItemInfo = new AdItemInfo(pickSlotId(channel, next.getInteraction(), adType), channel, next.getInteractionRenderType());
                            markBranch(false, -1781019021, -1970180134);
                        } else if (adType == 4) {
                            adItemInfo = new AdItemInfo(pickSlotId(channel, next.getReward(), adType), channel, next.getRewardRenderType());
                            markStep(-2259965665530726424L);
                        } else if (adType == 5) {
                            markValue(0.4166317f, "", 4367475836930442291L, 0.26982035164567386d);
                            adItemInfo = new AdItemInfo(pickSlotId(channel, next.getFullscreen(), adType), channel, next.getFullscreenRenderType());
                        } else if (adType == 7) {
                            adItemInfo = new AdItemInfo(pickSlotId(channel, next.getInteractionfull(), adType), channel, next.getInteractionfullRenderType());
                        } else {
                            markBranch(false, 17575936, -1039795454);
                        }
                        // The loop stops at the first matching platform even when the ad type is
                        // unsupported, so a later matching entry is never tried.
                        break;
                    }
                    markStep(3543009389975212961L);
                }
            }
        }
        if (adItemInfo != null) {
            // Marks the item's source with a decoded value; loadAd replaces it with its own.
            adItemInfo.setSource(ByteHelper.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        markStep(9154203277342198989L);
        return adItemInfo;
    }

    /**
     * Reports whether the switch enables the given ad type, taking a flag of 1 or more as enabled.
     * Types other than 0, 1, 2, 3, 4, 5 and 7 give false, and the switch must be non-null, which
     * both callers check.
     */
    private static boolean isUnitedEnabled(int adType, AdConfigBean.UnitedEnable unitedEnable) {
        boolean enabled = true;
        if (adType == 0) {
            if (unitedEnable.getFeedEnable() <= 0) {
                enabled = false;
            }
            markBranch(false, 1790475035, -1262352536);
        } else if (adType == 1) {
            if (unitedEnable.getSplashEnable() <= 0) {
                enabled = false;
            }
        } else if (adType == 2) {
            markStep(-8180381173389316247L);
            if (unitedEnable.getBannerEnable() <= 0) {
                enabled = false;
            }
        } else if (adType == 3) {
            markValue(0.81957597f, "", -303815759473658984L, 0.6234935609747537d);
            if (unitedEnable.getInteractionEnable() <= 0) {
                enabled = false;
            }
        } else if (adType == 4) {
            if (unitedEnable.getRewardEnable() <= 0) {
                enabled = false;
            }
            markStep(-1351460650575450946L);
        } else if (adType == 5) {
            if (unitedEnable.getFullscreenEnable() <= 0) {
                enabled = false;
            }
        } else if (adType == 7) {
            if (unitedEnable.getInteractionfullEnable() <= 0) {
                enabled = false;
            }
        } else {
            markStep(6787335940555385511L);
            return false;
        }
        markStep(6787335940555385511L);
        return enabled;
    }

    /**
     * Builds an item for a caller-chosen channel: the position's slot fields are used when the
     * code matches a position, and otherwise the channel's platform entry. An empty channel gives
     * null, and the config must be loaded or getPosition() throws.
     */
    public static AdItemInfo createAd(String positionCode, String channel, int adType) {
        AdItemInfo adItemInfo;
        if (TextUtils.isEmpty(channel)) {
            markBranch(true, 831393147, 87252200);
            return null;
        }
        markStep(-5050840752318415381L);
        AdConfigBean.PositionBean findPosition = findPosition(DeviceIdentifiers.AdManager2.getInstance().getAdConfig().getPosition(), positionCode);
        if (findPosition != null) {
            adItemInfo = createPositionAd(findPosition, channel, adType);
        } else {
            markBranch(false, 2064597727, 1439646166);
            adItemInfo = createPlatformAd(channel, adType);
        }
        return adItemInfo;
    }

    // No-op marker; always returns false.
    public static boolean markStep(long value) {
        // Every call in this class discards the result, so the markers never change what a method
        // returns.
        return false;
    }

    // No-op marker; always returns the same constant.
    public static long markBranch(boolean flag, int first, int second) {
        return -692770317769627154L;
    }

    // No-op marker; always returns an empty string.
    public static String markValue(float floatValue, String text, long longValue, double doubleValue) {
        return "";
    }
}
