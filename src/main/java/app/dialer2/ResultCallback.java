package app.dialer2;

/**
 * The answer of a ShowRepository request. The repository calls onResult with the data, or error
 * when the request failed; screens listen through either onResult or onSuccess.
 */
public interface ResultCallback<T> {

    default void onResult(T data) {
        onSuccess(data);
    }

    default void onSuccess(T data) {
    }

    void error();
}
