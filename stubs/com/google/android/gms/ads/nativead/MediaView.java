// Stand-in for Google Mobile Ads MediaView: shows the native ad's main image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import adbridge.MediaContentWrapper;

public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContentWrapper content) {
        removeAllViews();
        // Shows only the main image, even where the library's MediaView would play video. Null
        // content just empties the view.
        if (content != null && content.mainImage != null) {
            ImageView image = new ImageView(getContext());
            image.setImageDrawable(content.mainImage);
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
