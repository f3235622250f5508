/*
 * Renders a non-express GMNativeAd into a caller's container: it picks a layout from the ad's
 * image mode, then either reuses a tagged template already in the container or inflates a default
 * layout. Control runs from bindNativeAd to inflateTemplate, which returns the string-resource id
 * whose text tags the template. It then goes to bindLargePicAd, bindGroupAd or bindVideoAd, which
 * look up child views by string tags, fill a holder and build a GMViewBinder. Last comes bindData,
 * which wires dislike, registers click and creative views, and fills in text and the icon. Every
 * lookup uses findViewWithTag with strings resolved through BaseSdkApplication.instance resources,
 * so templates have to carry those exact tags. A catch-all template can be reused across calls, so
 * each path re-shows the sections it needs and hides the others.
 */
package ads.feed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivatra.main.AppResources;
import com.brivatra.main.BaseSdkApplication;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.ads.DisplayUtils;
import app.feed.ImageLoader;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Stateless static helper; the nested holder classes only carry view references from the per-mode
 * binders into bindData.
 */
public class NativeAdBinder {

    /**
     * Entry point. widgetLayoutId is passed unchanged to GMViewBinder.Builder in each binder.
     * Returns without effect for a null or express ad or a null container. Image modes other than
     * 2, 3, 4, 5, 15 and 16 match no case, so nothing is inflated or bound for them.
     */
    public static void bindNativeAd(Activity activity, int widgetLayoutId, ViewGroup feedParentLayout, GMNativeAd gmNativeAd,
                                    QfqAdLoader.QfqFeedCallback feedCallback) {
        if (gmNativeAd == null || gmNativeAd.isExpressAd()) {
            return;
        }
        if (feedParentLayout == null) {
            return;
        }
        String logStr = "bindingNativeAd: " + gmNativeAd.getAdImageMode();
        int viewTag;
        // Each mode pairs a mode-specific tag with a default layout. For example, mode 16 looks
        // for the vertical tag, falls back to inflating qfq_ad_vertical_pic, and then binds a
        // single main image through the picture path.
        switch (gmNativeAd.getAdImageMode()) {
            case 2://小图
                viewTag = inflateTemplate(activity, feedParentLayout, AppResources.string.qfq_tag_gm_native_type_small,
                        AppResources.layout.qfq_ad_small_pic);
                // Small pictures reuse the large-picture binder; only the layout differs, so the
                // small layout must tag its image as the main image.
                bindLargePicAd(activity, widgetLayoutId, feedParentLayout, viewTag, gmNativeAd, feedCallback);
                break;
            case 3://大图
                viewTag = inflateTemplate(activity, feedParentLayout, AppResources.string.qfq_tag_gm_native_type_large,
                        AppResources.layout.qfq_ad_large_pic);
                // Large pictures share the same binder as small and vertical ones.
                bindLargePicAd(activity, widgetLayoutId, feedParentLayout, viewTag, gmNativeAd, feedCallback);
                break;
            case 4: //组图
                viewTag = inflateTemplate(activity, feedParentLayout, AppResources.string.qfq_tag_gm_native_type_group,
                        AppResources.layout.qfq_ad_group_pic);
                // Group ads have their own binder because they fill three image slots instead of
                // one main image.
                bindGroupAd(activity, widgetLayoutId, feedParentLayout, viewTag, gmNativeAd, feedCallback);
                break;
            // Mode 15 has no case of its own and falls into the video path with mode 5.
            case 15:
            case 5://视频
                viewTag = inflateTemplate(activity, feedParentLayout, AppResources.string.qfq_tag_gm_native_type_video,
                        AppResources.layout.qfq_ad_large_video);
                bindVideoAd(activity, widgetLayoutId, feedParentLayout, viewTag, gmNativeAd, feedCallback);
                break;
            case 16://竖图
                viewTag = inflateTemplate(activity, feedParentLayout, AppResources.string.qfq_tag_gm_native_type_vertical,
                        AppResources.layout.qfq_ad_vertical_pic);
                // Vertical pictures also go through bindLargePicAd, with a separate default
                // layout.
                bindLargePicAd(activity, widgetLayoutId, feedParentLayout, viewTag, gmNativeAd, feedCallback);
                break;
        }
    }

    /**
     * Returns the string-resource id whose text tags the view the binders will search for next. A
     * view tagged with the catch-all qfq_tag_gm_native_type_all wins over the mode-specific tag,
     * so a single universal template can serve every mode. In that case the returned id is the
     * catch-all one whatever mode was asked for.
     */
    private static int inflateTemplate(Activity activity, ViewGroup feedParentLayout, int tag, int layId) {
        View viewTemplate = feedParentLayout.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_type_all));
        int tagId = AppResources.string.qfq_tag_gm_native_type_all;
        if (viewTemplate != null) {
            tagId = AppResources.string.qfq_tag_gm_native_type_all;
        } else {
            tagId = tag;
            // Only when no catch-all template exists is the mode-specific tag tried, and that tag
            // is what gets returned.
            viewTemplate = feedParentLayout.findViewWithTag(BaseSdkApplication.instance.getResources().getString(tag));
        }
        // With no template at all, the container is cleared, dropping any earlier ad, and this
        // mode's default layout is inflated with attachToRoot false and then added. The binders
        // dereference the result of looking up the returned tag, so the default layout has to
        // carry that tag itself.
        if (viewTemplate == null) {//没有模板view时加载默认布局
            feedParentLayout.removeAllViews();
            View inflatedView = LayoutInflater.from(BaseSdkApplication.instance).inflate(layId, feedParentLayout, false);
            feedParentLayout.addView(inflatedView);
        } else {
            // A template that is not yet a TTNativeAdView is moved into a new TTNativeAdView
            // wrapper that takes over its tag. On a later call the wrapper is the view found and
            // is left as it is, so each template is wrapped once. The wrapper is appended at the
            // end of the container, not at the template's old position.
            if (!(viewTemplate instanceof TTNativeAdView)) {
                feedParentLayout.removeView(viewTemplate);
                // The template is forced visible here, so one that starts hidden in the host
                // layout shows once it is wrapped.
                viewTemplate.setVisibility(View.VISIBLE);
                // Clearing the inner tag leaves the wrapper as the only view answering to the tag
                // string, so later lookups and registerView get the wrapper.
                viewTemplate.setTag(null);
                TTNativeAdView frameLayout = new TTNativeAdView(activity);
                frameLayout.addView(viewTemplate);
                frameLayout.setTag(BaseSdkApplication.instance.getResources().getString(tagId));
                feedParentLayout.addView(frameLayout);
            }
        }
        return tagId;
    }

    /**
     * Final step shared by all three binders. rootViewParam is the caller's container, not the
     * template; the template is found again inside it by viewTag. Dislike is wired first, then the
     * click and creative lists are registered, and only then are the title, description, source,
     * icon and call-to-action label filled.
     */
    private static void bindData(Activity activity, View rootViewParam, int viewTag, AdViewHolder adViewHolder,
                                 GMNativeAd gmNativeAd, GMViewBinder binder, QfqAdLoader.QfqFeedCallback feedCallback) {
        // bind dislike
        final View rootView = rootViewParam;
        String dislikeLog = "bindData dislike: " + gmNativeAd.hasDislike();
        // The dislike view is shown only when the ad supports dislike and the template has that
        // view; otherwise it is hidden. The dialog is fetched once, at bind time, and reused on
        // every click.
        if (gmNativeAd.hasDislike()) {
            if (adViewHolder.dislikeView != null) {
                final GMAdDislike dislikeDialog = gmNativeAd.getDislikeDialog(activity);
                adViewHolder.dislikeView.setVisibility(View.VISIBLE);
                adViewHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            // The callback is attached after showDislikeDialog, on each click.
                            // Picking a reason hides the whole container. The caller is told only
                            // when its callback is the QfqNativeFeedCallback subtype; plain feed
                            // callbacks get nothing.
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int position, String value) {
                                    if (rootView != null) {
                                        rootView.setVisibility(View.GONE);
                                    }
                                    if (feedCallback != null && feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }

                    }
                });
            }
        } else {
            if (adViewHolder.dislikeView != null) {
                adViewHolder.dislikeView.setVisibility(View.GONE);
            }
        }
        //bind click views
        List<View> clickViews = new ArrayList<>();
        // The container itself is the first click view, so its whole area is registered for
        // clicks, not just the labelled parts.
        clickViews.add(rootViewParam);
        if (adViewHolder.sourceText != null) {
            clickViews.add(adViewHolder.sourceText);
        }
        clickViews.add(adViewHolder.titleText);
        clickViews.add(adViewHolder.descriptionText);
        if (adViewHolder.iconImage != null) {
            clickViews.add(adViewHolder.iconImage);
        }
        // Each holder subtype adds its own media views: the main image, the video frame, or all
        // three group images.
        if (adViewHolder instanceof LargePicViewHolder) {
            clickViews.add(((LargePicViewHolder) adViewHolder).mainImage);
        } else if (adViewHolder instanceof VideoViewHolder) {
            clickViews.add(((VideoViewHolder) adViewHolder).videoLayout);
        } else if (adViewHolder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) adViewHolder;
            clickViews.add(groupViewHolder.groupImage1);
            clickViews.add(groupViewHolder.groupImage2);
            clickViews.add(groupViewHolder.groupImage3);
        }

        //bind creativebutton
        List<View> creativeViews = new ArrayList<>();
        // Only the call-to-action goes into the creative list, which registerView receives
        // separately from the click list.
        creativeViews.add(adViewHolder.callToAction);
        // The template, which is the TTNativeAdView wrapper once inflateTemplate has wrapped it,
        // is cast to ViewGroup and forced visible before registration.
        View rootViewTemplate = rootViewParam.findViewWithTag(BaseSdkApplication.instance.getResources().getString(viewTag));
        rootViewTemplate.setVisibility(View.VISIBLE);
        gmNativeAd.registerView((ViewGroup) rootViewTemplate, clickViews, creativeViews, binder);
        // 初始化广告视图内容
        if (adViewHolder.titleText != null) {
            adViewHolder.titleText.setText(gmNativeAd.getTitle());
        }
        if (adViewHolder.descriptionText != null) {
            adViewHolder.descriptionText.setText(gmNativeAd.getDescription());
        }
        if (adViewHolder.sourceText != null) {
            // TextUtils.isEmpty covers both null and "", so either case falls back to the fixed
            // source label.
            adViewHolder.sourceText.setText(TextUtils.isEmpty(gmNativeAd.getSource()) ? "广告来源" : gmNativeAd.getSource());
        }

        String iconUrl = gmNativeAd.getIconUrl();
        // The icon is loaded only for a non-null URL.
        if (iconUrl != null) {
            ImageLoader.loadImageDefault(activity, iconUrl, adViewHolder.iconImage);
        }
        if (adViewHolder.callToAction != null) {
            // The interaction type picks the button label. Type 4 uses the ad's action text with
            // one fallback label, 5 uses a fixed label, and 2 and 3 use the action text with
            // another fallback. Any other type hides the button. The Button and TextView branches
            // set the same text, and a view of neither type keeps its layout text but is still
            // shown.
            switch (gmNativeAd.getInteractionType()) {
                case 4:
                    adViewHolder.callToAction.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToAction instanceof Button) {
                        ((Button) adViewHolder.callToAction).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "立即下载" : gmNativeAd.getActionText());
                    } else if (adViewHolder.callToAction instanceof TextView) {
                        ((TextView) adViewHolder.callToAction).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "立即下载" : gmNativeAd.getActionText());
                    }
                    break;
                case 5:
                    adViewHolder.callToAction.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToAction instanceof Button) {
                        ((Button) adViewHolder.callToAction).setText("立即拨打");
                    } else if (adViewHolder.callToAction instanceof TextView) {
                        ((TextView) adViewHolder.callToAction).setText("立即拨打");
                    }
                    break;
                case 2:
                case 3:
                    adViewHolder.callToAction.setVisibility(View.VISIBLE);
                    if (adViewHolder.callToAction instanceof Button) {
                        ((Button) adViewHolder.callToAction).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "查看详情" : gmNativeAd.getActionText());
                    } else if (adViewHolder.callToAction instanceof TextView) {
                        ((TextView) adViewHolder.callToAction).setText(TextUtils.isEmpty(gmNativeAd.getActionText()) ? "查看详情" : gmNativeAd.getActionText());
                    }
                    break;
                default:
                    adViewHolder.callToAction.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills a VideoViewHolder from the template found by viewTag. It hides the picture and group
     * sections a shared template may contain, and for the catch-all template it inflates a
     * TTMediaView when no video frame is tagged. The video frame's id goes to the builder as the
     * media view id.
     */
    private static void bindVideoAd(Activity activity, int widgetLayoutId, @NonNull View parentView, int viewTag,
                                    @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        final VideoViewHolder videoViewHolder = new VideoViewHolder();
        View viewTemplate = parentView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(viewTag));
        // A catch-all template can hold picture and group sections as well; both are hidden so
        // that only video content shows.
        View view1 = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (view1 != null) {
            view1.setVisibility(View.GONE);
        }
        View view2 = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        // Only the catch-all template gets a media view injected; mode-specific layouts are used
        // as inflated. The main-content group is cast and dereferenced without a check, so the
        // catch-all template has to tag one whenever it lacks a video frame.
        if (AppResources.string.qfq_tag_gm_native_type_all == viewTag) {
            View videoLayout = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
            if (videoLayout == null) {
                String tag = BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_main_content);
                ViewGroup mainContentLayout = (ViewGroup) viewTemplate.findViewWithTag(tag);
                int viewId = AppResources.layout.qfq_ad_tt_video;
                TTMediaView mediaView = (TTMediaView) LayoutInflater.from(BaseSdkApplication.instance).inflate(viewId, mainContentLayout, false);
                // Width is the screen width minus 76dp, and the height is half of that. For
                // example, with a 1080px screen where 76dp comes to 228px, this gives 852 and a
                // height of 426. The width is then set to MATCH_PARENT, so only the height uses
                // this number.
                final int screenWidth = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dp2px(activity, 76.0F);
                final int videoHeight = screenWidth / 2;
                ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = videoHeight;
                    mediaView.setLayoutParams(layoutParams);
                }
                // The video-frame lookup below finds this injected view only if the inflated
                // layout's root carries the video tag.
                mainContentLayout.addView(mediaView);
            }
        }

        // Each slot is a tag lookup and is null when the template lacks that tag. The builder
        // below registers only the ids of views that were found.
        videoViewHolder.titleText = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        videoViewHolder.sourceText = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        videoViewHolder.descriptionText = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        videoViewHolder.iconImage = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        videoViewHolder.callToAction = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        videoViewHolder.logoLayout = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        videoViewHolder.videoLayout = (FrameLayout) viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        videoViewHolder.dislikeView = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));
        //绑定创建一个view绑定器
        GMViewBinder.Builder builder = new GMViewBinder.Builder(widgetLayoutId);
        if (videoViewHolder.titleText != null) {
            builder.titleId(videoViewHolder.titleText.getId());
        }

        if (videoViewHolder.sourceText != null) {
            builder.sourceId(videoViewHolder.sourceText.getId());
        }
        if (videoViewHolder.descriptionText != null) {
            builder.descriptionTextId(videoViewHolder.descriptionText.getId());
        }

        if (videoViewHolder.videoLayout != null) {
            // Shown again because a picture or group ad bound earlier into the same catch-all
            // template hides this frame.
            videoViewHolder.videoLayout.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(videoViewHolder.videoLayout.getId());
        }
        if (videoViewHolder.callToAction != null) {
            builder.callToActionId(videoViewHolder.callToAction.getId());
        }
        if (videoViewHolder.iconImage != null) {
            builder.iconImageId(videoViewHolder.iconImage.getId());
        }
        // The logo container is emptied and raised in z-order before its id is registered, so no
        // earlier ad's logo remains and the new one sits above its siblings.
        if (videoViewHolder.logoLayout != null) {
            videoViewHolder.logoLayout.removeAllViews();
            videoViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(videoViewHolder.logoLayout.getId());
        }
        GMViewBinder gmViewBinder = builder.build();
        // The binder is built before bindData, because registerView needs it.
        bindData(activity, parentView, viewTag, videoViewHolder, gmNativeAd, gmViewBinder, feedCallback);
    }

    /**
     * Group ads show three images. In the catch-all template the group section is made visible,
     * the main image and video frame are hidden, and the three group images get their ids in the
     * builder. Image URLs are loaded after bindData and only when the ad lists at least three;
     * with two, all three slots are left untouched.
     */
    private static void bindGroupAd(Activity activity, int widgetLayoutId, @NonNull View parentView, int viewTag, @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        final GroupViewHolder groupViewHolder = new GroupViewHolder();
        View viewTemplate = parentView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(viewTag));
        if (AppResources.string.qfq_tag_gm_native_type_all == viewTag) {
            View viewContent = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
            // Counterpart to the hiding done by the picture and video paths on a reused catch-all
            // template. The section is dereferenced without a check, so that template has to tag
            // it.
            viewContent.setVisibility(View.VISIBLE);
        }
        View viewGroup1 = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (viewGroup1 != null) {
            viewGroup1.setVisibility(View.GONE);
        }
        View videoLayout = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (videoLayout != null) {
            videoLayout.setVisibility(View.GONE);
        }

        groupViewHolder.titleText = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        groupViewHolder.sourceText = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        groupViewHolder.descriptionText = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        groupViewHolder.iconImage = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        groupViewHolder.callToAction = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));

        groupViewHolder.logoLayout = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        groupViewHolder.groupImage1 = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image1));
        groupViewHolder.groupImage2 = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image2));
        groupViewHolder.groupImage3 = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image3));
        groupViewHolder.dislikeView = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));
        //绑定创建一个view绑定器
        GMViewBinder.Builder builder = new GMViewBinder.Builder(widgetLayoutId);
        if (groupViewHolder.titleText != null) {
            builder.titleId(groupViewHolder.titleText.getId());
        }
        if (groupViewHolder.sourceText != null) {
            builder.sourceId(groupViewHolder.sourceText.getId());
        }
        if (groupViewHolder.descriptionText != null) {
            builder.descriptionTextId(groupViewHolder.descriptionText.getId());
        }
        // The first group image is also registered as the builder's main image.
        if (groupViewHolder.groupImage1 != null) {
            builder.mainImageId(groupViewHolder.groupImage1.getId());
        }
        if (groupViewHolder.callToAction != null) {
            builder.callToActionId(groupViewHolder.callToAction.getId());
        }
        if (groupViewHolder.iconImage != null) {
            builder.iconImageId(groupViewHolder.iconImage.getId());
        }
        if (groupViewHolder.logoLayout != null) {
            groupViewHolder.logoLayout.removeAllViews();
            groupViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(groupViewHolder.logoLayout.getId());
        }
        if (groupViewHolder.groupImage1 != null) {
            builder.groupImage1Id(groupViewHolder.groupImage1.getId());
        }
        if (groupViewHolder.groupImage2 != null) {
            builder.groupImage2Id(groupViewHolder.groupImage2.getId());
        }
        if (groupViewHolder.groupImage3 != null) {
            builder.groupImage3Id(groupViewHolder.groupImage3.getId());
        }
        GMViewBinder viewBinder = builder.build();
        groupViewHolder.binder = viewBinder;
        bindData(activity, parentView, viewTag, groupViewHolder, gmNativeAd, viewBinder, feedCallback);
        // Only the first three URLs are used, and any extras are ignored. A null entry skips its
        // slot, leaving whatever that image view already showed.
        if (gmNativeAd.getImageList() != null && gmNativeAd.getImageList().size() >= 3) {
            String url1 = gmNativeAd.getImageList().get(0);
            String url2 = gmNativeAd.getImageList().get(1);
            String url3 = gmNativeAd.getImageList().get(2);
            if (url1 != null) {
                ImageLoader.loadImageDefault(activity, url1, groupViewHolder.groupImage1);
            }
            if (url2 != null) {
                ImageLoader.loadImageDefault(activity, url2, groupViewHolder.groupImage2);
            }
            if (url3 != null) {
                ImageLoader.loadImageDefault(activity, url3, groupViewHolder.groupImage3);
            }
        }
    }

    /**
     * Used for small, large and vertical modes. It collects the holder, hides any group or video
     * section of a shared template, shows the main image and registers its id. The main image URL
     * is loaded after bindData, and only when it is non-null.
     */
    private static void bindLargePicAd(Activity activity, int widgetLayoutId, @NonNull View parentView, int viewTag,
                                       @NonNull GMNativeAd gmNativeAd, QfqAdLoader.QfqFeedCallback feedCallback) {
        final LargePicViewHolder largePicViewHolder = new LargePicViewHolder();
        View viewTemplate = parentView.findViewWithTag(BaseSdkApplication.instance.getResources().getString(viewTag));
        largePicViewHolder.titleText = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        largePicViewHolder.sourceText = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        largePicViewHolder.descriptionText = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        largePicViewHolder.mainImage = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        largePicViewHolder.iconImage = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        largePicViewHolder.callToAction = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        largePicViewHolder.logoLayout = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        largePicViewHolder.dislikeView = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        // Hidden here because a group ad bound earlier into a reused catch-all template leaves its
        // group section visible.
        View viewGroup1 = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (viewGroup1 != null) {
            viewGroup1.setVisibility(View.GONE);
        }
        View videoLayout = viewTemplate.findViewWithTag(BaseSdkApplication.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (videoLayout != null) {
            videoLayout.setVisibility(View.GONE);
        }
        //绑定创建一个view绑定器
        GMViewBinder.Builder builder = new GMViewBinder.Builder(widgetLayoutId);
        if (largePicViewHolder.titleText != null) {
            builder.titleId(largePicViewHolder.titleText.getId());
        }
        if (largePicViewHolder.sourceText != null) {
            builder.sourceId(largePicViewHolder.sourceText.getId());
        }
        if (largePicViewHolder.descriptionText != null) {
            builder.descriptionTextId(largePicViewHolder.descriptionText.getId());
        }
        if (largePicViewHolder.mainImage != null) {
            // A catch-all template reused after a video or group ad has its main image hidden, so
            // it is shown again here.
            largePicViewHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(largePicViewHolder.mainImage.getId());
        }
        if (largePicViewHolder.callToAction != null) {
            builder.callToActionId(largePicViewHolder.callToAction.getId());
        }
        if (largePicViewHolder.iconImage != null) {
            builder.iconImageId(largePicViewHolder.iconImage.getId());
        }
        if (largePicViewHolder.logoLayout != null) {
            largePicViewHolder.logoLayout.removeAllViews();
            largePicViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(largePicViewHolder.logoLayout.getId());
        }
        GMViewBinder viewBinder = builder.build();
        largePicViewHolder.binder = viewBinder;
        bindData(activity, parentView, viewTag, largePicViewHolder, gmNativeAd, viewBinder, feedCallback);
        if (gmNativeAd.getImageUrl() != null) {
            // getImageUrl is called twice; a null result on the first call skips the load.
            ImageLoader.loadImageDefault(activity, gmNativeAd.getImageUrl(), largePicViewHolder.mainImage);
        }
    }

    /**
     * Slots shared by every ad kind, read by bindData; any of them may be null when the template
     * lacks the tag. binder holds the GMViewBinder built by the group and picture paths.
     */
    public static class AdViewHolder {
        public TextView titleText;
        public TextView sourceText;
        public TextView descriptionText;
        public ImageView iconImage;
        public View callToAction;
        public ViewGroup logoLayout;
        public View dislikeView;
        public GMViewBinder binder;
    }

    /**
     * Three image slots, filled in order from the first three entries of the ad's image list.
     */
    public static class GroupViewHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;
    }

    public static class LargePicViewHolder extends AdViewHolder {
        /**
         * The single picture slot used by small, large and vertical ads, also registered as a
         * click view.
         */
        public ImageView mainImage;
    }

    public static class VideoViewHolder extends AdViewHolder {
        /**
         * The frame whose id is given to the builder as the media view; it also joins the click
         * views.
         */
        public FrameLayout videoLayout;
    }
}
