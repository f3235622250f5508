package app.wallet;

/**
 * Process-wide holder of the wallet figures last published by the user centre.
 */
public class WalletStore {

    private static final WalletStore INSTANCE = new WalletStore();

    private int coinCount;
    private double cashAmount;

    public static WalletStore getInstance() {
        return INSTANCE;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }

    public void setCashAmount(double cashAmount) {
        this.cashAmount = cashAmount;
    }
}
