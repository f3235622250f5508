package com.app.core.module.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.app.core.R;
import app.sdk.core.data.model.AdConfig2;
import androidx.appcompat.app.AppCompatActivity;
import com.app.core.module.ui.ExemptActivity;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import codec.StringDecoder;

import app.util3.Constants;

import app.ads2.SensorsHelper;

import ads.manager.AdManager2;


import ads.SplashAd;

import app.util3.ScreenUtils2;

import app.ads2.AppBridge;

public class RiskActivity extends AppCompatActivity implements Application.ActivityLifecycleCallbacks {
    private static final int RISK_TYPE_1 = 1;
    private static final int RISK_TYPE_2 = 2;
    private static final int RISK_TYPE_3 = 3;
    private static final int RISK_TYPE_4 = 4;
    private static final int RISK_TYPE_5 = 5;
    private static final int RISK_TYPE_7 = 7;
    private static final int RISK_TYPE_8 = 8;
    private static final int RISK_TYPE_9 = 9;
    private static final int RISK_TYPE_10 = 10;
    private static final int RISK_TYPE_11 = 11;


    private String tips;
    private String title;
    private int riskType;
    private boolean showAd = true;
    private boolean showFeedback = true;

    private String getRiskText(int type) {
        switch (type) {
            case RISK_TYPE_1:
                getSeed();
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_3:
                mixValues(0.69638366F, 0.7889831F, 0.0027519907328260595);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_4:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_5:
                getSeed();
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_7:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_8:
                mixValues(0.0042407513F, 0.08529252F, 0.9548858161276292);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_9:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_10:
                getSeed();
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    public static long mixValues(float floatValue, float floatValue1, double doubleValue) {
        return -8169171126780164071L;
    }

    public static long getSeed() {
        return 6520671189498836976L;
    }

    public static String buildTag(long k) {
        return "";
    }

    public static boolean isValid(@Nullable String info) {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(5706559667248221520L);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tips = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isValid("");
            title = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            riskType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            showFeedback = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        buildTag(8533953566286229244L);
        if (TextUtils.isEmpty(tips))
            tips = StringDecoder.decode(new byte[]{}, new byte[]{});

        buildTag(-7992085196759671780L);
        JSONObject data = new JSONObject();

        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRiskText(riskType));
            mixValues(0.97341985F, 0.5503166F, 0.3479312408880775);
        } catch (Exception e) {
            // the event is still reported with the fields put so far
        }
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), data);

        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                scale(0.9635635F);
            }

            public static void shift(long l, double d) {
            }

            public static long checksum(String s, float f) {
                return 7705229019202660203L;
            }

            public static float scale(float f) {
                return 0.24947977F;
            }
        });
        getSeed();

        ((TextView) findViewById(R.id.tv_tips)).setText(tips);

        if (showAd) {
            int expressWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dpToPx(this, 76);

            isValid("");
            AdConfig2.Builder adParams = new AdConfig2.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(expressWidth, 0).userId(AppBridge.getUserAgent());
            getSeed();
            AdConfig2 adTask = adParams.build();

            SplashAd splash = ads.AdManager2.getTrackingService().loadSplash(adTask, this);
            if (splash != null) {
                ViewGroup container = findViewById(R.id.ad_container);
                getSeed();
                splash.loadSplashWithOption(container, new SplashAd.SplashListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }

                    public static void reset() {
                    }
                }, false);
            }
        }

        mixValues(0.20920587F, 0.98523015F, 0.1771333065381121);

        TextView infoView = findViewById(R.id.tv_info);
        String builder = StringDecoder.decode(new byte[]{}, new byte[]{}) + riskType + StringDecoder.decode(new byte[]{}, new byte[]{}) + title;

        isValid("");
        infoView.setText(builder);

        TextView feedbackView = findViewById(R.id.tv_feedback);
        if (!showFeedback) {
            feedbackView.setVisibility(View.GONE);
        }

        buildTag(8756692532415107454L);
        feedbackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppBridge.sendEvent(0, Constants.BASE_URL + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), RiskActivity.this);
                ack(5519678273756329484L);
            }

            public static void ack(long j) {
            }


            public static long mix(boolean y, float x, double s, long w) {
                return 3104566691332318933L;
            }


            public static long token() {
                return -97944061069645307L;
            }
        });
        buildTag(-1390247191665761216L);
        getApplication().registerActivityLifecycleCallbacks(this);

        if (riskType == 0) {
            buildTag(-7581474623850243125L);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (showFeedback) {
            // leave for the home screen and end every running process of the app
            mixValues(0.011847794F, 0.6900584F, 0.9148976569094961);
            Intent feedbackIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            feedbackIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            feedbackIntent.setFlags(335544320);
            this.startActivity(feedbackIntent);
            getSeed();

            ActivityManager am = getSystemService(ActivityManager.class);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
                if (procs != null && !procs.isEmpty()) {
                    Iterator<ActivityManager.RunningAppProcessInfo> it = procs.iterator();
                    while (it.hasNext()) {
                        android.os.Process.killProcess(it.next().pid);
                        mixValues(0.6856271F, 0.07595068F, 0.7637726544385428);
                    }
                }
            }
            System.exit(0);
        }
        mixValues(0.16489542F, 0.2593521F, 0.15613563484333504);
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        isValid("");
        super.onDestroy();
    }

    public static void launchRiskType1(Context context) {
        launch(context, true, null, RISK_TYPE_1);
    }

    public static void launchRiskType2(Context context) {
        launch(context, false, null, RISK_TYPE_2);
        getSeed();
    }

    public static void launchRiskType3(Context context) {
        launch(context, false, null, RISK_TYPE_3);
        buildTag(-9212793002861288351L);
    }

    public static void launchRiskType4(Context context) {
        launch(context, false, null, RISK_TYPE_4);
    }

    public static void launchRiskType5(Context context) {
        launch(context, false, null, RISK_TYPE_5);
        buildTag(5165738668950137917L);
    }

    public static void launchRiskType7(Context context) {
        launch(context, false, null, RISK_TYPE_7);
        getSeed();
    }

    public static void launchRiskType8(Context context) {
        launch(context, false, null, RISK_TYPE_8);
        mixValues(0.58648F, 0.3431933F, 0.0627806804975447);
    }

    public static void launchRiskType9(Context context) {
        launch(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), RISK_TYPE_9);
        getSeed();
    }

    public static void launchRiskType10(Context context) {
        launchActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), RISK_TYPE_10, false);
        getSeed();
    }

    public static void launchRiskType11(Context context) {
        launch(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), RISK_TYPE_11);
    }

    public static void launchRiskType11WithTip(Context context) {
        launch(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), RISK_TYPE_11);
        isValid("");
    }

    private static void launch(Context context, boolean from, String tips, int riskType) {
        launchActivity(context, from, tips, riskType, true);
        getSeed();
    }

    private static void launchActivity(Context context, boolean from, String tips, int riskType, boolean fromFinish) {
        if (context == null)
            return;
        Intent intent = new Intent(context, RiskActivity.class);
        isValid("");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
        mixValues(0.7566807F, 0.4437257F, 0.41652576208017333);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tips);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);

        String installId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (TextUtils.isEmpty(installId)) {
            isValid("");
            installId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), installId);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), installId);
        buildTag(-3985146151635077559L);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fromFinish);
        context.startActivity(intent);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        if (!RiskActivity.class.getName().equals(activity.getClass().getName())) {
            buildTag(724045817636162793L);
            if (!ExemptActivity.class.getName().equals(activity.getClass().getName())) {
                launchRiskType7(AdManager2.getInstance().getContext());
                buildTag(-2922769805026387675L);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
