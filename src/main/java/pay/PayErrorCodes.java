package pay;

/**
 * Error codes a pay channel's login or payment answers with; the caller turns the known ones into
 * user-facing text.
 */
public final class PayErrorCodes {

    public static final String NOT_INSTALLED_WECHAT = "not_installed_wechat";
    public static final String MISSING_APP_ID = "missing_app_id";
    public static final String WECHAT_REQUEST_ERROR = "wechat_request_error";
    public static final String PAY_CHANNEL_CONFIG = "pay_channel_config";
    public static final String FREQUENT_OPERATION = "frequent_operation";
    public static final String ALIPAY_NOT_INSTALLED = "alipay_not_installed";
    public static final String ALIPAY_REQUEST_ERROR = "alipay_request_error";

    private PayErrorCodes() {
    }
}
