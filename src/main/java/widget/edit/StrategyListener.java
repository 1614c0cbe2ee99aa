/*
 * Contract for a source of analog clock strategies and the current selection, exposed as raw
 * LiveData, with a setter and a refresh call.
 */
package widget.edit;

import androidx.lifecycle.LiveData;

import app.widget.analogclock.AnalogClockStrategy;

public interface StrategyListener {
    LiveData getStrategies();

    LiveData getSelectedStrategy();

    void setStrategy(AnalogClockStrategy strategy);

    void refresh();
}
