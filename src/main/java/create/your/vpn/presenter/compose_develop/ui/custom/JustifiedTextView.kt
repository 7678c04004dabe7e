package create.your.vpn.presenter.compose_develop.ui.custom

import android.content.Context
import android.os.Build
import android.text.Layout
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that stretches the spaces of each full line so that both edges of the text align.
 */
class JustifiedTextView(context: Context) : AppCompatTextView(context) {
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
    }
}
