/*
 * Saves a bitmap as a JPEG at quality 80 into a download folder under DCIM on external storage,
 * using a random UUID file name so repeated saves get distinct files. It then broadcasts a
 * media-scanner request so the gallery shows the new file. On failure the partial file is deleted
 * before the exception propagates.
 */
package com.torletia.base.util.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.torletia.base.baseapp.BaseApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ImageFileWriter {
    public static void saveBitmap(Bitmap bitmap) throws IOException {
        String imgDir = Environment.getExternalStorageDirectory().getPath() + "/DCIM/download/";
        File folder = new File(imgDir);
        // mkdir creates only the last directory level and its result is ignored, so a failure
        // shows up when the FileOutputStream cannot be opened, which throws an IOException
        // subclass.
        if (!folder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            folder.mkdir();
        }
        
        String filename = UUID.randomUUID().toString() + ".jpg";
        File file = new File(imgDir + filename);
        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
        // written becomes true only after a successful flush and close; the finally block relies
        // on it to close the stream and delete the partial file on any failure, including failed
        // compression.
        boolean written = false;
        
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)) {
                throw new IOException("Bitmap compression failed");
            }
            outputStream.flush();
            outputStream.close();
            written = true;
        } finally {
            if (!written) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
        
        // 使文件显示在相册中
        Intent scannerIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scannerIntent.setData(Uri.fromFile(file));
        BaseApplication.getAppContext().sendBroadcast(scannerIntent);
    }
}
