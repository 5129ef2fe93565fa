/*
 * Gives a fragment one loading dialog, created on first show with its current activity and reused
 * after. The isShowing checks make repeated show or dismiss calls do nothing.
 */
package com.brisavik.word.ui.base;

import androidx.fragment.app.Fragment;

import com.brisavik.word.utils.LoadingDialog;
import com.brisavik.word.utils.ProgressDialogShowing;

public abstract class BaseFragment extends Fragment {

    private ProgressDialogShowing loadingDialog;

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dimissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
