/*
 * Stand-in for the runtime-permission library (lib.permission.runtime.core): asks for runtime
 * permissions for an activity and calls its @PermissionGranted or @PermissionDenied method of
 * the request code (at once when all are already granted).
 */
package lib.permission.runtime.core;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class PermissionHelper {

    private final Object target;
    private int requestCode;
    private String[] permissions = new String[0];

    private PermissionHelper(Object target) {
        this.target = target;
    }

    public static PermissionHelper with(Object target) {
        return new PermissionHelper(target);
    }

    public PermissionHelper requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionHelper permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        requestPermissions(target, requestCode, permissions);
    }

    public static void requestPermissions(Object target, int requestCode, String[] permissions) {
        Activity activity = (Activity) target;
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            invoke(target, PermissionGranted.class, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public static void onPermissionsResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        invoke(target, granted ? PermissionGranted.class : PermissionDenied.class, requestCode);
    }

    private static void invoke(Object target, Class<? extends Annotation> type, int requestCode) {
        for (Method method : target.getClass().getDeclaredMethods()) {
            Annotation annotation = method.getAnnotation(type);
            int code = annotation instanceof PermissionGranted ? ((PermissionGranted) annotation).requestCode()
                    : annotation instanceof PermissionDenied ? ((PermissionDenied) annotation).requestCode() : -1;
            if (annotation != null && code == requestCode) {
                try {
                    method.setAccessible(true);
                    method.invoke(target);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }
}
