/*
 * Binds eight views of a MeFragment by their layout ids from a source view and later clears them.
 * The constructor fills the fragment's fields, and unbind sets them back to null once.
 */
package com.brisavik.word.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavik.word.R;

public class MeFragment_ViewBinding implements Unbinder {
    private MeFragment target;

    /**
     * Looks up each view in source by id and casts it to the field's type. The quoted string names
     * the field for the library's error message if a required view is missing.
     */
    public MeFragment_ViewBinding(MeFragment target, View source) {
        this.target = target;

        target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        target.rlShoucang = Utils.findRequiredViewAsType(source, R.id.rl_shoucang, "field 'rlShoucang'", RelativeLayout.class);
        target.rlAbout = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
        target.rlYinsi = Utils.findRequiredViewAsType(source, R.id.rl_yinsi, "field 'rlYinsi'", RelativeLayout.class);
        target.myscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'myscrollview'", NestedScrollView.class);
        target.rlXieyi = Utils.findRequiredViewAsType(source, R.id.rl_xieyi, "field 'rlXieyi'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Unbind works only once. Clearing this.target first makes any second call throw instead
        // of silently nulling the fields again.
        MeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIcon = null;
        target.tvName = null;
        target.rlName = null;
        target.rlShoucang = null;
        target.rlAbout = null;
        target.rlYinsi = null;
        target.myscrollview = null;
        target.rlXieyi = null;
    }
}
