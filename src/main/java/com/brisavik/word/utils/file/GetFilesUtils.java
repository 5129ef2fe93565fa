package com.brisavik.word.utils.file;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Reads a folder's entries as FileViews and formats their sizes.
 */
public class GetFilesUtils {

    private static GetFilesUtils instance;

    public static synchronized GetFilesUtils getInstance() {
        if (instance == null) {
            instance = new GetFilesUtils();
        }
        return instance;
    }

    /**
     * Every entry of the folder, in defaultOrder(). A missing folder gives an empty list.
     */
    public List<FileView> getChildNode(String path) {
        List<FileView> list = new ArrayList<>();
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                list.add(new FileView(file));
            }
        }
        Collections.sort(list, defaultOrder());
        return list;
    }

    /**
     * Folders first, then by name, ignoring case.
     */
    public Comparator<FileView> defaultOrder() {
        return new Comparator<FileView>() {
            @Override
            public int compare(FileView a, FileView b) {
                if (!a.isFolder().equals(b.isFolder())) {
                    return a.isFolder() ? -1 : 1;
                }
                return a.getFileName().compareToIgnoreCase(b.getFileName());
            }
        };
    }

    /**
     * For example 512 gives "512B", 1536 gives "1.50KB" and 3145728 gives "3.00MB".
     */
    public String getFileSizeStr(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
