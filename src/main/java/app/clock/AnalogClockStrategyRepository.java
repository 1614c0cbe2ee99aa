/*
 * Persists the analog clock's chosen AnalogClockStrategy in SharedPreferences as a small integer
 * under one fixed key, implementing StrategyHolder. setStrategy writes the constant's enum
 * ordinal. getStrategy turns a stored 1 to 5 back into one fixed constant each, and anything else
 * into Random.
 */
package app.clock;

import android.content.SharedPreferences;

import app.widget.analogclock.AnalogClockStrategy;
import app.widget.analogclock.StrategyHolder;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class AnalogClockStrategyRepository implements StrategyHolder
{
    /**
     * Supplied by the caller. Both methods read and write the same single key, so renaming it
     * leaves earlier saved choices unread.
     */
    public final SharedPreferences preferences;
    
    public AnalogClockStrategyRepository(final SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "pref");
        this.preferences = preferences;
    }
    
    @Override
    public final AnalogClockStrategy getStrategy() {
        // Defaults to 0 when nothing has been saved, which falls through to Random below. Any
        // value outside 1 to 5 does the same, e.g. a stored 9 reads as Random.
        final int int1 = this.preferences.getInt("PreferenceArashi02AnalogClockStrategyRepository_StrategyKey", 0);
        AnalogClockStrategy strategy;
        if (int1 != 1) {
            if (int1 != 2) {
                if (int1 != 3) {
                    if (int1 != 4) {
                        if (int1 != 5) {
                            strategy = AnalogClockStrategy.Random;
                        }
                        else {
                            strategy = AnalogClockStrategy.Matsujun;
                        }
                    }
                    else {
                        strategy = AnalogClockStrategy.Ninomiya;
                    }
                }
                else {
                    strategy = AnalogClockStrategy.Sakurai;
                }
            }
            else {
                strategy = AnalogClockStrategy.Oono;
            }
        }
        else {
            strategy = AnalogClockStrategy.Aiba;
        }
        return strategy;
    }
    
    @Override
    public final void setStrategy(final AnalogClockStrategy src) {
        Intrinsics.checkNotNullParameter(src, "src");
        final SharedPreferences.Editor edit = this.preferences.edit();
        // The stored number is the ordinal itself, e.g. ordinal 3 stores 3. An enum constant with
        // ordinal 6 or higher reaches the throw below, so a new constant needs a branch here and
        // one in getStrategy.
        final int ordinal = src.ordinal();
        int n2;
        if (ordinal != 0) {
            n2 = 1;
            if (ordinal != 1) {
                n2 = 2;
                if (ordinal != 2) {
                    n2 = 3;
                    if (ordinal != 3) {
                        n2 = 4;
                        if (ordinal != 4) {
                            n2 = 5;
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
            }
        }
        else {
            n2 = 0;
        }
        edit.putInt("PreferenceArashi02AnalogClockStrategyRepository_StrategyKey", n2);
        // apply does not wait for the disk write, but it updates the in-memory preferences at
        // once, so a getStrategy call right after already sees the new value.
        edit.apply();
    }
}
