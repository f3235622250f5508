package fenranix.sarpe4.xlf9.callshow;

/**
 * What the result popup's storage-permission button runs before it closes.
 */
public interface JsonParser {
    void parse();
}
