/*
 * Fills HomeFragment's nine bound view fields from its inflated root and nulls them on unbind.
 * Only the constructor taking a source view exists, so the fragment passes its own root. Each
 * lookup is required, so a missing or mistyped view throws while binding, naming the field.
 */
package com.brisavik.word.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavik.word.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * source is the fragment's root, not the activity window, so this runs once the fragment's
   * layout is inflated.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.ivHomeHead = Utils.findRequiredViewAsType(source, R.id.iv_home_head, "field 'ivHomeHead'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.llBasic = Utils.findRequiredViewAsType(source, R.id.ll_basic, "field 'llBasic'", LinearLayout.class);
    target.llQuick = Utils.findRequiredViewAsType(source, R.id.ll_quick, "field 'llQuick'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.llBusiness = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'llBusiness'", LinearLayout.class);
    target.mRecycleViewNewsIndex = Utils.findRequiredViewAsType(source, R.id.mRecycleView_NewsIndex, "field 'mRecycleViewNewsIndex'", RecyclerView.class);
    target.myscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'myscrollview'", NestedScrollView.class);
    // The tests tap ll_newdoc through the activity to open DocEditActivity.
    target.llNewdoc = Utils.findRequiredViewAsType(source, R.id.ll_newdoc, "field 'llNewdoc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is nulled below, so only the first unbind of a binding succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHomeHead = null;
    target.cardView = null;
    target.llBasic = null;
    target.llQuick = null;
    target.llLayout = null;
    target.llBusiness = null;
    target.mRecycleViewNewsIndex = null;
    target.myscrollview = null;
    target.llNewdoc = null;
  }
}
