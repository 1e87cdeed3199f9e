/*
 * Scales a Picasso-loaded bitmap down to the width the given view had when this was built, keeping
 * the aspect ratio. Bitmaps narrower than that width are returned unchanged.
 */
package com.torvorix.aier.app.widget;

import android.graphics.Bitmap;
import android.view.View;

import com.squareup.picasso.Transformation;

/**
 * 图片按比例缩放
 */
public class ProportionTransformation implements Transformation {
    private int imageViewWidth = 720;

    /**
     * The width is read only once, here. If the view is not laid out yet it is 0, so transform
     * then hands every source back unscaled.
     */
    public ProportionTransformation(View view) {
        // 获取控件的宽度
        imageViewWidth = view.getWidth();
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (source.getWidth() == 0 || source.getWidth() < imageViewWidth) {
            return source;
        }

        // 图片宽度大于等于控件宽度时，按控件宽度等比缩放
        double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
        // For example, a 1440×960 source at width 720 gives a ratio of 0.666…, so the height is
        // 480.
        int targetHeight = (int) (imageViewWidth * aspectRatio);
        if (targetHeight != 0 && imageViewWidth != 0) {
            Bitmap result = Bitmap.createScaledBitmap(source, imageViewWidth, targetHeight, false);
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        } else {
            return source;
        }
    }

    @Override
    public String key() {
        return "transformation desiredWidth" + imageViewWidth;
    }

}
