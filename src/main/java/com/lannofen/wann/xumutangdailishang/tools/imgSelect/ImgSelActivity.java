/*
 * Picks one image for a caller started through startActivity, which stores the config statically
 * before launching. init styles the title bar from the config, then scans storage at once or asks
 * for read permission and scans in the permission callback. The scan runs on a worker thread and
 * hands its paths to the grid adapter on the UI thread. A tap either finishes through finishWith
 * or opens the camera, whose result comes back in onActivityResult and ends the same way.
 */
package com.lannofen.wann.xumutangdailishang.tools.imgSelect;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangdailishang.R;
import com.lannofen.wann.xumutangdailishang.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The app's image picker: a grid of the images in the device's storage, newest first, with a
 * camera cell first when the config asks for one. A tap on an image returns it at once (its callers
 * all ask for one image), as a one-path "result" string-list extra with RESULT_OK.
 */
public class ImgSelActivity extends BaseActivity {

    private static final int REQUEST_STORAGE = 1;
    private static final int REQUEST_CAMERA = 2;

    // The config holds the caller's loader (an inner class of the caller), so it is handed over here, not in the Intent.
    private static ImgSelConfig config;

    /**
     * Absolute paths in grid order, newest first. The list is filled once on the UI thread after
     * the scan and read by ImageAdapter shifted by the camera offset.
     */
    private final List<String> images = new ArrayList<>();
    private GridView gvImages;
    private ImageAdapter adapter;
    /**
     * The MediaStore row the camera writes into, kept so onActivityResult can read its path or
     * delete it.
     */
    private Uri cameraUri;

    /**
     * Replaces any earlier config, so the latest call's settings apply; the caller receives the
     * result under its own requestCode.
     */
    public static void startActivity(Activity activity, ImgSelConfig config, int requestCode) {
        ImgSelActivity.config = config;
        activity.startActivityForResult(new Intent(activity, ImgSelActivity.class), requestCode);
    }

    @Override
    protected void init() {
        setContentView(R.layout.activity_img_sel);
        // setStatusBarColor exists from API 21, so older devices keep their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(config.statusBarColor);
        }
        findViewById(R.id.rl_title).setBackgroundColor(config.titleBgColor);
        ((ImageView) findViewById(R.id.iv_back)).setImageResource(config.backResId);
        ((TextView) findViewById(R.id.tv_title)).setText(config.title);
        gvImages = findViewById(R.id.gv_images);
        // The adapter reads config.needCamera when it is created, so the camera cell shows before
        // the scan ends and stays tappable even if the scan finds nothing or is denied.
        adapter = new ImageAdapter();
        gvImages.setAdapter(adapter);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = adapter.getItem(position);
                if (path == null) {
                    openCamera();
                } else {
                    finishWith(new ArrayList<>(Collections.singletonList(path)));
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for the storage request starts the scan; a denial, or an empty result from
        // a cancelled request, shows the toast and leaves only the camera cell, if any.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else if (requestCode == REQUEST_STORAGE) {
            BToast.error(this).text("请允许读取存储空间，否则无法选择图片").show();
        }
    }

    // Walks the external storage off the main thread (hidden folders and Android/ skipped).
    private void loadImages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<File> files = new ArrayList<>();
                findImages(Environment.getExternalStorageDirectory(), files);
                // Descending lastModified puts the newest file first: with times 2000 and 1900,
                // compare(2000-file, 1900-file) returns a negative value, so the 2000 file sorts
                // ahead.
                Collections.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File a, File b) {
                        return Long.compare(b.lastModified(), a.lastModified());
                    }
                });
                // images and the adapter are changed only on the UI thread, so the list the
                // GridView reads never changes while it lays out.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (File f : files) {
                            images.add(f.getAbsolutePath());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    private static void findImages(File dir, List<File> out) {
        File[] files = dir.listFiles();
        // listFiles returns null for an unreadable folder, and the null test then skips that
        // folder instead of throwing.
        for (int i = 0; files != null && i < files.length; i++) {
            String name = files[i].getName();
            if (files[i].isDirectory()) {
                if (!name.startsWith(".") && !name.equals("Android")) {
                    findImages(files[i], out);
                }
            } else if (name.toLowerCase().matches(".+\\.(jpg|jpeg|png)") && files[i].length() > 0) {
                out.add(files[i]);
            }
        }
    }

    // The device's camera writes into a new MediaStore row; its file is returned on RESULT_OK.
    private void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // insert can return null; the check below then shows a toast instead of starting a capture
        // with no output, and it does the same when no app handles ACTION_IMAGE_CAPTURE.
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        if (cameraUri == null || intent.resolveActivity(getPackageManager()) == null) {
            BToast.error(this).text("无法打开相机").show();
        } else {
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a result with no pending row, are ignored after the superclass
        // has seen them.
        if (requestCode != REQUEST_CAMERA || cameraUri == null) {
            return;
        }
        String path = null;
        Cursor cursor = getContentResolver().query(cameraUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        // A cancelled capture, or a row whose path could not be read, deletes the row openCamera
        // inserted, so no empty entry stays in MediaStore.
        if (resultCode == RESULT_OK && path != null) {
            finishWith(new ArrayList<>(Collections.singletonList(path)));
        } else {
            getContentResolver().delete(cameraUri, null, null);
        }
    }

    private void finishWith(ArrayList<String> paths) {
        // Leaving by the back arrow or the back key skips this, so the caller gets the default
        // cancelled result with no data.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
        finish();
    }

    private class ImageAdapter extends BaseAdapter {

        /**
         * Read once per adapter, so config must be set before init runs. With the camera cell,
         * position 0 is the camera and position 3 shows images.get(2).
         */
        private final int offset = config.needCamera ? 1 : 0;

        @Override
        public int getCount() {
            return images.size() + offset;
        }

        // null for the camera cell.
        @Override
        public String getItem(int position) {
            return position < offset ? null : images.get(position - offset);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells can come from either kind, so the scale type is reset on every call:
            // a former camera cell must switch back to CENTER_CROP before an image loads into it.
            View view = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_img_sel, parent, false);
            ImageView ivImage = view.findViewById(R.id.iv_image);
            String path = getItem(position);
            if (path == null) {
                ivImage.setScaleType(ImageView.ScaleType.CENTER);
                ivImage.setImageResource(android.R.drawable.ic_menu_camera);
            } else {
                ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                config.loader.displayImage(ImgSelActivity.this, path, ivImage);
            }
            return view;
        }
    }
}
