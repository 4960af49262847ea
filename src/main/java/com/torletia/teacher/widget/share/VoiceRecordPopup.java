package com.torletia.teacher.widget.share;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.bean.VoiceData;
import com.torletia.teacher.widget.VoiceRecorder;

import java.io.File;
import java.io.IOException;

import app.media.service.AudioUtils;

/**
 * Records a voice comment: the first tap starts recording an mp3 into the app's cache, the second
 * ends it, posts the file and its length in seconds as "record_succeed" and closes the panel.
 * Closing the panel while recording stops and drops the recording.
 */
public class VoiceRecordPopup extends BottomMenuPopup {

    private final TextView mStatus;
    private final TextView mButton;
    private VoiceRecorder mRecorder;
    private File mFile;
    private long mStartTime;

    public VoiceRecordPopup(Context context) {
        super(context, null);
        mStatus = addRow(View.NO_ID, "点击开始录音");
        mButton = addRow(View.NO_ID, "开始录音");
        mButton.setOnClickListener(v -> {
            if (mRecorder == null) {
                start();
            } else {
                finish();
            }
        });
        setOnDismissListener(() -> {
            if (mRecorder != null) {
                mRecorder.stop();
                mRecorder = null;
            }
        });
    }

    private void start() {
        mFile = new File(mContext.getCacheDir(), AudioUtils.generateFileName());
        mRecorder = new VoiceRecorder(mFile);
        try {
            mRecorder.start2();
        } catch (IOException | RuntimeException e) {
            mRecorder = null;
            ToastUtils.showShort("无法录音");
            return;
        }
        mStartTime = SystemClock.elapsedRealtime();
        mStatus.setText("录音中…");
        mButton.setText("完成");
    }

    private void finish() {
        mRecorder.stop();
        mRecorder = null;
        int seconds = (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
        if (seconds < 1) {
            ToastUtils.showShort("录音时间太短");
            mStatus.setText("点击开始录音");
            mButton.setText("开始录音");
            return;
        }
        RxBus.getInstance().post("record_succeed", new VoiceData(mFile.getAbsolutePath(), seconds));
        dismiss();
    }
}
