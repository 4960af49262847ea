/*
 * Loads an image URL into a full-size bitmap with Glide, writes it as a JPEG to external storage
 * and reports the outcome through a callback. run blocks on the Glide request, so it is meant for
 * a worker thread. It calls saveBitmap, which records the written file in savedFile. It then
 * decides success by whether that file exists.
 */
package com.torletia.teacher.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageDownloadTask implements Runnable {
    private String url;
    private DownloadCallback callback;
    /**
     * saveBitmap sets this and run's finally block reads it. It stays null if saveBitmap is never
     * reached.
     */
    private File savedFile;
    private Context context;

    public ImageDownloadTask(Context context, String url, DownloadCallback callback) {
        this.url = url;
        this.callback = callback;
        this.context = context;
    }


    public void saveBitmap(Context context, Bitmap b) {
        File rootFile = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/image/");
        File childFile = new File(rootFile, "temp");

        if (!childFile.exists()) {
            childFile.mkdirs();
        }
        // Names come from the current time in milliseconds, so two saves in the same millisecond
        // target the same file.
        String imgName = System.currentTimeMillis() + ".jpg";
        savedFile = new File(childFile, imgName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(savedFile);
            // A quality of 100 is the JPEG maximum. A false return is turned into an IOException
            // so the catch block deletes the partial file.
            if (!b.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                throw new IOException("Bitmap compression failed");
            }
            // A write error removes the file; run decides success by whether the file exists.
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            savedFile.delete();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                savedFile.delete();
            }
        }
        // The broadcast asks the media scanner to index the file. It is sent whether or not the
        // write succeeded.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savedFile.getPath()))));
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            // get() waits until Glide finishes loading. SIZE_ORIGINAL keeps the source dimensions.
            bitmap = Glide
                    .with(context)
                    .asBitmap() //必须
                    .load(url)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();

            if (bitmap != null) {
                saveBitmap(context, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The bitmap check comes first, so savedFile is only read after a bitmap was loaded
            // and saveBitmap ran.
            if (bitmap != null && savedFile.exists()) {
                callback.onDownLoadSuccess(bitmap);
            } else {
                callback.onDownLoadFailed();
            }
        }
    }

    public interface DownloadCallback {
        void onDownLoadSuccess(Bitmap bitmap);

        void onDownLoadFailed();
    }
}
