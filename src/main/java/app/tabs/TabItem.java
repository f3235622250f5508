/*
 * Base for tab entries holding an immutable title and weight; DEFAULT_WEIGHT is 1.
 */
package app.tabs;

public abstract class TabItem {

    public static final float DEFAULT_WEIGHT = 1;

    private final CharSequence title;
    private final float weight;

    public TabItem(final CharSequence title, final float weight) {
        this.title = title;
        this.weight = weight;
    }

    public float getWeight() {
        return weight;
    }

    public CharSequence getTitle() {
        return title;
    }

}
