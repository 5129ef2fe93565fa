/*
 * Tests of the me tab: each row must open its screen with the expected title and content, and the
 * toolbar's back button must close that screen.
 */
package com.brisavik.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brisavik.word.ui.activity.AboutActivity;
import com.brisavik.word.ui.activity.KeywordActivity;
import com.brisavik.word.ui.activity.MainActivity;
import com.brisavik.word.ui.activity.UserPolicyActivity;

import org.junit.Test;

public class MeTest extends AppTest {

    /** Opens the screen of a row of the me tab and checks its title. */
    private static <A extends Activity> A open(int row, Class<A> screen, String title) {
        MainActivity main = launch();
        tap(main, R.id.tv_me);
        tap(main, row);
        A activity = opened(main, screen);
        // tv_zhuti is the title view shared by these screens.
        assertEquals(title, text(activity, R.id.tv_zhuti));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The toolbar's back closes the screen. */
    private static void back(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation button is an ImageButton child, so clicking every ImageButton
        // child presses back. The activity must then be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = open(R.id.rl_about, AboutActivity.class, "关于");
        assertEquals("版本 1.0", text(about, R.id.tv_version));
        back(about);
    }

    @Test
    public void shortcutKeysAreListed() {
        KeywordActivity keys = open(R.id.rl_shoucang, KeywordActivity.class, "快捷键");
        // The shortcut list is one TextView, the first child of myscrollview, so it is checked by
        // its text.
        TextView list = (TextView) ((android.view.ViewGroup) keys.findViewById(R.id.myscrollview)).getChildAt(0);
        assertTrue(list.getText().toString().contains("Ctrl + V"));
        back(keys);
    }

    @Test
    public void privacyAndAgreementRowsShowTheAgreement() {
        // Both rows open the same UserPolicyActivity with the same title and agreement text. Each
        // round launches a fresh MainActivity through open.
        for (int row : new int[]{R.id.rl_yinsi, R.id.rl_xieyi}) {
            UserPolicyActivity policy = open(row, UserPolicyActivity.class, "用户协议");
            assertTrue(text(policy, R.id.tv_privacy).startsWith("欢迎阅读《APP用户服务协议》"));
            back(policy);
        }
    }
}
