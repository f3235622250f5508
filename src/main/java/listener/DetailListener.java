package listener;

/**
 * Told by the detail pager whether paging and refreshing may go on (false while a page is busy).
 */
public interface DetailListener {
    void refresh(boolean isShowReplying);
}
