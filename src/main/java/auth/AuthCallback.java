package auth;

public interface AuthCallback {

    /**
     * 收到认证结果
     *
     * @param content 结果内容
     */
    void onSuccess(String content);

    /**
     * 一键登录失败，可能是服务器错误
     *
     * @param error   错误内容
     */
    void onError(String error);

    /**
     * 一键登录被终止
     *
     * @param error   错误内容
     */
    void onFailed(String error);

    /**
     * 判断是否处理一键登录的中断，为true时将会继续调用onCancel方法
     *
     * @return 返回true时调用onCancel
     */
    boolean isCancellable();

    /**
     * 一键登录被中断
     *
     * @return 是否需要终止登录，返回false将重新开始认证
     */
    boolean onCancel();
}
