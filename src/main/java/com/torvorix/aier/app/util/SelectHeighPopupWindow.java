package com.torvorix.aier.app.util;

import android.widget.PopupWindow;

/**
 * 选择身高的弹出窗口
 */
public class SelectHeighPopupWindow extends PopupWindow {
}
