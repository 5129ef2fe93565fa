/*
 * Copies KeywordActivity's title text, save text and nested scroll view out of the layout into its
 * fields, and nulls them on unbind. The one-argument constructor searches the window decor view,
 * so it must run after setContentView; findRequiredViewAsType throws if an id is missing or has
 * another view type.
 */
package com.brisavik.word.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavik.word.R;

public class KeywordActivity_ViewBinding implements Unbinder {
  private KeywordActivity target;

  public KeywordActivity_ViewBinding(KeywordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KeywordActivity_ViewBinding(KeywordActivity target, View source) {
    this.target = target;

    target.tvZhuti = Utils.findRequiredViewAsType(source, R.id.tv_zhuti, "field 'tvZhuti'", TextView.class);
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    target.myscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'myscrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    KeywordActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws IllegalStateException instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZhuti = null;
    target.tvShoucang = null;
    target.myscrollview = null;
  }
}
