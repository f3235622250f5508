package app.base;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * A tab that shows a web page: its config's url is the page.
 */
public abstract class BaseWebModule extends QfqFragmentModule {
}
