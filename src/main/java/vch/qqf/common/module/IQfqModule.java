package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A page of the main screen, built from its config.
 */
public interface IQfqModule {

    /** Class names of screens over which no splash ad is shown when the app comes back. */
    Set<String> splashWhiteList = new CopyOnWriteArraySet<>();

    QfqModuleConfig getConfig();

    void setConfig(QfqModuleConfig config);

    /** The page's fragment, created on first use. */
    Fragment getFragment();

    /** Called when the page is selected (selected true) or left; fromUser for a user's tap. */
    void onModuleSelected(Context context, boolean selected, boolean fromUser);
}
