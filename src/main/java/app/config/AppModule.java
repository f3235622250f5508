package app.config;

import java.util.List;

/**
 * A module the Application hands to AppConfigHolder.initModules (BaseSdkApplication.getModules):
 * the names of the tab module classes it brings, each naming its tab ids with @ModuleId.
 */
public interface AppModule {
    List<String> getModuleClassNames();
}
