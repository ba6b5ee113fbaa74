/*
 * Renders a fixed HTML snippet, including one network image, in a TextView. The parse runs on a
 * new thread because imgGetter downloads each image while Html.fromHtml is working. The finished
 * Spanned is handed back with runOnUiThread, because views may only be changed on the main thread.
 */
package com.zy.zh.zyzh.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.TextView;

import com.zy.zh.zyzh.R;

import java.net.URL;

public class test extends Activity {
    /**
     * Html.fromHtml calls this for each img tag, on the thread that called fromHtml, so fromHtml is
     * called off the main thread. Any exception returns null.
     */
    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            Log.i("RG", "source---?>>>" + source);
            URL url;
            try {
               url = new URL(source);
                Log.i("RG", "url---?>>>" + url);
                Drawable d = Drawable.createFromStream(url.openStream(),
                        "");
                // A null result means the data could not be decoded. Otherwise bounds are set
                // below, because a new Drawable has empty bounds and would be drawn with no size;
                // the intrinsic size draws it at its natural pixel size.
                if (d == null) {
                    return null;
                }

                // 让图片适应大小
                d.setBounds(0, 0, d.getIntrinsicWidth(),
                        d.getIntrinsicHeight());
                Log.i("RG", "url---?>>>" + url);
                return d;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        final TextView tv = (TextView) findViewById(R.id.tv);

        // LinkMovementMethod extends ScrollingMovementMethod, so the second call replaces this one
        // but still scrolls while making links clickable.
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // 使链接生效
        tv.setMovementMethod(LinkMovementMethod.getInstance());


        // While this is parsed, the src of each img tag is passed to imgGetter.
        final String str = "<html><head><title>TextView使用HTML</title></head><body><p><strong>强调</strong></p><p><em>斜体</em></p><p><a " +
                "href=\"http://www.dreamdu.com/xhtml/\">超链接HTML入门</a>学习HTML!</p><p><font color=\"#aabb00\">颜色1</p><p><font color=\"#00bbaa\">颜色2</p><p><font " +
                "color=\"#aabb00\">颜色1</p><p><font color=\"#00bbaa\">颜色2</p><p><font color=\"#aabb00\">颜色1</p><p><font " +
                "color=\"#00bbaa\">颜色2</p><p><font " +
                "color=\"#aabb00\">颜色1</p><p><font " +
                "color=\"#00bbaa\">颜色2</p><p><font " +
                "color=\"#aabb00\">颜色1</p><p><font color=\"#00bbaa\">颜色2</p><h1>标题1</h1><h3>标题2</h3><h6>标题3</h6><p>大于>小于<</p><p>下面是网络图片</p><img " +
                "src=\"http://avatar.csdn.net/0/3/8/2_demo_user.jpg\"/></body></html>";

        new Thread(new Runnable() {
            @Override
            public void run() {
                // With a null TagHandler, tags that Html does not support are skipped.
                final Spanned html = Html.fromHtml(str, imgGetter, null);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv.setText(html);
                    }
                });
            }
        }).start();
    }
}
