// Stand-in for Android-PickerView's wheel (com.contrarywind.adapter.WheelAdapter), written from the
// app's callers: the items a WheelView turns through.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
