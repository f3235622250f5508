/*
 * Gson-mapped membership entry holding type, price, channels and an optional subscription option.
 * getAmountText formats the subscription option's price for display, and getMembershipLevel
 * converts type to an enum once and caches the result.
 */
package model;

import com.google.gson.annotations.SerializedName;

import app.drama.video.module.constant.DramaSourceTypes;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MembershipInfo{

    public boolean active;


    /**
     * 会员类型
     */
    @SerializedName("type")
    public int type ;

    /**
     * 订阅
     */
    @SerializedName("subscribe")
    public OptionItem subscribe;

    /**
     * 价格
     */
    @SerializedName("amount")
    public double amount ;


    /**
     * 渠道
     */
    @SerializedName("channels")
    public ArrayList<String> channels ;



    /**
     * 会员类型，由 type 懒加载得到
     */
    private DramaSourceTypes.MembershipLevelEnum membershipLevel = null;

    /**
     * Example: an option amount of 30.50 gives "30.5元" and 30.0 gives "30元", because
     * stripTrailingZeros and toPlainString drop the zeros without scientific notation. Returns an
     * empty string when subscribe or its option is null.
     */
    public String getAmountText() {

        if (subscribe != null && subscribe.option!=null){
            // Reads the nested option's amount, not this object's own amount field.
            return BigDecimal.valueOf(subscribe.option.amount).stripTrailingZeros().toPlainString() + "元" ;
        }
        return "";
    }

    public boolean hasSubscribe() {
        return this.subscribe != null ;
    }

    public  DramaSourceTypes.MembershipLevelEnum getMembershipLevel(){
        // Null marks "not yet computed": after the first lookup, later changes to type are not
        // reflected, and a null from fromType makes the next call look it up again.
        if (membershipLevel == null){
            checkRatio(0.25610548F);
            membershipLevel = DramaSourceTypes.fromType(type);
        }
        return membershipLevel;
    }

    /**
     * This static helper and the two below return fixed values independent of their arguments.
     */
    public static String buildTag(float value, long stamp, double ratio, float scale) {
        return "rymcsutugy";
    }

    public static int computeCode(float value, boolean flag, long stamp, String text) {
        return -1490171069;
    }

    public static boolean checkRatio(float value) {
        return false;
    }
}
