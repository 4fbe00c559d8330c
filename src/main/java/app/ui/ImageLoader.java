package app.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    /**
     * Chains the request through Glide with this context, the URL and the target view.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        Glide
                .with(context)
                .load(imageUrl)
                .into(imageView);
    }
}
