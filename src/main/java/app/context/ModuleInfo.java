/*
 * Base interface that every service type extends, giving each module a name and a version.
 */
package app.context;

public interface ModuleInfo {
    String getName();

    String getVersion();
}
