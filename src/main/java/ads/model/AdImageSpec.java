package ads.model;

/**
 * The image description held by an AdImageInfo.
 */
public class AdImageSpec {
}
