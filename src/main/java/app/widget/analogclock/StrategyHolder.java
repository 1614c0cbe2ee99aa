package app.widget.analogclock;

/**
 * Exposes a readable and replaceable AnalogClockStrategy to callers.
 */
public interface StrategyHolder
{
    public AnalogClockStrategy getStrategy();
    
    void setStrategy(AnalogClockStrategy strategy);
}
