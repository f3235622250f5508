package member;

/**
 * The membership status the server answers for the signed-in user: the membership itself, whether
 * it opens the VIP dramas, and for an auto-renewing subscription the price of its next renewal.
 */
public class MemberStatus extends MembershipInfo {

    public boolean vip;
    public boolean renewal;
    public double price;

    public boolean hasRenewal() {
        return renewal;
    }

    public double getPrice() {
        return price;
    }
}
