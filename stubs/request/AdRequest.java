// Stand-in for the vivo ad SDK (its reward video), which can't be had here: a plain replacement
// that lets the app's code run its path with no network.
package request;

import com.vivo.mobilead.model.BackUrlInfo;

/** One ad request: the ad position and the back button of the ad page. */
public class AdRequest {
    private final String positionId;
    private final BackUrlInfo backUrlInfo;

    private AdRequest(Builder builder) {
        positionId = builder.positionId;
        backUrlInfo = builder.backUrlInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;
        private BackUrlInfo backUrlInfo;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
