/*
 * Inflates the me page, binds its views and gives four rows a click that each start one fixed
 * activity. The binder is kept so the views are released when the view is destroyed.
 */
package com.brisavik.word.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisavik.word.R;
import com.brisavik.word.ui.activity.AboutActivity;
import com.brisavik.word.ui.activity.KeywordActivity;
import com.brisavik.word.ui.activity.UserPolicyActivity;
import com.brisavik.word.ui.base.BaseFragment;

/**
 * The app's name on top, then the shortcut-key, about, privacy and agreement rows.
 */
public class MeFragment extends BaseFragment {
    @BindView(R.id.tv_icon)
    TextView tvIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_shoucang)
    RelativeLayout rlShoucang;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    @BindView(R.id.rl_yinsi)
    RelativeLayout rlYinsi;
    @BindView(R.id.myscrollview)
    NestedScrollView myscrollview;
    @BindView(R.id.rl_xieyi)
    RelativeLayout rlXieyi;
    /**
     * Set on each onCreateView. MainActivity keeps this fragment instance when it replaces the
     * tab, so the view can be destroyed and rebuilt while the fields live on.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        unbinder = ButterKnife.bind(this, view);
        open(rlShoucang, KeywordActivity.class);
        open(rlAbout, AboutActivity.class);
        // The agreement screen holds the privacy terms too.
        open(rlYinsi, UserPolicyActivity.class);
        open(rlXieyi, UserPolicyActivity.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; a second unbind of the same binder would throw.
        unbinder.unbind();
    }

    /**
     * screen is captured in the listener. The intent's context is fetched at tap time, when the
     * fragment is attached to its activity.
     */
    private void open(View row, final Class<?> screen) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), screen));
            }
        });
    }
}
