package vch.qqf.common.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Holds the app's SDK info and the services the app adds, by name.
 */
public final class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    private final Map<String, IQfqNetworkService> services = new ConcurrentHashMap<>();
    private volatile QfqSdkInfo sdkInfo;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    /** Adds the service under its name; a later one of the same name replaces it. */
    public void addService(IQfqNetworkService service) {
        services.put(service.getName(), service);
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
