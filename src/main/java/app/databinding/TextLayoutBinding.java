/*
 * Abstract base that only keeps a title view, passing zero local fields because nothing is
 * observed through it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {
    public final TextView titleView;

    public TextLayoutBinding(Object _bindingComponent, View _root, TextView _titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = _titleView;
    }
}
