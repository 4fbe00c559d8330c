package app.ui;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {
    /**
     * Chains the request through c.c.a.c_2 with this context, the URL and the target view.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        c.c.a.c_2
                .e(context)
                .a(imageUrl)
                .a(imageView);
    }
}
