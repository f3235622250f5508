package content;

import android.content.Context;

import androidx.fragment.app.Fragment;

import callback.SdkInitCallback;

/**
 * A content SDK that hands out its page fragment once started (NovelSdkManager).
 */
public interface AdReporter {

    Fragment getFragment();

    void init(Context context, SdkInitCallback callback);
}
