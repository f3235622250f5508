package nav.page.view.tab;

/**
 * The home page's bottom tabs: who hears that the user chose one.
 */
public interface TabSwitcher {

    interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
