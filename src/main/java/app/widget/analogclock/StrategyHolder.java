package app.widget.analogclock;

/**
 * Exposes a readable and replaceable Arashi02AnalogClockStrategy to callers.
 */
public interface StrategyHolder
{
    public Arashi02AnalogClockStrategy getStrategy();
    
    void setStrategy(Arashi02AnalogClockStrategy strategy);
}
