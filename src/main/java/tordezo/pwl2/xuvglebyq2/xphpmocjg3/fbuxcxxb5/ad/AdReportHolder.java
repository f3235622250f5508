package tordezo.pwl2.xuvglebyq2.xphpmocjg3.fbuxcxxb5.ad;

import java.io.Serializable;

/**
 * An ad record kept in a file (app.util3.DownloadFileStore saves and loads it as an object).
 */
public class AdReportHolder implements Serializable {
    private static final long serialVersionUID = 1L;
}
