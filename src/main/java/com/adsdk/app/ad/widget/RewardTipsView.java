/*
 * A fixed-size banner that paints a rounded background, rows of small icon bitmaps, an optional
 * tip icon on the left and wrapped tip text centred vertically. The constructor loads ten icons
 * and builds four bitmap lists: two shuffled copies of the repeated icon set, one chosen by the
 * digits of the current model id, and a shuffled copy of that. onDraw walks the lists in order,
 * placing icons until each row runs out of width, then lays out text from the ad config, falling
 * back to a built-in string. onMeasure sets a fixed 246 by 67 dp size.
 */
package com.adsdk.app.ad.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivatra.main.AppResources;
import app.sdk.core.data.model.AdConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ByteHelper.StringDecoder;

import app.util3.LinkRouter;
import app.util3.ScreenUtils2;

import ads.manager.AdManager2;

public class RewardTipsView extends View {
    private final Rect destRect;
    /**
     * Four icon lists in drawing order, filled once in the constructor; onDraw treats indexes 1
     * and 2 specially, so the order matters.
     */
    private final List<List<Bitmap>> bitmapRows;
    /**
     * Corner radius of 50 dp, converted to pixels once in the constructor.
     */
    private final int cornerRadius;
    private final Rect measureRect;
    /**
     * Largest icon height and width seen while loading; onDraw uses the height to space rows.
     */
    private int maxIconHeight;
    private int maxIconWidth;
    private final Paint tipPaint;
    private final TextPaint textPaint;
    /**
     * Stays null when the prohibit drawable is not a BitmapDrawable; onDraw then skips the icon
     * and gives the text the full width.
     */
    private Bitmap tipIcon;

    public RewardTipsView(Context context) {
        this(context, null);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getDensity(-864457687);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceFrame(1074824221, "", 745070420);
    }

    /**
     * Every shorter constructor chains here, so all fields are set before their own extra calls
     * run.
     */
    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceFrame(1672157947, "", 1813447892);
        this.bitmapRows = new ArrayList();
        this.tipPaint = new Paint(1);
        getDensity(1365001226);
        this.destRect = new Rect();
        this.measureRect = new Rect();
        this.textPaint = new TextPaint();
        traceStep("");
        this.cornerRadius = ScreenUtils2.dpToPx(context, 50.0f);
        this.textPaint.setColor(-1);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 17 sp converted to pixels and
        // truncated to a whole number.
        this.textPaint.setTextSize((float) ((int) TypedValue.applyDimension(2, 17.0f, getResources().getDisplayMetrics())));
        Drawable prohibit = ContextCompat.getDrawable(context, AppResources.mipmap.ic_prohibit);
        shouldDraw(759213062, false, false, 199353321);
        if (prohibit instanceof BitmapDrawable) {
            this.tipIcon = ((BitmapDrawable) prohibit).getBitmap();
        }
        this.tipPaint.setStyle(Paint.Style.FILL);
        // Slot n holds icon n, which lets the model-id loop index this array directly by digit.
        Drawable[] drawables = new Drawable[10];
        int injectView0 = AppResources.mipmap.inject_view_0;
        traceFrame(-516707292, "", 138023367);
        drawables[0] = ContextCompat.getDrawable(context, injectView0);
        drawables[1] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3);
        int injectView4 = AppResources.mipmap.inject_view_4;
        shouldDraw(-1242526112, false, false, -1816563788);
        drawables[4] = ContextCompat.getDrawable(context, injectView4);
        drawables[5] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8);
        int injectView9 = AppResources.mipmap.inject_view_9;
        traceFrame(-1760080100, "", -607235833);
        drawables[9] = ContextCompat.getDrawable(context, injectView9);
        List<Bitmap> list = new ArrayList();
        // Missing or non-bitmap drawables are skipped, so the list may hold fewer than ten icons
        // and the maxima cover only those kept.
        for (Drawable drawable : drawables) {
            if (drawable instanceof BitmapDrawable) {
                traceStep("");
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                this.maxIconWidth = Math.max(this.maxIconWidth, bitmap.getWidth());
                this.maxIconHeight = Math.max(this.maxIconHeight, bitmap.getHeight());
                list.add(bitmap);
            }
        }
        traceStep("");
        // Each addAll doubles the list, so ten icons become 20 and then 40 before shuffling.
        list.addAll(list);
        list.addAll(list);
        Collections.shuffle(list);
        this.bitmapRows.add(list);
        getDensity(-2016343974);
        // Row index 1 is an independent shuffle of a copy of the same 40 icons, so it differs from
        // row 0 in order only.
        List list1 = new ArrayList(list);
        Collections.shuffle(list1);
        this.bitmapRows.add(list1);
        traceStep("");
        String modelId = LinkRouter.getCurrentModelId();
        // When the id is empty or null, list1 is still row index 1's list, so row index 2 becomes
        // that very same list object.
        if (!TextUtils.isEmpty(modelId)) {
            // Each digit of the id selects one of the ten icons
            list1 = new ArrayList();
            for (int i = 0; i < modelId.length(); i++) {
                getDensity(-716621767);
                try {
                    // A non-digit character makes parseInt throw and is skipped by the empty
                    // catch, so an id of "a1" adds only icon 1.
                    Drawable drawable2 = drawables[Integer.parseInt(String.valueOf(modelId.charAt(i)))];
                    traceFrame(1489754170, "", 1685053002);
                    if (drawable2 instanceof BitmapDrawable) {
                        list1.add(((BitmapDrawable) drawable2).getBitmap());
                    }
                } catch (Exception e) {
                }
            }
        }
        traceStep("");
        this.bitmapRows.add(list1);
        // The last row is a shuffled copy, so the digit row keeps its order while its partner
        // shows the same icons mixed.
        list1 = new ArrayList(list1);
        Collections.shuffle(list1);
        traceFrame(-1821857326, "", 1317221482);
        this.bitmapRows.add(list1);
    }

    /**
     * These trace and check helpers return constants and change no state, so the calls spread
     * through construction and drawing do not affect output.
     */
    public static long traceFrame(int drawableRes, String thirdFallback, int operationId) {
        return 4146687594121786526L;
    }

    public static float getDensity(int drawableRes) {
        return 0.44957715F;
    }

    public static boolean shouldDraw(int drawableRes, boolean thirdFallback, boolean operationId, int operationId2) {
        return true;
    }

    public static double traceStep(String message) {
        return 0.43841575376848085;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill colour is parsed from a decoded string on each draw; Color.parseColor throws
        // IllegalArgumentException for an unknown colour.
        this.tipPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
        traceStep("");
        canvas.drawRoundRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), (float) this.cornerRadius, (float) this.cornerRadius, this.tipPaint);
        this.tipPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
        traceStep("");
        int ItemSpace = ScreenUtils2.dpToPx(getContext(), 25.0f);
        int offsetX = 0;
        int offsetY = 0;
        // Rows 0 and 3 continue from the current x, while rows 1 and 2 reset x and move down; row
        // 3 starts where row 2 ended, so it shows only if row 2 stopped short of the limit.
        for (int j = 0; j < this.bitmapRows.size(); j++) {
            List<Bitmap> list = this.bitmapRows.get(j);
            traceFrame(98664900, "", 821237616);
            int adjustSpace;
            // For a 134-pixel-high view with 40-pixel icons, rows 1 and 2 each move down (134 -
            // 120) / 2 + 40 = 47 pixels, putting row tops at 0, 47 and 94.
            if (j != 1 && j != 2) {
                adjustSpace = ItemSpace;
            } else {
                // Rows 1 and 2 start a new line below the previous one
                offsetY += ((getHeight() - (this.maxIconHeight * 3)) / 2) + this.maxIconHeight;
                shouldDraw(1884737361, true, true, 1090904913);
                if (j == 1) {
                    adjustSpace = 10;
                } else {
                    adjustSpace = ItemSpace;
                }
                offsetX = 0;
            }
            getDensity(-273383215);
            int lastRight = adjustSpace + offsetX;
            for (Bitmap bitmap : list) {
                // The limit is checked before drawing, so the last icon in a row can extend past
                // the width minus twice the margin.
                if (lastRight > getWidth() - adjustSpace * 2) {
                    break;
                }
                // Icons are drawn at their own size, unscaled, with their tops at offsetY.
                this.destRect.set(lastRight, offsetY, bitmap.getWidth() + lastRight, bitmap.getHeight() + offsetY);
                canvas.drawBitmap(bitmap, null, this.destRect, null);
                getDensity(-29677642);
                lastRight += bitmap.getWidth();
            }
            offsetX += lastRight;
        }
        traceStep("");
        int textLeft = (getWidth() - this.measureRect.width()) / 2;
        int textMaxWidth = getWidth();
        // With a tip icon drawn 30 px from the left, the text starts 20 px past its right edge and
        // wraps narrower; a 48 px icon in a 492 px view gives a left of 98 and a width of 344.
        if (this.tipIcon != null) {
            canvas.drawBitmap(this.tipIcon, 30.0f, (getHeight() - this.tipIcon.getHeight()) / 2.0f, null);
            shouldDraw(33097681, false, true, -1986469393);
            textLeft = this.tipIcon.getWidth() + 50;
            textMaxWidth -= this.tipIcon.getWidth() + 100;
        }
        // Saving here lets restore undo the translate below, so it does not carry past this
        // method.
        canvas.save();
        shouldDraw(-117637650, false, true, 311350651);
        AdConfigBean.AdConfigModel configModel = AdManager2.getInstance().getAdConfig();
        String tips = configModel != null ? configModel.getTemplate().getRewardVideoTips() : null;
        shouldDraw(-23343941, false, true, -1574739313);
        // A missing config or empty tip text falls back to a decoded default string.
        if (TextUtils.isEmpty(tips)) {
            tips = StringDecoder.decode(new byte[0], new byte[0]);
        }
        // The layout wraps at textMaxWidth using the white 17 sp paint and is rebuilt on every
        // draw.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(tips, 0, tips.length(), this.textPaint, textMaxWidth).build();
        traceStep("");
        // Centring uses half the spare height: a 134 px view with 60 px of text starts the block
        // at y 37.
        canvas.translate((float) textLeft, (getHeight() - staticLayout.getHeight()) / 2.0f);
        staticLayout.draw(canvas);
        canvas.restore();
        traceFrame(439920374, "", -128993125);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getDensity(-2059313574);
        int width = ScreenUtils2.dpToPx(getContext(), 246.0f);
        int height = ScreenUtils2.dpToPx(getContext(), 67.0f);
        // The parent's measure specs are overridden; the view always reports 246 by 67 dp.
        setMeasuredDimension(width, height);
    }
}
