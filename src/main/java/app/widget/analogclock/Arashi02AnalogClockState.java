/*
 * Immutable state naming the clock face image currently shown, with a Picker that chooses a random
 * next image from the asset URIs of all ItemGroup values. Equality and hashing depend only on
 * currentImage, so two states with the same URI are interchangeable. With no previous state the
 * Picker draws from the full list; otherwise it leaves out the current image, so two picks in a
 * row never show the same face.
 */
package app.widget.analogclock;

import android.net.Uri;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.widget.ItemGroup;

public final class Arashi02AnalogClockState
{
    public static final Arashi02AnalogClockState.Picker picker = new Arashi02AnalogClockState.Picker();
    public final Uri currentImage;
    
    public Arashi02AnalogClockState(Uri currentImage)
    {
        // Rejects null at construction, so hashCode can dereference currentImage without a check.
        Intrinsics.checkNotNullParameter(currentImage, "currentImage");
        this.currentImage = currentImage;
    }
    
    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        if (!(other instanceof Arashi02AnalogClockState)) return false;
        Arashi02AnalogClockState state = (Arashi02AnalogClockState)other;
        if (!Intrinsics.areEqual(this.currentImage, state.currentImage)) return false;
        return true;
    }
    
    @Override
    public int hashCode()
    {
        return this.currentImage.hashCode();
    }
    
    @Override
    public String toString()
    {
        return "Arashi02AnalogClockState(currentImage=" + this.currentImage + ")";
    }
    
    public static final class Picker
    {
        public Arashi02AnalogClockState pickNext(Arashi02AnalogClockState prev)
        {
            // Rebuilt on every call, with one URI per ItemGroup value in declaration order.
            ArrayList uris = ClockImageUris.toUris(ItemGroup.Companion);
            Uri nextUri;
            if (prev == null)
            {
                nextUri = (Uri)CollectionsKt.first(CollectionsKt.shuffled(uris));
            }
            else
            {
                // Leave out the current image so the next one differs
                ArrayList candidates = new ArrayList();
                for (Object element : uris)
                {
                    if (!Intrinsics.areEqual((Uri)element, prev.currentImage))
                    {
                        candidates.add(element);
                    }
                }
                
                // For example, if prev shows the aiba image, only the other images remain as
                // candidates. If the full list holds a single image, candidates is empty and first
                // throws NoSuchElementException.
                nextUri = (Uri)CollectionsKt.first(CollectionsKt.shuffled(candidates));
            }
            
            return new Arashi02AnalogClockState(nextUri);
        }
    }
}
