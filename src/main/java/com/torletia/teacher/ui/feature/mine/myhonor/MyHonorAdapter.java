/*
 * Binds each honor record to one row layout that shows the activity name with a preview button and
 * a download button. Preview opens PreviewActivity with the activity name. Download checks the
 * write-storage permission on Android 6.0 and later: if it is missing, the method requests it and
 * stops. Otherwise it runs an ImageDownloadTask on a new thread. The task's callbacks post a
 * message to the handler, which shows a toast after one second.
 */
package com.torletia.teacher.ui.feature.mine.myhonor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.MyHonor;
import com.torletia.teacher.ui.feature.mine.myhonor.preview.PreviewActivity;
import com.torletia.teacher.widget.ImageDownloadTask;

import app.media.service.StubService;

import java.io.File;
import java.util.List;

public class MyHonorAdapter extends MultiItemRecycleViewAdapter<MyHonor.MyHonorData> {
    private static final String TAG = "MyHonorAdapter";
    /**
     * Shared by every row: each download button passes this one field, not a value taken from its
     * own record.
     */
    String url;
    /**
     * Name that way1 saves the download under and uses in the path of the media-scan broadcast.
     */
    String fileName = "temp.jpg";
    /**
     * The request code that the write permission requests below pass.
     */
    final int REQUEST_WRITE = 1;
    // Shows the save result: what 1 is success, what 2 is failure
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int i = msg.what;
            if (i == 1) {
                Toast.makeText(MyHonorAdapter.this.mContext, "保存成功", Toast.LENGTH_SHORT).show();
            } else if (i == 2) {
                Toast.makeText(MyHonorAdapter.this.mContext, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public MyHonorAdapter(Context context, List<MyHonor.MyHonorData> list) {
        // Every item has view type 0 and uses item_myhonor, so the list has a single row layout.
        super(context, list, new MultiItemTypeSupport<MyHonor.MyHonorData>() {
            @Override
            public int getItemViewType(int position, MyHonor.MyHonorData myHonor) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_myhonor;
            }
        });
    }

    /**
     * Asks for the write permission only when it is missing on Android 6.0 and later, and starts
     * no download itself. mContext must be an Activity for the request.
     */
    private void doDownload() {
        Context context = this.mContext;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) this.mContext,
                    new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, REQUEST_WRITE);
        }
    }

    /**
     * Saves url under fileName through mService when the permission is granted or not needed. It
     * then asks the media scanner to index image/fileName on external storage. Before Android 4.4
     * it broadcasts MEDIA_MOUNTED for the storage root instead.
     */
    private void way1(StubService mService, String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) this.mContext,
                        new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, REQUEST_WRITE);
            } else {
                mService.execute(this.fileName, url);
            }
        } else {
            mService.execute(this.fileName, url);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            File file = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/image", "" + this.fileName);
            intent.setData(Uri.fromFile(file));
            this.mContext.sendBroadcast(intent);
        } else {
            this.mContext.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED",
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }

    /**
     * When the permission has to be requested, this method returns without starting the download.
     */
    private void onDownLoad(String str) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this.mContext, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) this.mContext,
                        new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, REQUEST_WRITE);
                return;
            } else {
                startThread(str);
                return;
            }
        }
        startThread(str);
    }

    /**
     * Each tap starts its own thread. Either callback posts what 1 or 2 with a 1000 ms delay, so
     * the toast appears about a second after the task reports.
     */
    private void startThread(String str) {
        Thread thread = new Thread(new ImageDownloadTask(this.mContext, str, new ImageDownloadTask.DownloadCallback() {
            @Override
            public void onDownLoadFailed() {
                Message message = new Message();
                message.what = 2;
                MyHonorAdapter.this.handler.sendMessageDelayed(message, 1000L);
            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {
                Message message = new Message();
                message.what = 1;
                MyHonorAdapter.this.handler.sendMessageDelayed(message, 1000L);
            }

            public void onDownLoadSuccess(File file) {
            }
        }));
        thread.start();
    }

    /**
     * Sets the name and new click listeners on every bind, so a recycled row never keeps the
     * listeners of its previous record.
     */
    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper aVar, MyHonor.MyHonorData myHonorData, int i) {
        Log.e(TAG, "myHonorData = " + myHonorData);
        aVar.setText(R.id.tv_activityName, myHonorData.activityName);
        aVar.setOnClickListener(R.id.bt_preview, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyHonorAdapter.this.mContext, PreviewActivity.class);
                // Only the activity name is passed to the preview screen.
                intent.putExtra("activityName", myHonorData.activityName);
                MyHonorAdapter.this.mContext.startActivity(intent);
            }
        });
        aVar.setOnClickListener(R.id.bt_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyHonorAdapter myHonorAdapter = MyHonorAdapter.this;
                myHonorAdapter.onDownLoad(myHonorAdapter.url);
            }
        });
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper aVar, MyHonor.MyHonorData myHonorData) {
        // Called for each bound row, with the holder's position looked up and passed along.
        setItemValues(aVar, myHonorData, getPosition(aVar));
    }
}
