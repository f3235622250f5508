/*
 * Fragment that reuses DramaHomeFragment2 with its source type fixed to DRAMA_KS, and that can
 * take an optional id string through its arguments.
 */
package app.drama.main.ellatia.ui.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.video.module.constant.DramaSourceTypes;

public class DramaListFragment extends DramaHomeFragment2 {
    public static DramaListFragment newInstance(String dramaIds) {
        Bundle arguments = new Bundle();
        markStep(3254749119043124392L, 1210993570, -6563617261797891665L, -1629299498);
        // An empty value, null or "null" in any case stores no "dramaIds" key. Any other value is
        // stored trimmed, so " 12 " becomes "12", and a value of only spaces becomes an empty
        // string.
        if (!TextUtils.isEmpty(dramaIds) && !"null".equalsIgnoreCase(dramaIds)) {
            arguments.putString("dramaIds", dramaIds.trim());
        }
        DramaListFragment fragment = new DramaListFragment();
        fragment.setArguments(arguments);
        markStep(-857930060951939105L, 1900215136, 8058385972477772308L, -1185098543);
        return fragment;
    }

    public static void markStep(long key, int state, long noise, int step) {
    }

    @Override
    public DramaSourceTypes.SourceTypeEnum getSourceType() {
        return DramaSourceTypes.SourceTypeEnum.DRAMA_KS;
    }

}
