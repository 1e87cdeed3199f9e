/*
 * Handles a SweetAlert dialog button, choosing the action from an integer type fixed at
 * construction. Type 0 cancels the dialog. Type 1 shows a toast and turns the same dialog into a
 * success message with a single OK button. Any other type does nothing.
 */
package com.torvorix.aier.app.lisenner;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.torvorix.aier.app.baseactivity.BaseActivity;

public class DialogSweetClickListener implements SweetAlertDialog.OnSweetClickListener
{

    private int showDialogType;
    private Context context;

    public DialogSweetClickListener(int showDialogType)
    {

        this.showDialogType = showDialogType;

    }

    /**
     * Type 1 needs this constructor, because its branch casts the context to BaseActivity to show
     * the toast.
     */
    public DialogSweetClickListener(int showDialogType, Context context)
    {

        this.showDialogType = showDialogType;

        this.context = context;

    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog)
    {

        switch (showDialogType)
        {
            case 0:

                sweetAlertDialog.cancel();

                break;

            case 1:

                ((BaseActivity) context).showToastMessage(context, "点击了确定");

                sweetAlertDialog.setTitleText("已准备下载!")
                        .setContentText("请您等待")
                        .showCancelButton(false)
                        .setConfirmText("OK")
                        .setConfirmClickListener(null)
                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                break;

        }
    }

}
