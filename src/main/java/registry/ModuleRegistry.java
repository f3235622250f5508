package registry;

import java.util.Collections;

import app.config.AppConfigHolder;
import vch.qqf.common.module.IQfqModule;

/**
 * The start-up initializers' way into the app's tab registry (AppConfigHolder): a module class is
 * registered under the tab ids its @ModuleId names, so the server's tab list can pick it.
 */
public final class ModuleRegistry {

    private ModuleRegistry() {
    }

    public static void register(String name, Class<? extends IQfqModule> type) {
        AppConfigHolder.getInstance().initModules(null,
                Collections.singletonList(() -> Collections.singletonList(type.getName())));
    }

    public static void addModule(String name, Class<? extends IQfqModule> type) {
        register(name, type);
    }
}
