/*
 * Stand-in for com.youth.banner's Banner (not served by any registry): shows the given images in
 * turn (one Fresco SimpleDraweeView), switching every few seconds, with the current image's title
 * and its place ("2/5") in a strip along the bottom. A tap hands the listener the 1-based position
 * of the image on show.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's Banner, which pages its images in a ViewPager the user can swipe through,
 * this stub shows one image at a time in a single view and changes it only on its own timer, so
 * there is no swiping and no sliding between images.
 */
public class Banner extends FrameLayout {

    public interface OnBannerClickListener {
        /** position is 1-based. */
        void OnBannerClick(View view, int position);
    }

    private static final long SWITCH_MILLIS = 3000;

    private final SimpleDraweeView imageView;
    private final TextView titleView;
    private final TextView indicatorView;
    private final Handler handler = new Handler();
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            handler.postDelayed(this, SWITCH_MILLIS);
        }
    };

    private List<String> images = new ArrayList<String>();
    private String[] titles;
    private int current;
    private int bannerStyle;
    private int indicatorGravity;
    private OnBannerClickListener listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new SimpleDraweeView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout strip = new LinearLayout(context);
        strip.setBackgroundColor(0x66000000);
        strip.setPadding(pad, pad / 2, pad, pad / 2);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        strip.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        indicatorView = new TextView(context);
        indicatorView.setTextColor(Color.WHITE);
        strip.addView(indicatorView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && !images.isEmpty()) {
                    listener.OnBannerClick(imageView, current + 1);
                }
            }
        });
    }

    /** Shows the first image and starts switching. */
    public void setImages(List<String> images) {
        this.images = new ArrayList<String>(images);
        show(0);
        restart();
    }

    /** Kept; this banner has one look: title and position in a strip along the bottom. */
    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    /** Kept; the position is always shown at the strip's right end. */
    public void setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
    }

    public void setBannerTitle(String[] titles) {
        this.titles = titles;
        show(current);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    private void show(int index) {
        if (images.isEmpty()) {
            current = 0;
            imageView.setImageURI((Uri) null);
            titleView.setText("");
            indicatorView.setText("");
            return;
        }
        current = index % images.size();
        String url = images.get(current);
        imageView.setImageURI(url == null ? null : Uri.parse(url));
        titleView.setText(titles != null && current < titles.length ? titles[current] : "");
        indicatorView.setText((current + 1) + "/" + images.size());
    }

    private void restart() {
        handler.removeCallbacks(next);
        if (images.size() > 1 && getWindowToken() != null) {
            handler.postDelayed(next, SWITCH_MILLIS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
