package tab;

import java.util.List;

/** The category tabs of each drama source, remote or bundled (asset drama_tab_display.json). */
public class TabConfig {

    public List<TabItem> ksTabs;
    public List<TabItem> cdpTabs;
    public List<TabItem> csjTabs;
}
