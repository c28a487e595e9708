/*
 * Lists viewing appointments, showing each one's look time, building name and building image.
 * Entries flagged as over are drawn with their text views and row disabled and an expired badge
 * shown. Their image is loaded through Fresco with a postprocessor that rewrites every pixel as
 * opaque grey, while other entries load the image URI directly. Tapping a row forwards its layout
 * position to the inherited item click listener if one is set.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.LookHousesEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

/**我的预约
 */
public class AppointmentAdapter extends BaseListAdapter<LookHousesEntity> {

    /**
     * Formats look times to minute precision on a 24-hour clock, year first.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Replaces each pixel with an opaque grey computed as a weighted sum of its red, green and
     * blue channels, and is applied only to expired entries.
     */
    Postprocessor grayscaleProcessor = new BasePostprocessor() {
        @Override
        public String getName() {
            return "redMeshPostprocessor";
        }

        @Override
        public void process(Bitmap bitmap) {
            //灰度处理
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            int[] arrayColor;
            int pixel;
            int grey;
            int red;
            int green;
            int blue;
            int alpha = 0xFF;
            // One int per pixel, row by row, with a stride equal to the bitmap width, matching the
            // getPixels and setPixels calls.
            arrayColor = new int[bitmapWidth * bitmapHeight];
            int count = 0;
            bitmap.getPixels(arrayColor, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
            for (int i = 0; i < bitmapHeight; i++) {
                for (int j = 0; j < bitmapWidth; j++) {
                    // 获得Pixel的颜色
                    pixel = arrayColor[i * bitmapWidth + j];
                    // The channels are masked out of the packed ARGB int; the source alpha is
                    // never read.
                    red = ((pixel & 0x00FF0000) >> 16);
                    green = ((pixel & 0x0000FF00) >> 8);
                    blue = pixel & 0x000000FF;
                    // The weights sum to 1.0, so grey stays within 0..255 and the cast truncates;
                    // pure red gives 255 * 0.3 = 76.5, so grey is 76 (0x4C).
                    grey = (int) ((float) green * 0.59 + (float) red * 0.3 + (float) blue * 0.11);
                    // The grey value is copied into all three colour channels with alpha forced to
                    // 0xFF, so pure red becomes 0xFF4C4C4C and transparent pixels turn opaque.
                    grey = alpha << 24 | (grey << 16) | (grey << 8) | grey;
                    // count advances in the same row-major order as the loops, so it always equals
                    // i * bitmapWidth + j and each pixel is overwritten in place.
                    arrayColor[count++] = grey;
                }
            }
            bitmap.setPixels(arrayColor, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

        }
    };

    public AppointmentAdapter(Context context, List<LookHousesEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_appointment;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position at or beyond the list size returns early and leaves the holder's views as
        // they were.
        if (items == null || items.size() <= position) {
            return;
        }

        LookHousesEntity lookHousesEntity = items.get(position);

        MyViewHolder myHolder = (MyViewHolder) holder;
        // getLookTime is handed to Date, which reads it as milliseconds since the epoch.
        myHolder.mDateTv.setText(dateFormat.format(new Date(lookHousesEntity.getLookTime())));
        myHolder.mTitleTv.setText(lookHousesEntity.getBuildName());
        // The image is set only when the entity has a non-empty image URI.
        if (!TextUtils.isEmpty(lookHousesEntity.getBuildImage())) {
            if (lookHousesEntity.isIsOver()) {
                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(lookHousesEntity.getBuildImage()))
                        .setPostprocessor(grayscaleProcessor)
                        .build();
                // Passing the view's current controller lets Fresco reuse it when this holder is
                // recycled.
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest).setOldController(myHolder.mSdv.getController()).build();
                myHolder.mSdv.setController(controller);
            } else {
                myHolder.mSdv.setImageURI(Uri.parse(lookHousesEntity.getBuildImage()));
            }
        }

        // Every text view and the row itself are disabled for expired entries; a disabled itemView
        // does not deliver clicks, so those rows do not reach the item click listener.
        myHolder.mPerMoneyTv.setEnabled(!lookHousesEntity.isIsOver());
        myHolder.mAreaTv.setEnabled(!lookHousesEntity.isIsOver());
        myHolder.mTextDate.setEnabled(!lookHousesEntity.isIsOver());
        myHolder.mDateTv.setEnabled(!lookHousesEntity.isIsOver());
        myHolder.mTitleTv.setEnabled(!lookHousesEntity.isIsOver());
        myHolder.itemView.setEnabled(!lookHousesEntity.isIsOver());
        // GONE rather than INVISIBLE, so the badge takes no space on entries that are not over.
        myHolder.mImgExpired.setVisibility(lookHousesEntity.isIsOver() ? View.VISIBLE : View.GONE);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date_tv)
        TextView mDateTv;

        @BindView(R.id.sdv)
        SimpleDraweeView mSdv;

        @BindView(R.id.title_tv)
        TextView mTitleTv;

        @BindView(R.id.area_tv)
        TextView mAreaTv;

        @BindView(R.id.perMoney_tv)
        TextView mPerMoneyTv;

        @BindView(R.id.img_expired)
        ImageView mImgExpired;

        @BindView(R.id.text_date)
        TextView mTextDate;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RxView.clicks(itemView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }
}
