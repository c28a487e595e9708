/*
 * Pages a list of images, building one SimpleDraweeView per page. Items may be URI strings,
 * AdEntity objects carrying an image URI, or Integer drawable resource ids. instantiateItem
 * creates the view and adds it to the container, and destroyItem removes it, so the view itself is
 * the page key that isViewFromObject compares. String and AdEntity images go through loadImage,
 * which either builds a resized Fresco request or sets the URI directly.
 */
package com.galsavex.ishangban.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.galsavex.ishangban.data.entity.AdEntity;

import java.util.List;

public class ImagePagerAdapter<T> extends PagerAdapter {

    private Context context;
    /**
     * Defaults to true; only the four-argument constructor can change it.
     */
    private boolean useFresco = true;
    private List<T> items;
    /**
     * Applied to every page's hierarchy; the two-argument constructor keeps CENTER_CROP.
     */
    private ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.CENTER_CROP;
    private ImagePagerAdapter.ImagePagerItemClickListener itemClickListener;

    // Shared by all instances once measured
    private static Integer screenWidth;

    public ImagePagerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public ImagePagerAdapter(Context context, List<T> items, boolean useFresco, ScalingUtils.ScaleType scaleType) {
        this.context = context;
        this.items = items;
        this.useFresco = useFresco;
        this.scaleType = scaleType;
    }

    /**
     * Reads the display width once through the context, which must be an Activity or the cast
     * throws, then caches it in the static field so every later adapter reuses that value.
     */
    private int getScreenWidth() {
        if (screenWidth == null) {
            screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        }
        return screenWidth;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final SimpleDraweeView simpleDraweeView;
        // With no context the page is null and nothing is added to the container.
        if (context == null) {
            simpleDraweeView = null;
        } else {
            simpleDraweeView = new SimpleDraweeView(context);
            // The listener captures this position, so a click reports the index the view was built
            // for.
            simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
            simpleDraweeView.getHierarchy().setActualImageScaleType(scaleType);
            T item = items.get(position);
            if (item instanceof String) {
                loadImage(simpleDraweeView, Uri.parse(String.valueOf(item)));
            } else if (item instanceof AdEntity) {
                AdEntity adEntity = (AdEntity) item;
                // An AdEntity whose image is null or empty loads nothing, leaving the view blank.
                if (!TextUtils.isEmpty(adEntity.getImage())) {
                    loadImage(simpleDraweeView, Uri.parse(adEntity.getImage()));
                }
            } else {
                // Any other item is a drawable resource id
                Uri uri = new Uri.Builder()
                        .scheme("res")
                        .path(String.valueOf((Integer) items.get(position)))
                        .build();
                // Resource ids go straight to the view, skipping loadImage and its resize options
                // whatever useFresco is.
                simpleDraweeView.setImageURI(uri);
            }
            container.addView(simpleDraweeView, 0);
        }
        return simpleDraweeView;
    }

    private void loadImage(SimpleDraweeView view, Uri uri) {
        if (useFresco) {
            // Requests the screen width by half of it, capped at a 720 max bitmap size; for
            // example a 1080 wide screen asks for 1080 by 540, and autoRotate follows the image's
            // rotation metadata.
            ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .setRotationOptions(RotationOptions.autoRotate())
                    .setResizeOptions(new ResizeOptions(getScreenWidth(), getScreenWidth() / 2, 720));
            // Passing the old controller lets Fresco reuse it instead of allocating a fresh one.
            view.setController(Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequestBuilder.build())
                    .setOldController(view.getController())
                    .build());
        } else {
            view.setImageURI(uri);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned.
        container.removeView((View) object);
    }

    public void setOnItemClickListener(ImagePagerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ImagePagerItemClickListener {
        void onItemClick(View view, int position);
    }
}
