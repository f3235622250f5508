/*
 * Holds one ad's display and link data: token, position id, image, icon and landing URLs, title,
 * description, button text, app id and key, plus an int status.
 */
package ads.model;

public class AdInfo {
    /**
     * All eleven fields are private and reached only through the getter and setter pairs below.
     */
    private String token;
    private String posId;
    private String imageUrl;
    private String landingUrl;
    private int status;
    private String title;
    private String desc;
    private String iconUrl;
    private String buttonText;
    private String appId;
    private String appKey;

    /**
     * Every string starts as empty rather than null, and status starts at -1 rather than 0, so a
     * fresh object's strings can be used without null checks. The setters still accept and store
     * null.
     */
    public AdInfo() {
        this.appId = "";
        this.appKey = "";
        this.posId = "";
        this.token = "";
        this.landingUrl = "";
        this.status = -1;
        this.title = "";
        this.desc = "";
        this.iconUrl = "";
        this.imageUrl = "";
        this.buttonText = "";
    }

    public String getDesc() {
        return this.desc;
    }

    public String getButtonText() {
        return this.buttonText;
    }

    public void setStatus(int n) {
        this.status = n;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getLandingUrl() {
        return this.landingUrl;
    }

    public void setPosId(String string) {
        this.posId = string;
    }

    public void setImageUrl(String string) {
        this.imageUrl = string;
    }

    public void setToken(String string) {
        this.token = string;
    }

    public void setTitle(String string) {
        this.title = string;
    }

    public String getTitle() {
        return this.title;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setButtonText(String string) {
        this.buttonText = string;
    }

    public String getPosId() {
        return this.posId;
    }

    public void setIconUrl(String string) {
        this.iconUrl = string;
    }

    public void setLandingUrl(String string) {
        this.landingUrl = string;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public void setAppId(String string) {
        this.appId = string;
    }

    public void setAppKey(String string) {
        this.appKey = string;
    }

    public String getToken() {
        return this.token;
    }

    public void setDesc(String string) {
        this.desc = string;
    }

    public int getStatus() {
        return this.status;
    }
}
