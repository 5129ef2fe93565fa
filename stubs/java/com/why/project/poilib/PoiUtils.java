// Replacement for the poilib of com.why.project (not served): fills a Word 97 template with
// Apache POI's HWPF.
package com.why.project.poilib;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.usermodel.Range;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public class PoiUtils {

    /**
     * Replaces each key of data by its value in the .doc read from template and writes the result
     * to outputFile.
     */
    public static void writeToDoc(InputStream template, String outputFile, Map<String, String> data) throws IOException {
        try (HWPFDocument document = new HWPFDocument(template);
             OutputStream out = new FileOutputStream(outputFile)) {
            Range range = document.getRange();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                range.replaceText(entry.getKey(), entry.getValue());
            }
            document.write(out);
        } finally {
            template.close();
        }
    }
}
