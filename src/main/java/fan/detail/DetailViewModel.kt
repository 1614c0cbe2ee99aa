package fan.detail

import android.net.Uri
import androidx.lifecycle.c0_2
import androidx.lifecycle.x0_2
import androidx.lifecycle.y0_2
import app.widget.WidgetGroup
import app.widget.WidgetRepository
import sd.s_2

class DetailViewModel(private val repository: WidgetRepository) : x0_2(), DetailViewModelContract {

    override val uriLiveData = c0_2<Uri?>()

    override fun setup(widgetGroup: WidgetGroup) {
        s_2.t(y0_2.a(this), null, {
            // Each setup call overwrites the URI with the repository result for that group, which
            // may be null.
            uriLiveData.j(
                repository.getUri(widgetGroup)
            )
        }, 3)
    }
}
