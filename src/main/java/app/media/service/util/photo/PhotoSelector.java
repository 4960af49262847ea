/*
 * Starts the camera or a picker for a result, then in onActivityResult turns the returned picture
 * into a Bitmap, optionally crops it, writes it as a JPEG into the cache directory and passes the
 * file to the listener. The hosting activity must forward its onActivityResult calls to this
 * object, which reacts only to its own two request codes. Each failure ends with a short toast and
 * no listener call.
 */
package app.media.service.util.photo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.torletia.base.log.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets a picture from the camera or the album and hands it over as a JPEG file in the app's
 * cache. With crop on, the picture is cut to its centre square and scaled to at most 300 px, as
 * a head picture.
 */
public class PhotoSelector {

    public static final int REQUEST_TAKE_PHOTO = 0x1201;
    public static final int REQUEST_SELECT_PHOTO = 0x1202;

    private static final int CROP_SIZE = 300;

    public interface PhotoSelectListener {
        void onFinish(File outputFile, Uri outputUri);
    }

    private final Activity activity;
    private final PhotoSelectListener listener;
    private final boolean crop;

    public PhotoSelector(Activity activity, PhotoSelectListener listener, boolean crop) {
        this.activity = activity;
        this.listener = listener;
        this.crop = crop;
    }

    public void takePhoto() {
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
    }

    public void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        start(intent, REQUEST_SELECT_PHOTO);
    }

    /**
     * When no app can handle the intent, a toast is shown instead of letting the exception escape.
     */
    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可用的应用");
        }
    }

    /**
     * Returns quietly for cancelled results, missing data or other request codes, so every result
     * of the activity can be passed in.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null
                || (requestCode != REQUEST_TAKE_PHOTO && requestCode != REQUEST_SELECT_PHOTO)) {
            return;
        }
        Bitmap bitmap = null;
        if (requestCode == REQUEST_TAKE_PHOTO && data.getExtras() != null) {
            // With no output uri in the request, the camera returns only a small thumbnail Bitmap
            // in the "data" extra.
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (data.getData() != null) {
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                bitmap = null;
            }
        }
        if (bitmap == null) {
            ToastUtils.showShort("图片获取失败");
            return;
        }
        if (crop) {
            // Centre square crop: a 640×480 picture gives side 480, a 480×480 cut from x 80, y 0,
            // then a 300×300 scale; a 200×150 picture is cut to 150×150 and kept at that size.
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
            if (side > CROP_SIZE) {
                bitmap = Bitmap.createScaledBitmap(bitmap, CROP_SIZE, CROP_SIZE, true);
            }
        }
        // The time stamp gives each saved picture its own file name.
        File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Bitmap compression failed");
            }
        } catch (IOException e) {
            ToastUtils.showShort("图片保存失败");
            return;
        }
        listener.onFinish(file, Uri.fromFile(file));
    }
}
