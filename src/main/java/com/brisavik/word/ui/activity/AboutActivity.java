/*
 * Shows a fixed about page: the shared heading view gets a set title, a version line is built from
 * AppNetConfig.APP_VERSION, and the toolbar's navigation arrow finishes the activity.
 */
package com.brisavik.word.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.brisavik.word.R;
import com.brisavik.word.ui.base.BaseActivity;
import com.brisavik.word.utils.AppNetConfig;

/**
 * The app's name and version.
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_zhuti)
    TextView tvZhuti;
    @BindView(R.id.myscrollview)
    NestedScrollView myscrollview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Works on the toolbar of the layout just set, pushing it below the status bar.
        ImmersionBar.setTitleBar(this, toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Binding needs the inflated layout, so it follows setContentView. initview must follow
        // it, or tvZhuti is still null.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        tvZhuti.setText("关于");
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + AppNetConfig.APP_VERSION);
    }
}
