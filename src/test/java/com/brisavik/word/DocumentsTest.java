/*
 * Drives the document flows from the launcher with the server's default remark 0, so saving and
 * sharing need no reward. It covers saving a new document, retrying after a blank name, listing
 * and sizing files, opening, deleting and sharing. Files are written straight into poi(), and the
 * documents tab is shown after they exist or is revisited so its list is read again.
 */
package com.brisavik.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brisavik.word.ui.activity.DocEditActivity;
import com.brisavik.word.ui.activity.MainActivity;
import com.brisavik.word.utils.file.AreUtil;
import com.brisavik.word.utils.file.GetFilesUtils;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.poi.hwpf.HWPFDocument;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class DocumentsTest extends AppTest {

    /**
     * Writes the text as UTF-8 into poi(), replacing a file of the same name, and returns it for
     * later checks.
     */
    private static File file(String name, String text) throws Exception {
        File file = new File(poi(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static MainActivity documentsTab() {
        MainActivity main = launch();
        tap(main, R.id.tv_doc);
        return main;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void newDocumentIsSavedAsHtmlAndDoc() throws Exception {
        MainActivity main = documentsTab();
        tap(main, R.id.ll_newdoc);
        DocEditActivity editor = opened(main, DocEditActivity.class);
        ((EditText) editor.findViewById(R.id.areditor)).setText("Hello Word");
        tap(editor, R.id.tv_shoucang);
        confirmName("notes");

        assertTrue(editor.isFinishing());
        assertEquals("生成成功", ShadowToast.getTextOfLatestToast());
        // The .txt keeps the editor's HTML, starting with a paragraph tag, while the .doc keeps
        // the plain text.
        String html = AreUtil.readFromFile(new File(poi(), "notes.txt").getPath());
        assertTrue(html, html.startsWith("<p") && html.contains("Hello Word"));
        try (HWPFDocument doc = new HWPFDocument(new FileInputStream(new File(poi(), "notes.doc")))) {
            String text = doc.getRange().text();
            assertTrue(text, text.contains("Hello Word"));
            // The written .doc must not still contain this marker text.
            assertFalse(text.contains("$writeDate$"));
        }
    }

    @Test
    public void blankNameAsksAgain() {
        MainActivity main = launch();
        tap(main, R.id.ll_newdoc);
        DocEditActivity editor = opened(main, DocEditActivity.class);
        tap(editor, R.id.tv_shoucang);
        // A name of only spaces counts as blank: a toast, the editor stays open and nothing is
        // written to poi().
        AlertDialog first = confirmName("  ");
        assertEquals("请输入文件名", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(0, poi().list().length);

        // A fresh popup is shown for the retry, so confirmName fills the new one rather than the
        // closed first.
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
        confirmName("again");
        assertTrue(new File(poi(), "again.doc").exists());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void listsOnlyDocsByNameWithTimeAndSize() throws Exception {
        MainActivity main = documentsTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_nodata).getVisibility());

        // 2048 'x' characters are 2048 UTF-8 bytes, which the row shows as 2048 / 1024 = 2.00KB.
        File b = file("B.doc", new String(new char[2048]).replace('\0', 'x'));
        file("a.doc", "a");
        file("b.txt", "<p>b</p>");
        // A folder whose name ends in .doc, to check that folders are left out.
        assertTrue(new File(poi(), "folder.doc").mkdir());
        tap(main, R.id.tv_home);
        tap(main, R.id.tv_doc);

        assertEquals(View.GONE, main.findViewById(R.id.ll_nodata).getVisibility());
        // Of the four entries only a.doc and B.doc are listed; b.txt and the folder are not.
        assertEquals(2, list(main).getAdapter().getItemCount());
        // Names sort ignoring case, so a.doc comes before B.doc although 'B' precedes 'a' by code
        // point.
        assertEquals("a.doc", text(row(main, 0, R.id.file_name)));
        assertEquals("B.doc", text(row(main, 1, R.id.file_name)));
        assertEquals("2.00KB", text(row(main, 1, R.id.file_size)));
        // The time text uses this pattern with the China locale and the file's own lastModified.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(new Date(b.lastModified())),
                text(row(main, 1, R.id.file_modified_time)));
    }

    @Test
    public void sizeTextTakesTheLargestUnitBelow1024() {
        GetFilesUtils files = GetFilesUtils.getInstance();
        // Below 1024 the byte count is printed as is. From 1024 the value is divided by 1024 while
        // it stays at least 1024 and a larger unit exists.
        assertEquals("1023B", files.getFileSizeStr(1023));
        assertEquals("1.00KB", files.getFileSizeStr(1024));
        assertEquals("1.50KB", files.getFileSizeStr(1536));
        assertEquals("1.00MB", files.getFileSizeStr(1024 * 1024));
        assertEquals("3.00GB", files.getFileSizeStr(3L << 30));
        // 2L << 40 is 2048 GB. GB is the last unit, so it is not divided again and shows
        // 2048.00GB.
        assertEquals("2048.00GB", files.getFileSizeStr(2L << 40));
    }

    @Test
    public void openingADocumentEditsItsSavedText() throws Exception {
        // The row lists the .doc, while the editor loads the same-named .txt holding its HTML.
        file("mydoc.doc", "doc");
        file("mydoc.txt", "<p dir=\"ltr\">Saved text</p>");
        MainActivity main = documentsTab();
        row(main, 0, R.id.ll_all).performClick();
        DocEditActivity editor = opened(main, DocEditActivity.class);
        assertEquals("Saved text", text(editor.findViewById(R.id.areditor)).trim());
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsRow() throws Exception {
        File doc = file("d.doc", "doc");
        MainActivity main = documentsTab();
        // Entry 0 of the more list is delete. It only asks, so the file is still there until the
        // dialog is confirmed.
        more(main, 0);
        assertTrue(doc.exists());
        confirmDialog();

        assertFalse(doc.exists());
        assertEquals(0, list(main).getAdapter().getItemCount());
        assertEquals("删除文件成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDeleteKeepsTheRow() throws Exception {
        File doc = file("d.doc", "doc");
        MainActivity main = documentsTab();
        // the listed file turns into a folder that holds a file, which cannot be deleted
        assertTrue(doc.delete() && doc.mkdir() && new File(doc, "inner").createNewFile());
        more(main, 0);
        confirmDialog();

        // A failed delete keeps both the file and its row and shows the failure toast.
        assertTrue(doc.exists());
        assertEquals(1, list(main).getAdapter().getItemCount());
        assertEquals("删除文件失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsTheChooserWithTheContentUri() throws Exception {
        file("s.doc", "doc");
        MainActivity main = documentsTab();
        // Entry 1 is share; with remark 0 the chooser starts without a reward dialog.
        more(main, 1);

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content URI from the app's FileProvider authority, not as a file
        // path.
        assertEquals("content", uri.getScheme());
        assertEquals("com.brisavik.word.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath(), uri.getPath().endsWith("/s.doc"));
    }
}
