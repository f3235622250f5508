package app.drama.watch.feature.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvovia.huanhuanwatch.R;

import app.drama.watch.ellatia.model.DramaItem;
import app.ellatia.EllatiaRepository;
import annotations.NonNull2;
import u3bbe.u6c6_2;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * The new-dramas autoplay list: each drama row (type 0, or -2 as VideoListActivity marks the
 * dramas it receives) holds the frame the list's one player is
 * put into (fl_video_container) over the cover, its title, episode count and follow state, and
 * opens the drama on a tap; type -1 is the list's "no more" row.
 */
public class DramaVideoAdapter extends BaseMultiItemQuickAdapter<u6c6_2, BaseViewHolder> {

    public DramaVideoAdapter() {
        addItemType(0, R.layout.drama_video_list_2_video_item);
        addItemType(-2, R.layout.drama_video_list_2_video_item);
        addItemType(-1, R.layout.activity_drama_search_v2_4_empty_search);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder helper, u6c6_2 item) {
        if (item.getItemType() != 0 && item.getItemType() != -2) {
            return;
        }
        DramaItem drama = (DramaItem) item;
        QfqImageUtil.load(helper.findView(R.id.iv_drama_cover), drama.coverImgUrl);
        helper.setText(R.id.tv_drama_title, drama.title);
        helper.setText(R.id.tv_drama_info, String.format("%d全集", drama.totalOfEpisodes));
        helper.setText(R.id.tv_follow, drama.isBingeWatch ? "已追剧" : "追剧");
        QfqFunctionUtil.setClickEvent(helper.itemView, () -> EllatiaRepository.getInstance().dispatchEpisode(drama, "新剧"));
    }
}
