/*
 * Robolectric tests of the home tab: the category rows, the cards and the video-tutorial word
 * should each open PlayerActivity on the right video and list, and a failed, empty or late answer
 * should open nothing. For the edge cases, answering starts a local HttpServer and points
 * PostRequest.SERVER_PROPERTY at it. Because that property is global to the JVM, each such test
 * restores it in a finally block through backToTheStandIn. settle waits until the answer is
 * written and then idles the main looper, so the app has time to act on it.
 */
package com.brisavik.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisavik.word.beans.VideoBean;
import com.brisavik.word.ui.activity.DocEditActivity;
import com.brisavik.word.ui.activity.MainActivity;
import com.brisavik.word.ui.activity.PlayerActivity;
import com.lzy.okgo.request.PostRequest;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

public class HomeTest extends AppTest {

    /**
     * Peeks rather than takes the started intent, so it stays queued for opened() or
     * getNextStartedActivity. It also checks that the loading dialog was closed before the player
     * started.
     */
    private static Intent playerIntent(MainActivity main) {
        Intent intent = waitFor(() -> shadowOf(main).peekNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return intent;
    }

    /** Points the app at a server that gives each video request this answer once let go. */
    private static HttpServer answering(String body, CountDownLatch go, CountDownLatch answered) throws Exception {
        // Port 0 makes the system pick a free port, bound to loopback only; the backlog of 0
        // leaves the default.
        HttpServer answering = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        answering.createContext("/api/gushici/video", exchange -> {
            try {
                // The answer is held back until go reaches zero. A latch created with count 0 lets
                // it go at once.
                go.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is given (UTF-8, not the char count) so the body goes out with
            // a fixed Content-Length.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            // Counted down only after the body stream is closed, so settle never runs before the
            // whole answer has been sent.
            answered.countDown();
        });
        answering.start();
        // Every PostRequest.execute now keeps its path, such as /api/gushici/video, but swaps
        // scheme, host and port for this server's.
        System.setProperty(PostRequest.SERVER_PROPERTY, "http://localhost:" + answering.getAddress().getPort());
        return answering;
    }

    private static void backToTheStandIn(HttpServer other) {
        other.stop(0);
        // Points requests back at the shared server field, so tests that run later in the same JVM
        // reach it again.
        System.setProperty(PostRequest.SERVER_PROPERTY, "http://localhost:" + server.getAddress().getPort());
    }

    /** Waits for the answer, then lets the main thread take it. */
    private static void settle(CountDownLatch answered) throws InterruptedException {
        // The latch only proves the bytes were written. The app's parsing and UI update still have
        // to pass through the main looper, so the loop idles it 20 times with 25 ms sleeps, about
        // half a second in all.
        answered.await();
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(25);
        }
    }

    @SuppressWarnings("unchecked")
    private static void assertCategory(Intent intent, String first, int count) {
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The "video" extra is the video to play first and "videolist" is the whole category. The
        // first list entry must be that same video.
        assertEquals(first, ((VideoBean) intent.getSerializableExtra("video")).getTitle());
        List<VideoBean> list = (List<VideoBean>) intent.getSerializableExtra("videolist");
        assertEquals(count, list.size());
        assertEquals(first, list.get(0).getTitle());
    }

    @Test
    public void categoryRowAndCardOpenThePlayerOnTheirVideos() {
        MainActivity main = launch();
        tap(main, R.id.ll_basic);
        assertCategory(playerIntent(main), "新建与保存文档", 2);
        // Takes the row's intent off the queue, so the next peek sees the card's intent instead.
        shadowOf(main).getNextStartedActivity();

        RecyclerView grid = main.findViewById(R.id.mRecycleView_NewsIndex);
        // The card at adapter position 2 is expected to open the category whose first video is
        // "长文档排版".
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertCategory(playerIntent(main), "长文档排版", 2);
    }

    @Test
    public void playerPlaysTheChosenVideoOfItsList() {
        MainActivity main = launch();
        touchWord(main.findViewById(R.id.myscrollview), "视频教程");
        waitFor(() -> shadowOf(main).peekNextStartedActivity());
        PlayerActivity player = opened(main, PlayerActivity.class);
        VideoView video = player.findViewById(R.id.vv_player);
        TextView title = player.findViewById(R.id.tv_title);
        ListView list = player.findViewById(R.id.lv_videos);
        assertEquals("https://video-api.example/videos/home-1.mp4", shadowOf(video).getVideoURIString());
        assertEquals(2, list.getCount());

        // Picks the second entry (position 1). The player then switches both the video URI and the
        // title to home-2.
        list.performItemClick(null, 1, 1);
        assertEquals("https://video-api.example/videos/home-2.mp4", shadowOf(video).getVideoURIString());
        assertEquals("认识 Word 界面", title.getText().toString());
    }

    @Test
    public void withoutAnAnswerTheDialogClosesAndNothingOpens() throws Exception {
        // A server is started and stopped at once to get a port nobody listens on, so the request
        // fails with a refused connection.
        HttpServer down = StandInServer.start(0, "0");
        down.stop(0);
        System.setProperty(PostRequest.SERVER_PROPERTY, "http://localhost:" + down.getAddress().getPort());
        try {
            MainActivity main = launch();
            tap(main, R.id.ll_quick);
            Dialog loading = ShadowDialog.getLatestDialog();
            // The loading dialog must close even though no answer ever comes.
            waitFor(() -> !loading.isShowing());
            idle();
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            backToTheStandIn(down);
        }
    }

    @Test
    public void anEmptyOrMissingListOpensNothing() throws Exception {
        // The first body has listVitem as a string holding an empty JSON array; the second has no
        // listVitem at all. Both must open nothing.
        for (String body : new String[] {"{\"listVitem\":\"[]\"}", "{}"}) {
            CountDownLatch answered = new CountDownLatch(1);
            HttpServer answering = answering(body, new CountDownLatch(0), answered);
            try {
                MainActivity main = launch();
                tap(main, R.id.ll_layout);
                settle(answered);
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                assertNull(shadowOf(main).getNextStartedActivity());
            } finally {
                backToTheStandIn(answering);
            }
        }
    }

    @Test
    public void anAnswerAfterLeavingTheTabOpensNothing() throws Exception {
        CountDownLatch go = new CountDownLatch(1);
        CountDownLatch answered = new CountDownLatch(1);
        // One item titled t, which would open the player if the answer still counted.
        HttpServer answering = answering("{\"listVitem\":\"[{\\\"title\\\":\\\"t\\\"}]\"}", go, answered);
        try {
            MainActivity main = launch();
            tap(main, R.id.iv_home_head);
            Dialog loading = ShadowDialog.getLatestDialog();
            // Switches to the documents tab while the answer is held back. go is released only
            // afterwards, so the answer reaches a home tab that is no longer shown.
            tap(main, R.id.tv_doc);
            go.countDown();
            settle(answered);
            assertFalse(loading.isShowing());
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            backToTheStandIn(answering);
        }
    }

    @Test
    public void newDocumentRowOpensTheEditor() {
        MainActivity main = launch();
        tap(main, R.id.ll_newdoc);
        opened(main, DocEditActivity.class);
    }
}
