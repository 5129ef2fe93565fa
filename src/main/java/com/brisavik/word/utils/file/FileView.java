/*
 * Immutable snapshot of a File's name, folder flag, lowercase extension, size and modification
 * time, all taken once in the constructor. Later changes on disk are not reflected until a new
 * FileView is built.
 */
package com.brisavik.word.utils.file;

import java.io.File;
import java.util.Locale;

public class FileView {
    private final String fileName;
    private final Boolean isFolder;
    private final String fileType;
    private final File file;
    private final long fileSize;
    private final long fileTime;

    @Override
    public String toString() {
        return "FileView{" +
                "fileName='" + fileName + '\'' +
                ", isFolder=" + isFolder +
                ", fileType='" + fileType + '\'' +
                ", file=" + file +
                ", fileSize=" + fileSize +
                ", fileTime=" + fileTime +
                '}';
    }

    public FileView(File file) {
        this.fileName = file.getName();
        // Directories always get the type "folder". Files get their extension, which may be empty.
        if (file.isDirectory()) {
            this.isFolder = true;
            this.fileType = "folder";
        } else {
            this.isFolder = false;
            this.fileType = getFileType(file.getName());
        }
        this.file = file;
        // File.length and lastModified return 0 for a path that no longer exists, so such entries
        // show size 0 and time 0.
        this.fileSize = file.length();
        this.fileTime = file.lastModified();
    }

    private String getFileType(String fileName) {
        String fileTypeStr = "";
        if (!fileName.equals("")) {
            // Uses the last dot only, so "a.tar.GZ" gives "gz". A name with no dot, or ending in a
            // dot like "a.", gives "". ".bashrc" gives "bashrc".
            int point = fileName.lastIndexOf(".");
            if (point != -1) {
                fileTypeStr = fileName.substring(point + 1).toLowerCase(Locale.US);
            }
        }
        return fileTypeStr;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * This is a boxed Boolean, but it is never null because both constructor branches assign it.
     */
    public Boolean isFolder() {
        return isFolder;
    }

    public String getFileType() {
        return fileType;
    }

    public File getFile() {
        return file;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getFileTime() {
        return fileTime;
    }
}
