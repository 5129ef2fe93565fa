/*
 * Finds the fragment's five views by id, casts each to its field's type and assigns it. A missing
 * view or a view of the wrong type makes the lookup fail in the constructor. unbind sets those
 * fields back to null, and it can run only once per binding.
 */
package com.brisavik.word.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavik.word.R;

public class DocFragment_ViewBinding implements Unbinder {
  private DocFragment target;

  /**
   * The five fields are filled here during construction, so they are ready before
   * DocFragment.initData uses them.
   */
  public DocFragment_ViewBinding(DocFragment target, View source) {
    this.target = target;

    target.llNewdoc = Utils.findRequiredViewAsType(source, R.id.ll_newdoc, "field 'llNewdoc'", LinearLayout.class);
    target.rvDoclist = Utils.findRequiredViewAsType(source, R.id.rv_doclist, "field 'rvDoclist'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.myscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'myscrollview'", NestedScrollView.class);
    target.srlDoc = Utils.findRequiredViewAsType(source, R.id.srl_doc, "field 'srlDoc'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DocFragment target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNewdoc = null;
    target.rvDoclist = null;
    target.llNodata = null;
    target.myscrollview = null;
    target.srlDoc = null;
  }
}
