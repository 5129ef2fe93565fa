/*
 * Keeps one instance of each tab fragment for the activity's life and puts one at a time into
 * fl_content. A tap on a bottom-bar text swaps in its fragment and marks only that text selected.
 * Home is shown first, then storage read permission is requested on each creation.
 */
package com.brisavik.word.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brisavik.word.R;
import com.brisavik.word.manager.PermissionMgr;
import com.brisavik.word.ui.base.BaseActivity;
import com.brisavik.word.ui.fragment.DocFragment;
import com.brisavik.word.ui.fragment.HomeFragment;
import com.brisavik.word.ui.fragment.MeFragment;

/**
 * Launcher: the home, documents and me tabs in one container, switched by the bottom bar.
 */
public class MainActivity extends BaseActivity {

    /**
     * Same order as tabs, so one index picks both the text and its fragment: 0 home, 1 documents,
     * 2 me.
     */
    private final Fragment[] fragments = {new HomeFragment(), new DocFragment(), new MeFragment()};
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tv_home), findViewById(R.id.tv_doc), findViewById(R.id.tv_me)};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy per pass, since the anonymous listener cannot capture the changing loop
            // counter.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTab(index);
                }
            });
        }
        showTab(0);
        new PermissionMgr(this).checkAndRequestPermissions(PermissionMgr.READ_EXTERNAL_STORAGE);
    }

    /**
     * Replacing the fragment recreates its view, so the documents tab rescans its folder on every
     * visit.
     */
    private void showTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        // commit is asynchronous: the new fragment appears once the main looper runs the
        // transaction.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragments[index]).commit();
    }
}
