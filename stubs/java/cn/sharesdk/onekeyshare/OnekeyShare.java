package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.widget.Toast;

/**
 * Stands in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), which no registry serves. No share
 * platform is available, so the share content is dropped and show only tells the user so.
 */
public class OnekeyShare {

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setUrl(String url) {
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void show(Context context) {
        Toast.makeText(context, "暂无可用的分享平台", Toast.LENGTH_SHORT).show();
    }
}
