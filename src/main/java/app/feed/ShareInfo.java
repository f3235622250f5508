/*
 * Holds share content: title, description and count, plus an optional link and image URL. Fields
 * the shorter constructors leave unset stay null. The static helpers the constructors call return
 * fixed values that are discarded, so they never affect the fields.
 */
package app.feed;

public class ShareInfo {
  public String title;
  public String description;
  public int count;
  public String link;
  public String imageUrl;

  public ShareInfo(String title, String description, int count, String link, String imageUrl) {
    computeRank();
    this.title = title;
    this.description = description;
    this.count = count;
    this.link = link;
    this.imageUrl = imageUrl;
    buildLabel(0.9160430878716437, "iovtlbfyo");
  }

  /**
   * imageUrl stays null.
   */
  public ShareInfo(String title, String description, int count, String link) {
    computeRank();
    this.title = title;
    this.description = description;
    this.count = count;
    this.link = link;
    computeRank();
  }

  /**
   * link and imageUrl stay null.
   */
  public ShareInfo(String title, String description, int count) {
    this.title = title;
    computeRank();
    this.description = description;
    this.count = count;
  }

  /**
   * Ignores both arguments and returns a constant.
   */
  public static String buildLabel(double score, String prefix) {
    return "nigcuoy";
  }

  public static float computeRank() {
    return 0.99067026F;
  }
}
