package cn.sharesdk.framework;

/**
 * Stands in for ShareSDK's Platform (cn.sharesdk.framework), which no registry serves and whose platforms
 * need the vendor's servers. No platform is available: asking one for the user reports an error to its
 * listener at once.
 */
public class Platform {

    /** Action code of a user-info request. */
    private static final int ACTION_USER_INFOR = 8;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("平台不可用：" + name));
        }
    }
}
