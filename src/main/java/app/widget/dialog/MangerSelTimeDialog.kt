/*
 * Shows a bottom-anchored hour-range picker with two non-cyclic wheels, start labelled 00 to 23
 * and end labelled 01 to 24. The two selection listeners keep the start index no greater than the
 * end index. Confirm reports the start index and the end index plus one to listener, so both match
 * their labels.
 */
package app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import app.R
import zuan.kemn.bbmg.databinding.ZkbkDgMangerSelTimeBinding
import zuan.kemn.bbmg.util.DeviceUtils

class MangerSelTimeDialog(context: Context, startTime: Int, endTime: Int) : Dialog(context, R.style.Dialog_server) {

	var bind: ZkbkDgMangerSelTimeBinding? = null

	var listener: ((startTime: Int, endTime: Int) -> Unit)? = null
	/**
	 * Wheel indexes taken from the constructor; a start index shows that hour, while an end index
	 * i shows i + 1.
	 */
	private var startIndex: Int = startTime
	private var endIndex: Int = endTime
	private val startOptionsItems: List<String> = getOptionItems(0, 23)
	private val endOptionsItems: List<String> = getOptionItems(1, 24)

	override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
		val bind = ZkbkDgMangerSelTimeBinding.inflate(layoutInflater)
		this.bind = bind
		setContentView(bind.root)

		val window = window!!
		window.setGravity(Gravity.BOTTOM)
		val lp = window.attributes
		lp.x = 0 // 新位置X坐标
		lp.y = -20 // 新位置Y坐标
		lp.width = DeviceUtils.getScreenWidth()
		window.attributes = lp
		this.setCanceledOnTouchOutside(true)
		bind.startWheel.adapter = com.bigkoo.pickerview.adapter.ArrayWheelAdapter(startOptionsItems)
		bind.startWheel.setCyclic(false)
		bind.startWheel.currentItem = startIndex
		// If the start wheel passes the end wheel, the end wheel follows it. For example, start
		// index 10 with end index 5 makes the end index 10, labelled "11", so the range always
		// spans at least one hour.
		bind.startWheel.setOnItemSelectedListener {
			startIndex = it
			if (it > endIndex) {
				bind.endWheel.currentItem = it
				endIndex = it
			}
		}

		bind.endWheel.adapter = com.bigkoo.pickerview.adapter.ArrayWheelAdapter(endOptionsItems)
		bind.endWheel.setCyclic(false)
		bind.endWheel.currentItem = endIndex
		bind.endWheel.setOnItemSelectedListener {
			endIndex = it
			if (startIndex > it) {
				bind.startWheel.currentItem = it
				startIndex = it
			}
		}
		bind.confirmButton.setOnClickListener {
			// listener must be set before confirm is tapped. endIndex + 1 converts the end index
			// into its label value.
			listener!!.invoke(startIndex, endIndex + 1)
			dismiss()
		}
		bind.cancelButton.setOnClickListener { dismiss() }
	}

	/**
	 * Builds labels for the inclusive range, zero-padding values below 10, e.g. 0..23 gives "00"
	 * through "23".
	 */
	private fun getOptionItems(startIndex: Int, endIndex: Int): List<String> {
		val result = ArrayList<String>()
		for (i in startIndex..endIndex) {
			result.add(if (i < 10) "0$i" else "$i")
		}
		return result
	}
}
