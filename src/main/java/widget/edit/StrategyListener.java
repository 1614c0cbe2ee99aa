package widget.edit;

import androidx.lifecycle.c0_2;

import app.widget.analogclock.AnalogClockStrategy;

/**
 * StrategyClickListener calls setStrategy once the user confirms a choice.
 */
public interface StrategyListener {
    c0_2 getStrategies();

    c0_2 getSelectedStrategy();

    void setStrategy(AnalogClockStrategy strategy);

    void refresh();
}
