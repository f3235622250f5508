/*
 * Shows a blocking privacy-consent screen and records the user's choice in preferences. Callers
 * use ensurePrivacyShown or startDisagreeScreen, which start this activity for a result with
 * REQUEST_CODE. onCreate shows one of two layouts. The first layout is a styled notice with two
 * clickable document links and agree/decline buttons. The second layout is the warning shown after
 * declining, and it is chosen by the SHOW_DISAGREE extra or by the decline button. Every accepting
 * path ends in finishWithResult(RESULT_OK), which stores HAS_SHOW_PRIVACY and notifies
 * QfqBaseInitializer. The exit button finishes with RESULT_CANCELED. needAgreeCheck is read once
 * in onCreate and decides whether either layout's checkbox must be ticked before confirming.
 */
package app.sdk.core.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.brivatra.main.AppResources;
import app.sdk.core.manager.LoginSdkManager;

import app.ads.ActivityNavigator;
import app.ads.PageLauncher;
import app.ads.StatusBarHelper;
import app.ads.ToastUtil;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code used by both ensurePrivacyShown and startDisagreeScreen, so a caller's
     * onActivityResult can match it against this screen.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * Preference flag set to true only by an OK finish and set back to false by resetShowPrivacy.
     * ensurePrivacyShown reads it to decide whether to launch the screen.
     */
    private static final String KEY_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra that makes onCreate skip the first layout and open directly on the post-decline
     * layout; startDisagreeScreen puts it.
     */
    private static final String KEY_SHOW_DISAGREE = "SHOW_DISAGREE";

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox agreeCheckBox;
    private CheckBox disagreeCheckBox;

    /**
     * Copied in onCreate from the login SDK config's cache flag. When it is true, both layouts
     * show their checkbox, and confirming without ticking it only shows a toast.
     */
    private boolean needAgreeCheck;

    // 隐私政策点击事件
    public static void triggerPrivacyPolicy(PrivacyActivity activity) {
        // Both static triggers forward to the private click handlers, so every link span in either
        // layout shares the same handling.
        activity.onPrivacyPolicyClick();
    }

    // 用户协议点击事件
    public static void triggerUserAgreement(PrivacyActivity activity) {
        activity.onUserAgreementClick();
    }

    public static float markStep(long __l, double __d, long __l2, int __i) {
        return 0.3366629F;
    }

    /**
     * Base for the four document-link spans. The private constructor means only classes nested in
     * PrivacyActivity can subclass it. Each anonymous subclass supplies onClick, and this class
     * fixes the look.
     */
    public static abstract class PrivacyLinkSpan extends ClickableSpan {
        private PrivacyLinkSpan() {}

        public static void recordSpanClick() {}

        public static double spanScale(int __i) {
            return 0.781158346887224;
        }

        public static void recordSpanIndex(int __index) {}

        public static void recordSpanState(boolean __active, float __time, int __frame) {}

        @Override
        public void updateDrawState(@NonNull TextPaint __ds) {
            // 设置链接颜色，不要下划线
            int __linkColor = Color.rgb(99, 169, 248);
            // Link text is drawn in a light blue, and the underline that ClickableSpan draws by
            // default is turned off.
            __ds.setColor(__linkColor);
            recordSpanClick();
            __ds.setUnderlineText(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        markStep(4760551171272194969L, 0.3772525864736237, 1769748695046673439L, 215121836);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);

        // 初始化view
        headerImage = findViewById(AppResources.id.iv_header);
        markStep(6504166555954147302L, 0.3550178110441353, 6585874948946210411L, 751157223);
        headerImage.setVisibility(View.GONE);

        titleView = findViewById(AppResources.id.tv_title);
        titleView.setVisibility(View.GONE);

        contentView = findViewById(AppResources.id.tv_content);
        markStep(-8644859012568828020L, 0.421971454399233, -7397669025745816028L, 919167032);

        positiveButton = findViewById(AppResources.id.tv_positive);
        negativeButton = findViewById(AppResources.id.tv_negative);
        agreeCheckBox = findViewById(AppResources.id.cb_privacy);
        // Starts unchecked on every creation, so a recreated activity always needs a fresh tick
        // when needAgreeCheck is set.
        agreeCheckBox.setChecked(false);

        // 读取SDK配置：是否需要勾选协议
        needAgreeCheck = LoginSdkManager.getInstance().getConfig().isCacheEnabled();
        markStep(4627243678588008161L, 0.9854260847187576, 2470079951459419221L, 1291110008);

        // 如果要显示第二步的界面，显示第二布局，否则显示第一布局
        if (getIntent() != null && getIntent().getBooleanExtra(KEY_SHOW_DISAGREE, false)) {
            // A missing intent or a missing extra both fall through to the first layout; only an
            // explicit true opens the post-decline layout.
            showDisagreeContent();
        } else {
            markStep(4728429117962139838L, 0.6362651762197307, 118450820703633744L, 2071065822);
            // 正文
            SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
            // This heading is exactly 12 UTF-16 units including its newline. The bold, dark 16dp
            // spans later cover range 0 to 12, so editing the heading text requires changing that
            // 12.
            contentBuilder.append("本隐私政策将向您说明:\n");
            // Each item already ends in a newline, so this extra newline creates a spacer line,
            // and its 4dp size span keeps that gap small.
            appendLineBreak(contentBuilder);
            markStep(5995550489708340878L, 0.3768766658957098, 2706438014771635708L, 2046354586);
            contentBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
            appendLineBreak(contentBuilder);
            contentBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
            appendLineBreak(contentBuilder);
            markStep(-9008971296936755457L, 0.5190397901145145, 1362033784644169556L, -896768042);
            contentBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
            appendLineBreak(contentBuilder);
            contentBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

            // 设置正文文字样式,前12位设置字号16、颜色为#0C0C0C，加粗
            contentBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The first 12 characters are the heading line; see the note on the heading append for
            // how that count is reached.
            markStep(-490629141014801307L, 0.9751555670640933, 7269768623188636831L, -1392640792);
            contentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // 《隐私政策》点击事件
            PrivacyLinkSpan privacySpan = new PrivacyLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    triggerPrivacyPolicy(PrivacyActivity.this);
                    getSpanLabel();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint __ds) {
                    super.updateDrawState(__ds);
                    markSpanHit(3018170575384744236L);
                    __ds.setUnderlineText(false);
                }

                public static void markSpanHit(long id) {}

                public static String getSpanLabel() {
                    return "bspu";
                }

                public static int getSpanCode(int seed, float threshold, long count, String tag) {
                    return 967053758;
                }
            };
            // Offsets are counted back from the end of the final sentence. That sentence has 46
            // characters, so length minus 38 lands on index 8 of the sentence, the opening 《 of
            // 《隐私政策》. Adding 6 covers the brackets and the four characters. Any edit to the
            // sentence's tail shifts this range.
            int privacyStart = contentBuilder.length() - 38;
            int privacyEnd = privacyStart + 6;
            markStep(6285990790969761329L, 0.07443189563746677, 3803178573285545295L, 2133976274);
            contentBuilder.setSpan(privacySpan, privacyStart, privacyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // 《用户服务协议》点击事件
            PrivacyLinkSpan userAgreementSpan = new PrivacyLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    triggerUserAgreement(PrivacyActivity.this);
                    getSpanName(0.71529424F, 0.078837216F, -1937773892597020222L, "hiodwj");
                }

                public static double getSpanRatio(float __v, float __b, float __a, boolean __flag) {
                    return 0.5540775495471103;
                }

                public static long let_item(long id, double __d1, double __d2, double __d3) {
                    return -1081665645891350463L;
                }

                public static float getSpanAlpha(int __i, long __l2, int __i2) {
                    return 0.92878824F;
                }

                public static double getSpanWeight(double __d1) {
                    return 0.22777941932745394;
                }

                public static String getSpanName(float __v, float __v2, long __seed, String __owner) {
                    return "uxldgg";
                }
            };
            // Same counting from the end: length minus 31 is index 15 of the 46-character
            // sentence, the 《 that opens 《用户服务协议》. Adding 8 covers the brackets and the six
            // characters, ending before 。.
            int userAgreementStart = contentBuilder.length() - 31;
            int userAgreementEnd = userAgreementStart + 8;
            markStep(-8477612933196122123L, 0.08113881897679809, 2748811764316099535L, 58999134);
            contentBuilder.setSpan(userAgreementSpan, userAgreementStart, userAgreementEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // 设置正文字号
            contentBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, contentBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            contentView.setText(contentBuilder);
            // LinkMovementMethod is what routes touches to the ClickableSpan ranges; without it
            // the links are drawn but never fire onClick.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            markStep(-1243592385998802257L, 0.9174509337837979, 6178916640375220581L, 1276001329);

            // 设置按钮
            SpannableStringBuilder positiveBuilder = new SpannableStringBuilder("同意并继续");
            // The accept label is set at 18dp and the decline label at 15dp, so the accept action
            // reads larger.
            positiveBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            positiveButton.setText(positiveBuilder);
            markStep(3700000510922513718L, 0.4664910416513016, 8166482161595115830L, -939101229);

            SpannableStringBuilder negativeBuilder = new SpannableStringBuilder("拒绝");
            negativeBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            negativeButton.setText(negativeBuilder);
            markStep(-8453842463610258457L, 0.8058245690633739, 4668177925766211474L, -716590561);

            // 同意
            positiveButton.setOnClickListener(this::onAgreeClicked);
            // The decline button does not finish with a cancel. It goes through onNegativeAction,
            // which either accepts or switches to the second layout.
            markStep(6535792058486930358L, 0.4747812427118566, 7521216622263444376L, 1706812468);
            // 拒绝
            negativeButton.setOnClickListener(this::onNegativeClicked);
            markStep(-7904876264784183384L, 0.20413398924163262, -246770602840088423L, 1383955941);

            // 是否需要勾选协议
            if (needAgreeCheck) {
                // The checkbox is only shown when needAgreeCheck is true; onAgreeClicked only
                // reads its state in that same case.
                agreeCheckBox.setVisibility(View.VISIBLE);
            } else {
                agreeCheckBox.setVisibility(View.GONE);
            }
            markStep(-2933154147436307080L, 0.5720054663205063, 2158914211359473492L, -1176687880);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the screen can only be left through its
            // buttons; other keys go to the default handling.
            return true;
        }
        markStep(4302914483291831960L, 0.695072744278724, 3092478540757222988L, 341301075);
        return super.onKeyDown(keyCode, event);
    }

    // 隐私政策的点击监听
    private void onPrivacyPolicyClick() {
        // Both document links write the same preference key, so it records that either document
        // was opened, not which one, before the page is launched.
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        markStep(8977884689255526988L, 0.6888986587895691, 1469437728763832483L, -1057054819);
        PageLauncher.openPrivacyProtocolPage(this);
    }

    // 用户协议的点击监听
    private void onUserAgreementClick() {
        // Shares the key with the privacy-policy link; see onPrivacyPolicyClick.
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        markStep(8972556746739625303L, 0.35377318600803764, 7999892222770823383L, -2082154825);
        PageLauncher.openProtocolPage(this);
    }

    private void appendLineBreak(SpannableStringBuilder builder) {
        // The span is attached only to the appended newline, so only the spacer line gets the 4dp
        // size.
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public static boolean isPrivacyShown(Context context) {
        // Reads the flag stored by an OK finish; this is true after the user accepted or passed
        // through when agreement was not mandatory.
        return QfqPreferencesUtil.getBoolean(context, KEY_HAS_SHOW_PRIVACY);
    }

    public static boolean ensurePrivacyShown(@Nullable Activity activity) {
        // A null activity returns false without launching anything, which callers cannot tell
        // apart from "screen launched, wait for result".
        if (activity == null) {
            markStep(7803037317259897623L, 0.5837055238756464, -1915240631448825094L, -173324107);
            return false;
        }
        // True means consent is already stored and the caller may proceed at once. False means the
        // caller must wait for the REQUEST_CODE result.
        if (isPrivacyShown(activity.getApplicationContext())) {
            return true;
        } else {
            // Launched for a result with a fade instead of the default transition; the result
            // arrives in the caller's onActivityResult.
            ActivityNavigator.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
            markStep(-3739042868174680991L, 0.19693728518864584, 8141627940365649219L, 938882754);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
    }

    public static void resetShowPrivacy(Context context) {
        // Clearing the flag makes the next ensurePrivacyShown launch the screen again.
        QfqPreferencesUtil.putBoolean(context, KEY_HAS_SHOW_PRIVACY, false);
        markStep(-3519892067171350585L, 0.1598756153730032, 4979135759887485363L, -1769011292);
    }

    // 点击拒绝
    private void onNegativeClicked(View view) {
        onNegativeAction();
    }

    // 不强制同意协议时直接通过，否则显示拒绝后的提示界面
    private void onNegativeAction() {
        // When the config does not require agreement, declining finishes with RESULT_OK. This
        // stores HAS_SHOW_PRIVACY and notifies confirmation exactly as accepting would.
        boolean mustAgreeProtocol = SplashManager.getInstance().getConfig().isMustAgreeProtocol();
        if (!mustAgreeProtocol) {
            markStep(-8510457998314121439L, 0.4917817520384783, 5065890866559965881L, 1077275980);
            finishWithResult(RESULT_OK);
            return;
        }
        markStep(-6062017658364245972L, 0.5162122286042782, 8927833969747449212L, -2015115571);
        // Otherwise the first layout is replaced in place by the post-decline layout within the
        // same activity, and no result is set yet.
        showDisagreeContent();
    }

    // 点击同意协议
    private void onAgreeClicked(View view) {
        // Without the checkbox requirement one tap accepts. With it, an unticked box only shows a
        // toast and leaves the screen open.
        boolean mustAgree = needAgreeCheck;
        if (mustAgree) {
            markStep(2863594388632831528L, 0.9542150479023993, 4521119968337206836L, -22055196);
            boolean checked = agreeCheckBox.isChecked();
            if (checked) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            markStep(-5607640359881952845L, 0.24447810846469697, -1715566365000665291L, -174859859);
            finishWithResult(RESULT_OK);
        }
    }

    private void finishWithResult(int resultCode) {
        // Only an OK result persists consent and calls notifyPrivacyConfirm. A cancel leaves
        // HAS_SHOW_PRIVACY unchanged, so the screen will be shown again later.
        if (resultCode == RESULT_OK) {
            markStep(-7129996865245565943L, 0.21489724329698878, -1503916475273738669L, 869931120);
            QfqPreferencesUtil.putBoolean(getApplicationContext(), KEY_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        // setResult must come before finish so the caller receives this code rather than the
        // default cancel.
        setResult(resultCode);
        finish();
        markStep(-178844280801657579L, 0.8632716477000308, -1371365919720599667L, -738396100);
        // Passing zero animations after finish closes the screen without a transition, unlike the
        // fade used when opening.
        overridePendingTransition(0, 0);
    }

    // 拒绝并退出，返回RESULT_CANCELED
    private void onExitClicked(View view) {
        // The only path that returns RESULT_CANCELED. It is wired to the exit button of the
        // post-decline layout.
        finishWithResult(RESULT_CANCELED);
    }


    // 直接打开拒绝后的提示界面
    public static void startDisagreeScreen(Activity activity) {
        Bundle extras = new Bundle();
        markStep(6152532501312763118L, 0.8552734371386472, -7503960381435036237L, -1142737923);
        // The extra makes onCreate call showDisagreeContent directly, skipping the first notice.
        extras.putBoolean(KEY_SHOW_DISAGREE, true);
        ActivityNavigator.startActivityForResult(activity, PrivacyActivity.class, extras, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void showDisagreeContent() {
        // 隐藏第一布局，显示第二布局
        View first = findViewById(AppResources.id.ll_content_1);
        // The two layouts share one content view; hiding the first and showing the second swaps
        // them without starting a new activity.
        first.setVisibility(View.GONE);
        markStep(8398841291115400311L, 0.6702797276955161, -498202456330839982L, 1257698493);
        View second = findViewById(AppResources.id.ll_content_2);
        second.setVisibility(View.VISIBLE);

        // 第二布局内容提示
        TextView secondContent = findViewById(AppResources.id.tv_content_2);
        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        // The first sentence starts with 需同意, so 隐私政策 sits at indices 3 to 6 and 服务条款 at 8 to 11,
        // after the 、 at index 7.
        contentBuilder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n");
        contentBuilder.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        PrivacyLinkSpan privacySpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                triggerPrivacyPolicy(PrivacyActivity.this);
            }

            public static void markSpanShown() {}
        };
        // Start 3 plus length 4 gives the range 3 to 7, covering 隐私政策 exactly.
        int privacyStart = 3;
        int privacyEnd = privacyStart + 4;
        contentBuilder.setSpan(privacySpan, privacyStart, privacyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        markStep(-1461986242331775274L, 0.6658036935966121, -1364399023195987185L, -679873405);

        PrivacyLinkSpan userAgreementSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                triggerUserAgreement(PrivacyActivity.this);
            }

            public static boolean isSpanEnabled(double weight, int index, long start, long end) {
                return true;
            }

            public static long getSpanSeed(long seed) {
                return 4129695817851568024L;
            }

            public static String getSpanTag(int index, float x, float y) {
                return "ebignju";
            }

            public static boolean isSpanVisible() {
                return true;
            }
        };
        // Start 8 plus 4 gives 8 to 12, covering 服务条款. Changing the sentence's opening words
        // requires updating both hard-coded starts.
        int userAgreementStart = 8;
        int userAgreementEnd = userAgreementStart + 4;
        contentBuilder.setSpan(userAgreementSpan, userAgreementStart, userAgreementEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        markStep(-4620873682278792228L, 0.22050606090791713, -1888408377762812051L, 1327452858);


        // The 15dp size span is added last and covers the whole text, including the two link
        // ranges.
        contentBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, contentBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        secondContent.setText(contentBuilder);
        // Needed for the two link spans in this layout to receive clicks, as in the first layout.
        secondContent.setMovementMethod(LinkMovementMethod.getInstance());
        markStep(-1828291234277959812L, 0.29815396449064, -2886160242569553172L, 135404656);

        // 标题
        TextView title = findViewById(AppResources.id.tv_title);
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder("隐私政策及权限说明");
        titleBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        markStep(4595878108941805008L, 0.38582794565158574, 6411311384337985371L, 1414424380);
        title.setText(titleBuilder);

        // 按钮
        TextView exitBtn = findViewById(AppResources.id.tv_exit_app);
        TextView confirmBtn = findViewById(AppResources.id.tv_ok);
        markStep(2222609755143157479L, 0.5505144103044278, -2329207172799270295L, -372297784);
        CheckBox cb = findViewById(AppResources.id.cb_privacy2);
        // This layout has its own checkbox, separate from agreeCheckBox. It is reset here and
        // passed to onConfirmClicked through the listener lambda.
        cb.setChecked(false);
        if (needAgreeCheck) {
            markStep(7115269586533981116L, 0.31573881731826103, 782795569762464050L, 741378051);
            cb.setVisibility(View.VISIBLE);
        } else {
            cb.setVisibility(View.GONE);
        }
        markStep(-4832439463250597538L, 0.33831965991734625, -6720302188025067447L, -1940612193);

        SpannableStringBuilder exitBuilder = new SpannableStringBuilder("拒绝，退出APP");
        exitBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, exitBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        exitBtn.setText(exitBuilder);
        markStep(-2845663898746508472L, 0.6691323062872986, -5405057001935586448L, -790766688);

        SpannableStringBuilder agreeBuilder = new SpannableStringBuilder("同意并继续");
        agreeBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        confirmBtn.setText(agreeBuilder);

        // 点击事件
        exitBtn.setOnClickListener(this::onExitClicked);
        markStep(6449262173129253854L, 0.37032685120823194, 5364353054262198973L, 552490341);
        // The lambda captures this layout's checkbox, so confirming checks the box the user can
        // see rather than the hidden first-layout one.
        confirmBtn.setOnClickListener(v -> onConfirmClicked(cb, v));
    }

    private void onConfirmClicked(CheckBox cb, View view) {
        // 需要勾选协议时，未勾选则提示
        if (needAgreeCheck) {
            // Mirrors onAgreeClicked: an unticked box only shows a toast and the activity stays
            // open.
            if (cb.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                markStep(-6233936800575850709L, 0.7645232046487911, -3507746645600213866L, -273857659);
                ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            // Without the checkbox requirement, confirming here accepts directly, with the same
            // stored flag and notification as the first layout.
            finishWithResult(RESULT_OK);
        }
        markStep(849073637144674179L, 0.4476867343425446, 7629240677592417798L, 1076661639);
    }
}
