package app.dialer.library.bean;

import u3bbe.u6c6_2;

/**
 * The row that heads the label list when a search finds nothing (item type 1).
 */
public class LabelGroupHeader implements u6c6_2 {
    @Override
    public int getItemType() {
        return 1;
    }
}
