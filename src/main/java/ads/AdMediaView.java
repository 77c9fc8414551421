/*
 * Frame layout for ad media, built from a context alone, with setters taking an image scale type
 * and a media content source.
 */
package ads;

import media.ClientFactory;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class AdMediaView extends FrameLayout {

    public AdMediaView(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {

    }

    public void setMediaContent(ClientFactory clientFactory) {

    }
}
