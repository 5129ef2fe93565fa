/*
 * Shows a fixed screen inside a nested scroll view, with a toolbar whose back arrow finishes the
 * activity and a title set at start.
 */
package com.brisavik.word.ui.activity;

import android.content.Context;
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

public class KeywordActivity extends BaseActivity {
    @BindView(R.id.tv_zhuti)
    TextView tvZhuti;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.myscrollview)
    NestedScrollView myscrollview;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyword);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ImmersionBar.setTitleBar(this, toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Binding must follow setContentView, which supplies the views, and come before initview,
        // which writes to the bound tvZhuti.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // Only the title is set; tvShoucang and myscrollview are bound but get no behaviour in
        // this class.
        tvZhuti.setText("快捷键");
    }
}
