package member;

/**
 * The user's drama membership as the membership server reports it: whether it is active, how
 * many days remain, the level's name, when it ends and whether it is a trial.
 */
public class MembershipInfo {

    public boolean active;
    public int remaining;
    public String levelName;
    public String expireTime;
    public boolean trial;

    public boolean isTrial() {
        return trial;
    }
}
