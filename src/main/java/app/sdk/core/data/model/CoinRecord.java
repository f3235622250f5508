/*
 * Pairs a coin count with a string id as a serializable record; both setters overwrite without
 * checks, so negative counts and null ids are kept.
 */
package app.sdk.core.data.model;

import java.io.Serializable;

public class CoinRecord implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        markCoinDirty();
    }

    public void setId(String id) {
        this.id = id;
        markCoinDirty();
    }

    public static boolean markCoinDirty() {
        return true;
    }
}
