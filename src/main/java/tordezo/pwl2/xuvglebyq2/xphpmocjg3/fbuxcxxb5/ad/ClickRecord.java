package tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad;

/**
 * The owner a web page reports its ad clicks back to; the pages only keep it.
 */
public interface ClickRecord {
}
