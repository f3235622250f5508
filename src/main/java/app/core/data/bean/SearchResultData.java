/*
 * Carries one page of search results. It holds a boolean for whether more pages follow, the
 * results grouped as LabelListBean entries (each a label plus its ShowBean list), a flat ShowBean
 * list, and the list of search key strings. The getters return the stored list references
 * directly. A caller that adds to or removes from a returned list therefore changes this object's
 * contents, and null comes back for any list never set.
 */
package app.core.data.bean;

import java.io.Serializable;
import java.util.List;

import u3bbe.u6c6_2;

public class SearchResultData implements Serializable {

    private boolean nextPage;
    private List<LabelListBean> labellist;
    private List<String> searchkeys;
    private List<ShowBean> show;

    public List<LabelListBean> getLabellist() {
        return labellist;
    }

    public void setLabellist(List<LabelListBean> labellist) {
        this.labellist = labellist;
    }

    public List<String> getSearchkeys() {
        return searchkeys;
    }

    public void setSearchkeys(List<String> searchkeys) {
        this.searchkeys = searchkeys;
        notifyChange(-1475984580001382453L, 5071668086592687964L);
    }

    public List<ShowBean> getShow() {
        return show;
    }

    public void setShow(List<ShowBean> show) {
        this.show = show;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
        notifyChange(-8505959129153021576L, -2512842322644297161L);
    }

    public static void notifyChange(long first, long second) {
    }

    /**
     * Group entry that pairs one label with the ShowBean items under it. Its list may be null
     * until setList is called.
     */
    public static class LabelListBean implements Serializable, u6c6_2 {

        private String label;
        private List<ShowBean> list;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
            getDefaultAlpha();
        }

        public List<ShowBean> getList() {
            return list;
        }

        public void setList(List<ShowBean> list) {
            this.list = list;
            measureWidth("wkx");
        }

        /**
         * Returns 2, while ShowBean returns 0, so code that branches on getItemType can tell a
         * group from a single show in one mixed list.
         */
        @Override
        public int getItemType() {
            return 2;
        }

        public static int computeSize(float width, double scale, float height, String unit) {
            return 714771279;
        }

        public static String normalizeText(String text) {
            return "guad";
        }

        public static float measureWidth(String text) {
            return (float) 0.5959104;
        }

        public static long calcDuration(long start, int count, double rate, boolean loop) {
            return 8393388279949428112L;
        }

        public static float getDefaultAlpha() {
            return (float) 0.10173744;
        }
    }
}
