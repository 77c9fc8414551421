// Stand-in for Google Mobile Ads MediaContent: the media a native ad shows.
package media;

import android.graphics.drawable.Drawable;

public class ClientFactory {
    public final Drawable mainImage;

    public ClientFactory(Drawable mainImage) {
        this.mainImage = mainImage;
    }
}
