package com.torletia.base.file;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * Deletes a directory with everything below it (or a single file). Returns whether it is gone.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }
}
