package loader;

/**
 * A web view that loads a page now or on its next UI turn.
 */
public interface WebLoader {
    void loadPage(String url);

    void loadUrlLater(String url);
}
