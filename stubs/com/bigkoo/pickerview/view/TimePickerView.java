// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), written from the app's
// callers: a bottom sheet of Android NumberPickers, one per chosen field (year, month, day, hour,
// minute, second), kept inside the range; "确定" hands the chosen time to the listener. As a dialog it
// opens in its own window, otherwise it is laid over the activity's content.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Builds a bottom sheet from a PickerOptions and keeps the chosen time in one Calendar. Every
 * column change updates that Calendar, and refreshColumns pulls it back into the range before
 * resetting each column's bounds. Unlike the library, whose columns are its own WheelView, the
 * columns here are Android NumberPickers with labels as separate TextViews, so the library's wheel
 * styling has nothing to act on.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] columns = new NumberPicker[FIELDS.length];
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimePickerView.this.options.cancelListener != null) {
                    TimePickerView.this.options.cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        TextView submit = barButton(context, "确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimePickerView.this.options.timeSelectListener != null) {
                    TimePickerView.this.options.timeSelectListener.onTimeSelect(selected.getTime(), null);
                }
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        contentContainer.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            final int column = i;
            NumberPicker picker = new NumberPicker(context);
            picker.setWrapSelectorWheel(false);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                    onColumnChanged(column, newVal);
                }
            });
            columns[i] = picker;
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            String label = options.labels == null || i >= options.labels.length ? null : options.labels[i];
            if (label != null) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                wheels.addView(labelView);
            }
        }
        contentContainer.addView(wheels);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCancelable(true);
        } else {
            rootView.setBackgroundColor(0x60000000);
            // Only a tap on the dimmed area dismisses the overlay. The library's overlay also
            // closes on the back key, which nothing here listens for.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        setDate(options.date);
    }

    private static TextView barButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /** The dialog the picker opens in, or null when it is laid over the activity instead. */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /** Presets the picker; null means now. */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        refreshColumns();
    }

    public void show() {
        // The sheet appears at once, with no animation. The library slides it in from the bottom
        // and out again on dismiss.
        if (dialog != null) {
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else if (rootView.getParent() == null && options.context instanceof Activity) {
            ViewGroup content = ((Activity) options.context).findViewById(android.R.id.content);
            content.addView(rootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    private void onColumnChanged(int column, int value) {
        int field = FIELDS[column];
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // Keep the day inside the new month, e.g. 31 March becomes 30 April, not 1 May.
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, field == Calendar.MONTH ? value - 1 : value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(field, value);
        }
        refreshColumns();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
        }
    }

    /** Pulls the time back into the range and sets each column's bounds and value from it. */
    private void refreshColumns() {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        if (start != null && selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH);
        boolean startYear = start != null && start.get(Calendar.YEAR) == year;
        boolean endYear = end != null && end.get(Calendar.YEAR) == year;
        boolean startMonth = startYear && start.get(Calendar.MONTH) == month;
        boolean endMonth = endYear && end.get(Calendar.MONTH) == month;
        int maxDay = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        setColumn(0, start != null ? start.get(Calendar.YEAR) : 1900, end != null ? end.get(Calendar.YEAR) : 2100, year);
        setColumn(1, startYear ? start.get(Calendar.MONTH) + 1 : 1, endYear ? end.get(Calendar.MONTH) + 1 : 12, month + 1);
        setColumn(2, startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? Math.min(end.get(Calendar.DAY_OF_MONTH), maxDay) : maxDay, selected.get(Calendar.DAY_OF_MONTH));
        setColumn(3, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
        setColumn(4, 0, 59, selected.get(Calendar.MINUTE));
        setColumn(5, 0, 59, selected.get(Calendar.SECOND));
    }

    private void setColumn(int column, int min, int max, int value) {
        NumberPicker picker = columns[column];
        if (picker == null) {
            return;
        }
        min = Math.min(min, max);
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        picker.setValue(value);
    }
}
