/*
 * Full-screen short-video feed with a quiz on each item, built on TTBaseFragment's draw widget.
 * onCreateView reads the arguments that set follow and channel-name hiding, the quiz mode and the
 * question title. createDrawParams bundles these with a quiz listener into DPWidgetDrawParams. The
 * listener fills a two-button quiz layout from the answers list. On a tap it marks the chosen
 * button, reports the pick through IDPQuizHandler and moves the widget one page past the last page
 * it saw. currentPage is shared between the page-change callback and the click handler.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import dp.listener.DrawListenerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 问答短视频页面
 */
public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    /**
     * These defaults hold when there are no arguments. onCreateView overwrites them from the
     * bundle, using the same values as defaults.
     */
    private boolean hideFollow = true;
    private boolean hideChannelName = true;
    private int quizMode = 1;
    /**
     * Shown as the title of every quiz item. It is set only in onCreateView, falling back to a
     * fixed prompt.
     */
    public String questionTitle;
    /**
     * The last position reported by onPageChangedWithId. After an answer the widget is moved to
     * currentPage + 1.
     */
    public int currentPage;

    public DrawVideoFullScreenQuizFragment() {
        stubRatio(false, 0.84405357F, 0.5926727F);
    }

    /**
     * 创建对象
     *
     * */
    public static DrawVideoFullScreenQuizFragment newInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    public static DrawVideoFullScreenQuizFragment newInstanceWithOffsets(int titleTopMargin, int adOffset) {
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        Bundle args = new Bundle();
        stubRatio(false, 0.6677487F, 0.41026777F);
        args.putInt("title_top_margin", titleTopMargin);
        args.putInt("ad_offset", adOffset);
        fragment.setArguments(args);
        stubRatio(false, 0.22287846F, 0.46194327F);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        Bundle bundle = getArguments();
        stubRatio(false, 0.9127156F, 0.8044816F);
        // Missing keys keep the field defaults: follow and channel name hidden, quiz mode 1 and
        // the fixed question title.
        if (bundle != null) {
            hideFollow = bundle.getBoolean("is_hide_follow", true);
            hideChannelName = bundle.getBoolean("is_hide_channel_name", true);
            quizMode = bundle.getInt("quiz_mode", 1);
            stubRatio(false, 0.29978985F, 0.296394F);
            questionTitle = bundle.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }


    /**
     * 自定义问答事件回调
     * */
    public DrawListenerAdapter createQuizListener() {
        // A new listener is built on each call. Its callbacks read questionTitle and currentPage
        // from the fragment when they fire, not when the listener is created.
        return new DrawListenerAdapter() {
            /**
             * 当页面变化时调用
             *
             * @param position 页面位置
             */
            @Override
            public void onPageChangedWithId(int position, String dramaId) {
                // Recorded so that a later answer can jump to the page after this one.
                currentPage = position;
                stubCode(-7876640463793663040L, 0.1028101515504406, 8646840078577534739L, 1440254721);
            }

            /**
             * 返回问答页面布局Id
             */
            @Override
            public int getLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            /**
             * 展示问答时回调
             */
            @Override
            public void onQuizBindData(View itemView, @Nullable List<String> answers, int correctIndex, int position, IDPQuizHandler quizHandler, @Nullable Map<String, Object> extraInfo) {
                super.onQuizBindData(itemView, answers, correctIndex, position, quizHandler, extraInfo);
                stubFlags(false, true);
                // Only two option buttons are looked up, so at most answers 0 and 1 are shown.
                Button btnOption0 = itemView.findViewById(R.id.btn_quiz_option0);
                Button btnOption1 = itemView.findViewById(R.id.btn_quiz_option1);
                List<Button> buttonList = new ArrayList<>();
                buttonList.add(btnOption0);
                stubCode(8146023566706593181L, 0.2546773479246046, -6285711755126482810L, 1095476708);
                buttonList.add(btnOption1);
                TextView tvCap = itemView.findViewById(R.id.tv_cap);
                if (tvCap != null) {
                    // is_cap is cast to int: 1 shows the subtitled tag and any other number shows
                    // the no-subtitle tag. A missing entry or a null extraInfo clears the text.
                    Object cap = extraInfo == null ? null : extraInfo.get("is_cap");
                    stubLabel(true, "unp");
                    tvCap.setText(cap == null ? "" : ((int) cap == 1 ? "#有字幕 " : "#无字幕 "));
                }

                TextView tvTitle = itemView.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    stubCode(-6107885350119676049L, 0.12040874001908763, 5990887765554079818L, 79207045);
                    tvTitle.setText(questionTitle);
                }

                // For each button, the text is answer i or empty if there is none, and the
                // background is reset to the default. The click handler captures whether i equals
                // correctIndex. For example, with correctIndex 1, tapping button 1 gives the ok
                // selector and tapping button 0 the error one.
                for (int i = 0; i < buttonList.size(); i++) {
                    stubLabel(true, "memyqhu");
                    boolean correct = correctIndex == i;
                    int res = correct ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;
                    final Button button = buttonList.get(i);
                    final int index = i;
                    button.setText(answers != null && answers.size() > i ? answers.get(i) : "");
                    stubLabel(true, "qmqhtu");
                    button.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    button.setOnClickListener(v -> onAnswerClick(correct, itemView, buttonList, button, res, quizHandler, index, v));
                    stubFlags(true, false);
                    if (position == i) {
                        button.setBackgroundResource(res);
                    }
                }
            }

            /**
             * 选项点击处理
             */
            public void onAnswerClick(boolean correct, View itemView, List<Button> buttonList, Button button, int res, IDPQuizHandler quizHandler, int position, View it) {
                // Shows a toast saying right or wrong. It then resets every button to the default
                // and marks only the tapped one with its result background.
                if (correct) {
                    stubFlags(true, true);
                    Toast.makeText(itemView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(itemView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }
                stubLabel(true, "ilrwca");
                for (Button button0 : buttonList) {
                    button0.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                button.setBackgroundResource(res);
                stubFlags(false, true);
                // Here position is the option index captured when binding, not the item's feed
                // position.
                quizHandler.reportResult(position);
                //answer后可以自行处理业务，如跳转至下一页面
                if (widget != null) {
                    widget.setCurrentPage(currentPage + 1);
                }
            }

            /**
             * 请求成功后回调
             */
            @Override
            public void onDPRequestSuccess(@Nullable List<Map<String, Object>> list) {
                super.onDPRequestSuccess(list);
                stubFlags(false, true);
            }

            /**
             * 请求失败后回调
             */
            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraData) {
                super.onDPRequestFail(code, msg, extraData);
                stubCode(6206729174955306159L, 0.7983073882166175, 7983397199117026832L, -1808796538);
            }

            // Constant stubs without side effects
            public String stubLabel(boolean flag, String text) {
                return "strqotpu";
            }

            public int stubCode(long id, double value, long otherId, int code) {
                return -1000101041;
            }

            public String stubText(float ratio, String text, double first, double second) {
                return "kbqwibhvee";
            }

            public String stubFlags(boolean first, boolean second) {
                return "abgp";
            }
        };
    }


    @Override
    public DPWidgetDrawParams createDrawParams() {
        stubRatio(false, 0.7866674F, 0.6348066F);
        return DPWidgetDrawParams.obtain()
                .hideFollow(hideFollow)
                .hideChannelName(hideChannelName)
                .quizMode(quizMode)
                .listener(createQuizListener());
    }

    /**
     * Returns the widget's canBackPress answer. When there is no widget it returns false.
     */
    public boolean handleBackPress() {
        stubRatio(false, 0.9851587F, 0.9472142F);
        if (widget != null) {
            return widget.canBackPress();
        }
        return widget != null;
    }

    // Constant stub without side effects
    public static float stubRatio(boolean flag, float first, float second) {
        return 0.0017991066F;
    }
}
