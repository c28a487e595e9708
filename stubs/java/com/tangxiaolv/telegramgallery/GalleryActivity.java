/*
 * Images are found by walking folders on external storage and judging each file by its extension,
 * not through the media store. They are shown as a plain list of file names, not as the library's
 * thumbnail grid. The caller shares only the intent extras written by openActivity and the PHOTOS
 * result extra.
 */
package com.tangxiaolv.telegramgallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for GalleryActivity of TelegramGallery (com.tangxiaolv.telegramgallery), which no registry
 * serves. Lists the image files under the device's Pictures and DCIM folders, newest first, and returns
 * the chosen paths as an ArrayList of String under the extra "PHOTOS" with RESULT_OK. With singlePhoto one
 * tap picks; otherwise up to limit files are ticked and 完成 returns them.
 */
public class GalleryActivity extends Activity {

    private static final String EXTRA_FILTER = "filter";
    private static final String EXTRA_SINGLE_PHOTO = "single_photo";
    private static final String EXTRA_LIMIT = "limit";
    private static final String RESULT_PHOTOS = "PHOTOS";

    private final List<File> images = new ArrayList<>();
    private ListView listView;

    /**
     * @param filter MIME types to list, e.g. "image/*" or "image/jpeg"; null or empty lists every image
     */
    public static void openActivity(Activity activity, String[] filter, boolean singlePhoto, int limit, int requestCode) {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra(EXTRA_FILTER, filter);
        intent.putExtra(EXTRA_SINGLE_PHOTO, singlePhoto);
        intent.putExtra(EXTRA_LIMIT, limit);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        String[] filter = getIntent().getStringArrayExtra(EXTRA_FILTER);
        final boolean singlePhoto = getIntent().getBooleanExtra(EXTRA_SINGLE_PHOTO, true);
        final int limit = getIntent().getIntExtra(EXTRA_LIMIT, 1);

        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), filter);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), filter);
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<String> names = new ArrayList<>();
        for (File image : images) {
            names.add(image.getName());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, singlePhoto
                ? android.R.layout.simple_list_item_1
                : android.R.layout.simple_list_item_multiple_choice, names));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView emptyView = new TextView(this);
        emptyView.setText("没有找到图片");
        emptyView.setPadding(32, 32, 32, 32);
        root.addView(emptyView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        listView.setEmptyView(emptyView);

        if (singlePhoto) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(images.get(position).getAbsolutePath());
                    finishWith(photos);
                }
            });
        } else {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (listView.isItemChecked(position) && listView.getCheckedItemCount() > limit) {
                        listView.setItemChecked(position, false);
                        Toast.makeText(GalleryActivity.this, "最多选择" + limit + "张图片", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            Button done = new Button(this);
            done.setText("完成");
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> photos = new ArrayList<>();
                    SparseBooleanArray checked = listView.getCheckedItemPositions();
                    for (int i = 0; i < images.size(); i++) {
                        if (checked.get(i)) {
                            photos.add(images.get(i).getAbsolutePath());
                        }
                    }
                    finishWith(photos);
                }
            });
            root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
    }

    private void finishWith(ArrayList<String> photos) {
        Intent data = new Intent();
        data.putExtra(RESULT_PHOTOS, photos);
        setResult(RESULT_OK, data);
        finish();
    }

    private void collect(File dir, String[] filter) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, filter);
            } else if (matches(mimeType(file.getName()), filter)) {
                images.add(file);
            }
        }
    }

    private static boolean matches(String mimeType, String[] filter) {
        if (mimeType == null) {
            return false;
        }
        if (filter == null || filter.length == 0) {
            return true;
        }
        for (String pattern : filter) {
            if (pattern.endsWith("/*") ? mimeType.startsWith(pattern.substring(0, pattern.length() - 1))
                    : mimeType.equalsIgnoreCase(pattern)) {
                return true;
            }
        }
        return false;
    }

    /** The image MIME type a file name's extension stands for, or null for a file that is no image. */
    private static String mimeType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        switch (extension) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "bmp":
                return "image/bmp";
            default:
                return null;
        }
    }
}
