package com.volcengine.onekit.service;

/** Stand-in for the component runtime of the Volcengine OneKit SDK (not served here): the app's information, as a service the components can ask for. */
public interface AppInfo {
}
