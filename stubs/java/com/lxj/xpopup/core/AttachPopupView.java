// Replacement for XPopup (not served): the list popup that asAttachList gives.
package com.lxj.xpopup.core;

import android.app.Dialog;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Dialog dialog) {
        super(dialog);
    }
}
