// The app's own verification-code timer (missing from the first commit; written from its caller,
// AppBaseActivity.getCode): shows the seconds left on the code button, then gives the button back
// its own text and lets it send again.
package timer

import android.os.CountDownTimer
import android.widget.TextView

class CodeCountDownTimer(millisInFuture: Long, countDownInterval: Long, private val view: TextView) :
    CountDownTimer(millisInFuture, countDownInterval) {

    private val label = view.text

    override fun onTick(millisUntilFinished: Long) {
        view.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        view.text = label
        view.isEnabled = true
    }
}
