/*
 * Home grid variant that hands the base class the DRAMA_CSJ source type, which it uses for its
 * requests, history views and follow list. newInstance stores the drama ids in the arguments only
 * when they are non-empty, and trims them first.
 */
package app.drama.main.ellatia.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.video.module.constant.DramaSourceTypes;

/**
 * 穿山甲版短剧 首页 Fragment
 */
public class CsjDramaFragment extends DramaHomeFragment2 {

    public static CsjDramaFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(dramaIds)) {
            // When the key is left out, the base class reads "" and loads the paged list instead
            // of the id query.
            args.putString("dramaIds", dramaIds.trim());
        }
        CsjDramaFragment fragment = new CsjDramaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }
}
