/*
 * Saves editor text to a .txt file in the app's external "poi" files directory and reads a file
 * back as one string. saveHtml reports success or an IOException through toasts. readFromFile
 * returns an empty string for a missing file and null when reading fails.
 */
package com.brisavik.word.utils.file;

import android.app.Activity;

import com.chinalwb.are.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class AreUtil {
    public static void saveHtml(Activity activity, String text,String name) {



        try {


            String dirPath = activity.getExternalFilesDir("poi").getPath()+File.separator;

            File dir = new File(dirPath);
            if(!dir.exists()){
                dir.mkdir();
            }

            // The name gets ".txt" appended, so "notes" is written to "<dir>/notes.txt".
            String fileName =name+".txt";
            File file = new File(dirPath + fileName);

            // A file that already exists is not recreated. The FileWriter below opens it without
            // append, so its old content is replaced.
            if (!file.exists()) {
                boolean createNewFile = file.createNewFile();
                if (!createNewFile) {
                    Util.toast(activity, "Cannot create file at: " + dirPath);
                    return;
                }
            }
            // Try-with-resources closes the writer even when the write throws, and the outer catch
            // then shows the error.
            try (FileWriter fileWriter = new FileWriter(file)) {
                fileWriter.write(text);
            }

            Util.toast(activity, "保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            Util.toast(activity, "Run into error: " + e.getMessage());
        }

    }

    public static String readFromFile(String fileName) {

        StringBuilder content = new StringBuilder();

        File file = new File(fileName);
        if (file.exists()) {
            try (FileInputStream inputStream = new FileInputStream(file)) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                String line = null;
                // readLine strips line breaks and they are not added back, so a file holding
                // "a\nb" comes back as "ab".
                while ((line = reader.readLine()) != null) {
                    content.append(line);
                }

                reader.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        // A file that does not exist skips the read and yields an empty string, not null.
        return content.toString();
    }

}
