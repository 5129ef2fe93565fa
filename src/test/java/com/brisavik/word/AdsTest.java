/*
 * Runs the save and share flows with the server's remark at 100 and checks that, with no reward
 * given, nothing is saved or shared. Before each test it waits for the config answer to replace
 * MyApplication.configBean.
 */
package com.brisavik.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.brisavik.word.ui.activity.DocEditActivity;
import com.brisavik.word.ui.activity.MainActivity;
import com.brisavik.word.ui.fragment.HomeFragment;

import java.io.File;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The backend's remark is above the installed version code: ads are asked for, and the stand-in
 * ad SDK has none to give.
 */
public class AdsTest extends AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Same name as AppTest's startServer, so JUnit runs this one in its place and the server
        // answers with remark 100 instead of 0.
        server = serve("100");
    }

    @Before
    public void fetchConfig() {
        // The remark changes only when the answer is delivered on the main thread, so waitFor
        // idles the looper until it reads 100.
        waitFor(() -> "100".equals(MyApplication.configBean.getRemark()));
    }

    /** Confirms the dialog that asks for a rewarded video. */
    private static void watchVideo(String message) {
        // confirmDialog taps the button first; the message then tells which action asked for the
        // video.
        TextView asked = confirmDialog().findViewById(android.R.id.message);
        assertEquals(message, asked.getText().toString());
    }

    @Test
    public void savingWithoutARewardWritesNothing() {
        MainActivity main = launch();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof HomeFragment);
        tap(main, R.id.ll_newdoc);
        DocEditActivity editor = opened(main, DocEditActivity.class);
        ((EditText) editor.findViewById(R.id.areditor)).setText("Hello");
        tap(editor, R.id.tv_shoucang);
        confirmName("paid");

        // No reward follows the confirmed dialog, so the save fails: a toast, neither file
        // written, and the editor still open.
        watchVideo("完整观看视频保存文件");
        assertEquals("保存失败，请重新点击保存", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(poi(), "paid.doc").exists() || new File(poi(), "paid.txt").exists());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void sharingWithoutARewardSharesNothing() throws Exception {
        assertTrue(new File(poi(), "s.doc").createNewFile());
        MainActivity main = launch();
        tap(main, R.id.tv_doc);
        more(main, 1);

        watchVideo("完整观看视频分享文件");
        // Unlike the share test in DocumentsTest, no chooser is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
