/*
 * Public result record. The constructor sets source to "-1" and both win-SDK fields to -1; the
 * other strings stay null and acAdCount stays 0.
 */
package ads.model;

public class AdResult {
    public String source;
    public String adId;
    public String result;
    public String token;
    public String posId;
    public int winSdk;
    public int acWinSdk;
    public int acAdCount;
    public String linkErrCode;
    public String reqId;

    public AdResult() {
        this.source = "-1";
        this.winSdk = -1;
        this.acWinSdk = -1;
    }
}
