// Stand-in for Android-PickerView's wheel (com.contrarywind.listener.OnItemSelectedListener), written
// from the app's callers: told the index a WheelView stopped at.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
