package app.config;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads2.AppBridge;
import app.annotation.ModuleId;
import app.sdk.core.data.model.AdConfigBean;
import app.sdk.core.data.model.AdSettings;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app's server settings (the ad config's template, AdSettings) and the bottom tabs they name:
 * each tab of the navigation list becomes the module registered under its name (@ModuleId).
 */
public class AppConfigHolder {

    /** Looks a value up by name for the SDK; the Application may hand one in. */
    public interface Interceptor {
        Object intercept(String name);
    }

    private static final String TAG = "AppConfigHolder";
    private static final AppConfigHolder INSTANCE = new AppConfigHolder();

    private final Map<String, Class<? extends IQfqModule>> moduleClasses = new HashMap<>();
    private Interceptor interceptor;

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }

    public static AppConfigHolder getRegistry() {
        return INSTANCE;
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    /** Registers every tab id of the modules' classes; a class that is absent is skipped. */
    public void initModules(Context context, List<AppModule> appModules) {
        if (appModules == null) {
            return;
        }
        for (AppModule appModule : appModules) {
            for (String name : appModule.getModuleClassNames()) {
                try {
                    Class<? extends IQfqModule> type = Class.forName(name).asSubclass(IQfqModule.class);
                    for (String id : type.getAnnotation(ModuleId.class).ids()) {
                        moduleClasses.put(id, type);
                    }
                } catch (ClassNotFoundException | RuntimeException e) {
                    Log.e(TAG, "no tab module " + name, e);
                }
            }
        }
    }

    /** The template of the ad config the server gave (what the ad service's getTemplate2 hands out). */
    public AdSettings getAdSettings() {
        AdConfigBean.AdConfigModel config = ads.manager.AdManager2.getInstance().getAdConfig();
        return config == null ? null : config.getTemplate();
    }

    public AdSettings getConfig() {
        return getAdSettings();
    }

    /**
     * The tabs of the channel's navigation list (the default list when no list names the
     * channel), each with a new module of its registered class; tabs no module is registered for
     * are left out. Each call makes new modules, so each home pager holds its own pages.
     */
    public List<IQfqModule> getModules() {
        List<Map<String, Object>> tabs = navigationList(getAdSettings());
        if (tabs == null) {
            return null;
        }
        List<IQfqModule> built = new ArrayList<>();
        for (Map<String, Object> tab : tabs) {
            QfqModuleConfig config = QfqStringUtil.fromJson(QfqStringUtil.toJson(tab), QfqModuleConfig.class);
            Class<? extends IQfqModule> type = config == null ? null : moduleClasses.get(config.getName());
            if (type == null) {
                continue;
            }
            try {
                IQfqModule module = type.getDeclaredConstructor().newInstance();
                module.setConfig(config);
                built.add(module);
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "tab module " + type.getName() + " can't be made", e);
            }
        }
        return built;
    }

    private static List<Map<String, Object>> navigationList(AdSettings settings) {
        if (settings == null) {
            return null;
        }
        String channel = AppBridge.getAppKey();
        if (settings.getChannelNavigationList() != null) {
            for (AdSettings.BottomNavigationList list : settings.getChannelNavigationList()) {
                if (list != null && list.getChannel() != null && list.getChannel().contains(channel)) {
                    return list.getList();
                }
            }
        }
        return settings.getBottomNavigationList() == null ? null : settings.getBottomNavigationList().getList();
    }
}
