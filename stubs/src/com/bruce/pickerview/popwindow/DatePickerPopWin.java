/*
 * Stand-in for com.bruce.pickerview's DatePickerPopWin (not served by any registry): a PopupWindow
 * at the bottom of the screen with cancel and confirm buttons over year, month and day
 * NumberPickers. Confirm hands the date to the listener (month 1-based, "yyyy-MM-dd" text) and
 * closes; cancel closes.
 */
package com.bruce.pickerview.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import java.util.Calendar;
import java.util.Locale;

/**
 * Builds its whole view in code from platform NumberPickers and two Buttons, with no layout
 * resource, show animation or button text; the builder's settings are read once by the
 * constructor, and each change of the year or month picker resets the day picker's upper limit.
 */
public class DatePickerPopWin extends PopupWindow {

    public interface OnDatePickedListener {
        /** month is 1-based; dateDesc is "yyyy-MM-dd". */
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private int btnTextSize = 16;
        private int viewTextSize = 25;
        private int colorConfirm = Color.parseColor("#303F9F");
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        private String dateChose;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Button text size in sp. */
        public Builder btnTextSize(int size) {
            btnTextSize = size;
            return this;
        }

        /** Picker text size in sp (applied where the platform allows it, Android 10 and later). */
        public Builder viewTextSize(int size) {
            viewTextSize = size;
            return this;
        }

        /** Colour resource id for the confirm button's text. */
        public Builder colorConfirm(int colorRes) {
            colorConfirm = context.getResources().getColor(colorRes);
            return this;
        }

        public Builder minYear(int year) {
            minYear = year;
            return this;
        }

        public Builder maxYear(int year) {
            maxYear = year;
            return this;
        }

        /** The date shown first, "yyyy-MM-dd"; today when not set or not readable. */
        public Builder dateChose(String date) {
            dateChose = date;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }

    public Button cancelBtn;
    public Button confirmBtn;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final OnDatePickedListener listener;

    private DatePickerPopWin(Builder b) {
        super(b.context);
        Context context = b.context;
        listener = b.listener;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        cancelBtn = new Button(context);
        cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.btnTextSize);
        confirmBtn = new Button(context);
        confirmBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.btnTextSize);
        confirmBtn.setTextColor(b.colorConfirm);
        bar.addView(cancelBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(confirmBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout pickers = new LinearLayout(context);
        pickers.setGravity(Gravity.CENTER_HORIZONTAL);
        yearPicker = picker(context, pickers, b.viewTextSize);
        monthPicker = picker(context, pickers, b.viewTextSize);
        dayPicker = picker(context, pickers, b.viewTextSize);
        root.addView(pickers, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Calendar shown = Calendar.getInstance();
        if (b.dateChose != null) {
            String[] parts = b.dateChose.split("-");
            try {
                shown.clear();
                shown.set(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) - 1,
                        Integer.parseInt(parts[2].trim()));
            } catch (RuntimeException notADate) {
                shown = Calendar.getInstance();
            }
        }
        yearPicker.setMinValue(b.minYear);
        yearPicker.setMaxValue(Math.max(b.minYear, b.maxYear));
        yearPicker.setValue(shown.get(Calendar.YEAR));
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(shown.get(Calendar.MONTH) + 1);
        dayPicker.setMinValue(1);
        updateDays();
        dayPicker.setValue(shown.get(Calendar.DAY_OF_MONTH));

        NumberPicker.OnValueChangeListener daysFollow = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        yearPicker.setOnValueChangedListener(daysFollow);
        monthPicker.setOnValueChangedListener(daysFollow);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = yearPicker.getValue();
                int month = monthPicker.getValue();
                int day = dayPicker.getValue();
                if (listener != null) {
                    listener.onDatePickCompleted(year, month, day,
                            String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
                }
                dismiss();
            }
        });

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private static NumberPicker picker(Context context, LinearLayout row, int textSizeSp) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextSize exists only from API 29, so on older devices the viewTextSize
        // setting has no effect here, unlike the library, whose own wheel views take the size on
        // any version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    context.getResources().getDisplayMetrics()));
        }
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Limits the day picker to the days of the chosen month. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void showPopWin(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
