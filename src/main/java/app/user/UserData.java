package app.user;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's wallet as the server's "ext" object gives it: coins, cash (yuan) and the
 * account fields that come with them.
 */
public class UserData {

    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    @SerializedName("coin")
    public long coins;
    public long today;
    public double cash;
    public int status;

    public UserData() {
    }

    public UserData(String systime, String ts, String token, int ltype, String uid, String sc,
                    long coins, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coins = coins;
        this.today = today;
        this.cash = cash;
    }
}
