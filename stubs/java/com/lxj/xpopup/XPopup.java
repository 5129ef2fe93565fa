// Replacement for XPopup (not served): an input popup and a list popup on Android's AlertDialog.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private boolean autoOpenSoftInput;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Whether the screen behind the popup is dimmed.
         */
        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        /**
         * The dialog shows centred, whatever the anchor.
         */
        public Builder atView(View atView) {
            return this;
        }

        /**
         * A dialog draws no status bar shadow.
         */
        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            return this;
        }

        /**
         * Each call builds a new dialog, so nothing is kept after dismiss.
         */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        /**
         * A text field (id android.R.id.edit) with 确定 and 取消; 确定 hands its text on.
         */
        public BasePopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                            CharSequence hint, final OnInputConfirmListener confirmListener) {
            final EditText input = new EditText(context);
            input.setId(android.R.id.edit);
            input.setText(inputContent);
            input.setHint(hint);
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setView(input)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            confirmListener.onConfirm(input.getText().toString());
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create();
            if (autoOpenSoftInput) {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            return new BasePopupView(shadowed(dialog));
        }

        /**
         * iconIds, bindLayoutId and bindItemLayoutId are ignored here, and the items show in a
         * plain AlertDialog list. XPopup instead draws the given icons and layouts in a list
         * attached near its anchor view.
         */
        public AttachPopupView asAttachList(final String[] data, int[] iconIds, final OnSelectListener selectListener,
                                            int bindLayoutId, int bindItemLayoutId) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setItems(data, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            selectListener.onSelect(which, data[which]);
                        }
                    })
                    .create();
            return new AttachPopupView(shadowed(dialog));
        }

        private AlertDialog shadowed(AlertDialog dialog) {
            if (!hasShadowBg) {
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            return dialog;
        }
    }
}
