/*
 * Runs the voice-record action of CommentNoActivity only after both storage-write and audio-record
 * permissions are held. voiceRecordWithCheck either calls voiceRecord at once or parks a pending
 * request in a static field and asks the system for the permissions. The activity must forward its
 * permission result to onRequestPermissionsResult, which runs the pending request when every
 * permission is granted and then clears it. The pending request holds the activity weakly, so the
 * static field does not keep a finished activity alive.
 */
package com.torletia.teacher.ui.feature.checkhomework.recitecompletelist.comment;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class CommentNoActivityPermissionsDispatcher {
    /**
     * Both permissions are checked and requested together, and the action runs only when every one
     * of them is granted.
     */
    private static final String[] PERMISSION_VOICERECORD = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO"};

    private static final int REQUEST_VOICERECORD = 0;

    /**
     * Shared across all instances and holds at most one pending request; each new request replaces
     * it and each handled result clears it.
     */
    private static GrantableRequest PENDING_VOICERECORD;

    private CommentNoActivityPermissionsDispatcher() {
    }

    static void voiceRecordWithCheck(CommentNoActivity target, View view) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_VOICERECORD)) {
            target.voiceRecord();
        } else {
            PENDING_VOICERECORD = new VoiceRecordPermissionRequest(target, view);
            ActivityCompat.requestPermissions(target, PERMISSION_VOICERECORD, REQUEST_VOICERECORD);
        }
    }

    static void onRequestPermissionsResult(CommentNoActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_VOICERECORD:
                // With a target SDK below M, a result that arrives without the permissions
                // actually held returns early and leaves the pending request in place.
                if (target.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M && !PermissionUtils.hasSelfPermissions(target, PERMISSION_VOICERECORD)) {
                    return;
                }

                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_VOICERECORD != null) {
                        PENDING_VOICERECORD.grant();
                    }
                }
                PENDING_VOICERECORD = null;
                break;

            default:
                break;
        }
    }

    /**
     * grant runs voiceRecord on the activity if it still exists; proceed asks for the permissions
     * again; cancel does nothing.
     */
    private static final class VoiceRecordPermissionRequest implements GrantableRequest {
        private final WeakReference<CommentNoActivity> weakTarget;

        private final View view;

        private VoiceRecordPermissionRequest(CommentNoActivity target, View view
        ) {
            this.weakTarget = new WeakReference<>(target);
            this.view = view;
        }

        @Override
        public void proceed() {
            CommentNoActivity target = weakTarget.get();
            if (target == null) {
                return;
            }

            ActivityCompat.requestPermissions(target, PERMISSION_VOICERECORD, REQUEST_VOICERECORD);
        }

        @Override
        public void grant() {
            CommentNoActivity target = weakTarget.get();
            if (target == null) {
                return;
            }

            target.voiceRecord();
        }

        @Override
        public void cancel() {

        }
    }
}
