// Stand-in for play-services-measurement's dynamite callback, not the real library.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Takes one answer: its value under "r".
 */
public interface g1_2 {
    void a(Bundle bundle);
}
