/*
 * Provides an edit text for money amounts that watches its own changes and rewrites invalid input:
 * more than two decimal places are cut, a lone "." becomes "0.", and a leading zero not followed
 * by "." drops everything after it. Each rewrite calls setText, which re-enters the watcher, so
 * the listener is only notified from a pass that needed no change.
 */
package zuan.kemn.bbmg.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MoneyEditText : AppCompatEditText {

    /**
     * Optional callback; when null, changes are not reported.
     */
    var textListener: EditContentListener?=null

    constructor(context: Context) :super(context){
        initView()
    }



    constructor(cn: Context, attrs: AttributeSet) :super(cn, attrs){
        initView()
    }

    constructor(cn: Context, attrs: AttributeSet, defStyleAttr: Int) :super(cn, attrs, defStyleAttr){
        initView()
    }



    private fun initView() {
      addTextChangedListener(object : TextWatcher {
          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

          }

          override fun onTextChanged(content: CharSequence?, start: Int, before: Int, count: Int) {
              //限制小数点后位数
              if (content.toString().contains(".")) {
                  // Digits after the point equal length minus one minus its index; e.g. "12.345"
                  // gives 6-1-2=3, so it is cut to subSequence(0, 5) = "12.34".
                  if (content!!.length - 1 - content.toString()
                          .indexOf(".") > 2) {
                      val string = content.toString()
                          .subSequence(
                              0,
                              content.toString()
                                  .indexOf(".") + 2 + 1
                          )
                      setText(string)
                      setSelection(string.length)
                      return
                  }
              }

              //禁止第一个是"."
              val firstChar = content.toString().substring(0)
              if (firstChar == ".") {
                  setText("0.")
                  setSelection(2)
                  return
              }

              //禁止第一个是"0"
              if (content.toString()
                      .startsWith("0")
                  && content.toString()
                      .length > 1
              ) {
                  val end = content.toString()
                      .substring(1, 2)
                  // E.g. "05" becomes "0", while "0.5" passes; a single "0" never enters this
                  // branch.
                  if (end != ".") {
                      setText(content!!.subSequence(0, 1))
                      setSelection(1)
                      return
                  }
              }
              if (textListener != null) {
                  textListener!!.textChanged(text.toString())
              }

          }

          override fun afterTextChanged(s: Editable?) {
          }


      })
    }


    interface EditContentListener {
        fun textChanged(content: String?)
    }
}
