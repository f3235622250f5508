package corner;

/**
 * A view whose corners can be rounded (RoundImageView, RoundLinearLayout).
 */
public interface AdReporter {

    void setCornerRadius(float radius);

    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius);
}
