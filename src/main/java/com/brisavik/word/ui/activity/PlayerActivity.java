/*
 * Builds a plain title list from the serialized videolist extra and plays the separate video extra
 * first. Each tap on a title plays the entry at the same index in the one VideoView, swapping the
 * title text and the stream.
 */
package com.brisavik.word.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.brisavik.word.R;
import com.brisavik.word.beans.VideoBean;
import com.brisavik.word.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the video of the "video" extra and lists those of "videolist"; a tap on one plays it.
 */
public class PlayerActivity extends BaseActivity {

    private VideoView videoView;
    private TextView tvTitle;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoView = findViewById(R.id.vv_player);
        videoView.setMediaController(new MediaController(this));
        tvTitle = findViewById(R.id.tv_title);

        // Read without a null check, so the intent has to carry the list. Titles are added in its
        // order, so a list position indexes videos directly.
        final List<VideoBean> videos = (List<VideoBean>) getIntent().getSerializableExtra("videolist");
        List<String> titles = new ArrayList<>();
        for (VideoBean video : videos) {
            titles.add(video.getTitle());
        }
        ListView lvVideos = findViewById(R.id.lv_videos);
        lvVideos.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        lvVideos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                play(videos.get(position));
            }
        });
        // The first video need not be in the list, and nothing in the list is marked as playing.
        play((VideoBean) getIntent().getSerializableExtra("video"));
    }

    /**
     * Each call replaces the shown title and the VideoView's stream and starts it; playback begins
     * once the stream is prepared.
     */
    private void play(VideoBean video) {
        tvTitle.setText(video.getTitle());
        videoView.setVideoURI(Uri.parse(video.getUrl()));
        videoView.start();
    }
}
