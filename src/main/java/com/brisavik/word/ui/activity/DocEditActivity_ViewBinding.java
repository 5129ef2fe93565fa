/*
 * Copies DocEditActivity's editor, title text and save text out of the layout into its
 * package-visible fields, and nulls them on unbind. The one-argument constructor looks them up in
 * the window decor view, so setContentView must come first, as onCreate does; a missing or
 * mistyped id makes findRequiredViewAsType throw.
 */
package com.brisavik.word.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chinalwb.are.AREditor;
import com.brisavik.word.R;

public class DocEditActivity_ViewBinding implements Unbinder {
  private DocEditActivity target;

  public DocEditActivity_ViewBinding(DocEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocEditActivity_ViewBinding(DocEditActivity target, View source) {
    this.target = target;

    target.areditor = Utils.findRequiredViewAsType(source, R.id.areditor, "field 'areditor'", AREditor.class);
    target.tvZhuti = Utils.findRequiredViewAsType(source, R.id.tv_zhuti, "field 'tvZhuti'", TextView.class);
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
  }

  @Override
  public void unbind() {
    DocEditActivity target = this.target;
    // target doubles as the bound flag: set in the constructor and cleared here, so a second
    // unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areditor = null;
    target.tvZhuti = null;
    target.tvShoucang = null;
  }
}
