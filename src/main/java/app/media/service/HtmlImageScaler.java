/*
 * Limits how wide images in an HTML fragment appear in a WebView. The HTML is parsed with Jsoup,
 * and each img source is fetched through Glide to learn its pixel width. Images wider than the
 * screen get an inline full-width style, and the edited document is then serialized and handed to
 * the WebView.
 */
package app.media.service;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import java.util.ArrayList;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HtmlImageScaler {

    /**
     * 获取屏幕宽度
     *
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Activity activity) {
        // Returns the default display's width in pixels, read through the activity's window
        // manager.
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    /**
     * 限制图片展示宽度
     * The images are fetched on a background thread; the HTML is then loaded on the UI thread,
     * also when it has no images or some fail.
     *
     * @param html 网页内容
     */
    public static void loadHtmlWithScaledImages(final Activity activity, String html, final WebView webView) {
        Document doc = org.jsoup.Jsoup.parse(html);
        ArrayList<Element> img = doc.getElementsByTag("img");
        final int size = img.size();
        new Thread(() -> {
            for (int i = 0; i < size; i++) {
                try {
                    // Integer.MIN_VALUE is Glide's original-size marker, so the compared width is
                    // the image's own. get() blocks this thread until the load ends, and a failed
                    // load is caught so the next image is still tried.
                    Bitmap bmp = com.bumptech.glide.Glide.with(activity).asBitmap().load(img.get(i).attributes().get("src"))
                            .skipMemoryCache(true)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                            .apply(new com.bumptech.glide.request.RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                            .submit()
                            .get();
                    if (null != bmp) {
                        int bmpW = bmp.getWidth();
                        if (bmpW > getScreenWidth(activity)) {
                            Element ele = img.get(i);
                            // Setting the attribute replaces any style the image already had.
                            ele.attr("style", "width: 100%; height: auto;");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The document is serialized only after every image is checked, so the WebView
            // receives all the added styles at once.
            String page = doc.toString();
            activity.runOnUiThread(() -> webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null));
        }).start();
    }

}
