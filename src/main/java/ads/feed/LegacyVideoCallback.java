/*
 * Deprecated alias of VideoCallback that adds no methods of its own.
 */
package ads.feed;

@Deprecated
public interface LegacyVideoCallback extends VideoCallback {
}
