/*
 * User profile filled by Gson, with each annotated field read from the JSON key in its
 * @SerializedName. loginState and vip carry no annotation, so Gson fills them from keys matching
 * their field names. The alipay and wechat binding flags are ints that count as bound only when
 * equal to 1.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息
 */
public class UserInfo {

  @SerializedName("nickname")
  public String nickname;
  @SerializedName("icon")
  public String icon;
  @SerializedName("id")
  public String userId;
  @SerializedName("mobile")
  public String mobile;
  @SerializedName("name")
  public String name;
  @SerializedName("idcard")
  public String idCard;
  @SerializedName("alipay")
  public int alipay;
  @SerializedName("wechat")
  public int wechat;
  @SerializedName("shareCode")
  public String shareCode;
  @SerializedName("isNewMember")
  public boolean isNewMember;
  @SerializedName("time")
  public String time;
  /**
   * 1 once an account is bound through the login service.
   */
  public int loginState;
  /**
   * False when the key is absent.
   */
  public boolean vip;
  /**
   * The user's coin balance; the wallet answer keeps it current (UserCenterManager.updateWallet).
   */
  @SerializedName("coin")
  public int coin;

  /**
   * Only exactly 1 counts as bound; 0, any other value, or a missing key (int default 0) read as
   * unbound.
   */
  public boolean isAlipayBound() {
    return 1 == alipay;
  }

  public boolean isWechatBound() {
    return 1 == wechat;
  }

  public boolean isVip() {
    return vip;
  }

  public int getCoin() {
    return coin;
  }

  /**
   * Does nothing with its arguments.
   */
  public static void noopUpdate(long seed, int shift) {
  }

  public static float computeScore() {
    return 0.05185789F;
  }
}
