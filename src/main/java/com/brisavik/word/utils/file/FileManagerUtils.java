package com.brisavik.word.utils.file;

import java.io.File;

public enum FileManagerUtils {
    Instance;

    /**
     * Returns whether the file is gone. A folder that still holds files is not deleted.
     */
    public boolean delete(File file) {
        return file.delete() || !file.exists();
    }
}
