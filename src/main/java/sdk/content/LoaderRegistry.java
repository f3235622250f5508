/*
 * Holds one shared ad loader and one config loader for the process; each stays null until its
 * setter is called, and the accessors take no lock.
 */
package sdk.content;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class LoaderRegistry {

    private static LoaderRegistry INSTANCE = null;
    private QfqAdLoader adLoader;
    private QfqConfigInterfaceLoader configLoader;

    private LoaderRegistry(){}

    public static LoaderRegistry getInstance() {
        // Created lazily on first use; the null check is repeated inside the class lock so racing
        // callers end up with one instance.
        if (INSTANCE == null) {
            synchronized (LoaderRegistry.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoaderRegistry();
                }
            }
        }

        return INSTANCE;
    }

    public QfqAdLoader getAdLoader() {
        return this.adLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return this.configLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
    }
}
