package ads.feed;

public interface ResponseCallback {

    void onResponse(boolean isSuccess, String message);

    void onVideoSkip();
}
