package callback;

import android.view.View;

/** A view's click listener that hands the binding the id of the view's callback. */
public final class ClickListener implements View.OnClickListener {
    private final ClickHandler mListener;
    private final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId);
    }

    public interface ClickHandler {
        void onClick(int sourceId);
    }
}
