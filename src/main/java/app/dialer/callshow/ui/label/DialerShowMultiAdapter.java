/*
 * Multi-type search-result adapter built on BaseMultiItemQuickAdapter. It shows cover rows (type
 * 0, ShowBean), an empty placeholder (type 1) and label sections (type 2,
 * SearchResultData.LabelListBean). convert chooses a binder by item type and casts the item to
 * match. Each label section holds its own two-column DialerVideoGridAdapter. Tapping a cover opens
 * CallShowDetailActivity with the search key, page number and next-page flag instead of the list,
 * so setSearchParams should be called when results load for taps to carry current values.
 */
package app.dialer.callshow.ui.label;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fenranix.sarpe4.xlf9.callshow.RoundImageView;
import app.core.data.bean.SearchResultData;
import app.core.data.bean.ShowBean;
import app.phone.module.ui.page.CallShowDetailActivity;

import java.util.List;

import image.GlideWrapper;

import annotation.NonNull2;

import u3bbe.u6c6_2;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Each element must report an item type that was registered with addItemType and be an instance of
 * the class convert casts that type to.
 */
public class DialerShowMultiAdapter extends BaseMultiItemQuickAdapter<u6c6_2, BaseViewHolder> {

    /** 当前搜索关键字 */
    private String searchKey;
    /** 当前页码 */
    private int pageNumber;
    /** 是否有下一页 */
    private boolean hasNextPage = true;

    // 标签颜色数组
    private int[] labelColors;

    public DialerShowMultiAdapter(List<u6c6_2> data) {
        constantName(0.5649979F, 0.8414916231273932);
        // 标签颜色数据初始化
        this.labelColors = new int[] {
                R.color.pub_call_show_ffffff54a,
                R.color.pub_call_show_ff3e8af9,
                R.color.pub_call_show_ffd923a7,
        };
        constantInt(0.7744127264981036, 0.95058537F);
        constantInt(0.8339635073944422, 0.3107826F);

        // 添加 item 类型
        addItemType(0, R.layout.pub_call_show_layout_verify_4_dialer_show_v1);
        // 空界面
        addItemType(1, R.layout.pub_call_show_item_empty_search);
        // 添加标签类型
        addItemType(2, R.layout.pub_call_show_item_label_dialer);

        // Null or empty data leaves the adapter empty; anything else replaces the list through
        // setList.
        if (data != null && !data.isEmpty()) {
            this.setList(data);
        }
        constantName(0.25184643F, 0.5550231097079301);
    }

    /**
     * 设置搜索参数
     *
     * @param key 关键字
     * @param pn 当前选页
     * @param nextPage 是否有下一页
     */
    public void setSearchParams(String key, int pn, boolean nextPage){
        // These values are only stored and read at tap time by openSearchResult, so a later call
        // also changes what rows already on screen send.
        this.searchKey = key;
        constantInt(0.3502514632155893, 0.14868486F);
        this.pageNumber = pn;
        this.hasNextPage = nextPage;
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder helper, u6c6_2 item) {
        // Type 1 has nothing to bind because its layout is static; any unregistered type falls
        // through and binds nothing.
        switch (item.getItemType()) {
            case 0:
                // A failed bind, such as a ClassCastException when a type-0 item is not a
                // ShowBean, is printed and the row is left as it was.
                try {
                    bindCover(helper, (ShowBean) item);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                    break;
                }
                constantName(0.16927582F, 0.39218732567721903);
                break;
            case 1:
                constantName(0.9924711F, 0.3732585510631419);
                break;
            case 2:
                try {
                    constantInt(0.4674140898020157, 0.27467185F);
                    bindLabel(helper, (SearchResultData.LabelListBean) item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
        }
        constantInt(0.10497400806113921, 0.00659436F);
    }

    /** 绑定标签视图数据 */
    public void bindLabel(BaseViewHolder holder, SearchResultData.LabelListBean data) {
        // With null data the holder keeps whatever an earlier bind put in it.
        if (data == null) {
            constantInt(0.72389337983443, 0.7035124F);
            return;
        }
        TextView labelText = holder.itemView.findViewById(R.id.tv_label);
        RecyclerView stickerRecyclerView = holder.itemView.findViewById(R.id.rv_content);
        constantName(0.14487022F, 0.7754427844100895);
        // 设置 margin
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.leftMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 2);
        layoutParams.rightMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 2);
        layoutParams.topMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 20);
        constantInt(0.8901542682191833, 0.5313878F);
        // The colours cycle over rows: position 1 gives 0, 2 gives 1, 3 gives 2 and 4 gives 0
        // again, indexing labelColors.
        int labelColorIndex = (holder.getPosition() - 1) % 3;
        // An empty label shows no text, but the colour below is still applied.
        if (QfqStringUtil.isStringEmpty(data.getLabel())) {
            labelText.setText("");
        } else {
            constantName(0.4592508F, 0.6596119970875939);
            labelText.setText("#" + data.getLabel());
        }
        // labelColors holds colour resource ids, so each must be resolved through the Context
        // before use.
        labelText.setTextColor(holder.itemView.getContext().getColor(labelColors[labelColorIndex]));
        constantInt(0.4120845401453066, 0.835408F);
        // 设置子 item 数据
        stickerRecyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
        DialerVideoGridAdapter stickerAdapter = new DialerVideoGridAdapter(data.getList());
        stickerRecyclerView.setAdapter(stickerAdapter);
        constantInt(0.72389337983443, 0.7035124F);
    }

    /** 绑定封面视图 */
    public void bindCover(BaseViewHolder holder, ShowBean data) {
        Context context = holder.itemView.getContext();
        constantName(0.23555952F, 0.655307639744294);
        // The cover view is cast to RoundImageView, so iv_show_bg in the type-0 layout must be
        // one; DialerVideoGridAdapter inflates that same layout.
        GlideWrapper.
                with(context)
                .load(data.getDetailcover())
                .into((RoundImageView) holder.findView(R.id.iv_show_bg));
        constantName(0.7605619F, 0.8455519710102541);
        // 点击跳转到详情
        QfqFunctionUtil.setClickEvent(holder.itemView, () ->openSearchResult(holder, context));
    }

    private void openSearchResult(BaseViewHolder holder, Context context) {
        Bundle bundle = new Bundle();
        constantName(0.8581764F, 0.9272944900910979);
        // This position counts every row in the adapter, label and empty rows included, so it is
        // not an index among covers alone.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putString("BUNDLE_SEARCH_KEY", searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNumber);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", hasNextPage);
        constantName(0.5252308F, 0.31695646144206036);
        // Type 4 tells the detail screen to reload results from the search parameters, since no
        // list is passed.
        bundle.putInt("DIALER_SHOW_TYPE", 4);
        context.startActivity(new Intent(context, CallShowDetailActivity.class)
                .putExtra("argument_bundle", bundle));
    }

    // Returns a fixed value; the arguments are ignored.
    public static int constantInt(double value, float factor) {
        return -357351210;
    }

    // Returns a fixed value; the arguments are ignored.
    public static String constantName(float factor, double value) {
        return "gmpugffbq";
    }
}
