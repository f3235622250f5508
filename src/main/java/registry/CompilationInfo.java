package registry;

import java.util.Collections;

import app.config.AppConfigHolder;
import vch.qqf.common.module.IQfqModule;

/**
 * The content pages' way into the app's tab registry (AppConfigHolder): a page module is
 * registered under the tab id its @ModuleId names, so a tab of that id shows its page.
 */
public final class CompilationInfo {

    private CompilationInfo() {
    }

    public static void registerClass(String id, Class<? extends IQfqModule> type) {
        AppConfigHolder.getInstance().initModules(null,
                Collections.singletonList(() -> Collections.singletonList(type.getName())));
    }
}
