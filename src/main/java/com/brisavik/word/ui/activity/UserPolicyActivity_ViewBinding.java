/*
 * Fills UserPolicyActivity's four bound view fields and clears them again. The one-argument
 * constructor searches the window's decor view, so the content view must be set first. Each lookup
 * is required, so a missing or mistyped view throws while binding, naming the field.
 */
package com.brisavik.word.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavik.word.R;

public class UserPolicyActivity_ViewBinding implements Unbinder {
  private UserPolicyActivity target;

  public UserPolicyActivity_ViewBinding(UserPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserPolicyActivity_ViewBinding(UserPolicyActivity target, View source) {
    this.target = target;

    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    target.tvZhuti = Utils.findRequiredViewAsType(source, R.id.tv_zhuti, "field 'tvZhuti'", TextView.class);
    target.myscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'myscrollview'", NestedScrollView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
  }

  @Override
  public void unbind() {
    UserPolicyActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShoucang = null;
    target.tvZhuti = null;
    target.myscrollview = null;
    target.tvPrivacy = null;
  }
}
