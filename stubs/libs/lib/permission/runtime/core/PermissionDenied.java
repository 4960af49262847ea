/*
 * Stand-in for the runtime-permission library (lib.permission.runtime.core): marks the method
 * that PermissionHelper calls when a permission of the request code is refused.
 */
package lib.permission.runtime.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionDenied {
    int requestCode();
}
