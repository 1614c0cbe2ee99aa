/*
 * A Kotlin function that shows a RefreshRate's label in the create-photo screen's refresh text
 * view through CompatUtils.setTextFrom.
 */
package app.photo.ui;

import app.compat.CompatUtils;
import app.databinding.CreateDalnoMexBinding;
import app.photo.domain.RefreshRate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RateTextBinder extends Lambda implements Function1
{
    public final CreateDalnoMexBinding binding;
    
    public RateTextBinder(final CreateDalnoMexBinding binding) {
        super(1);
        this.binding = binding;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The argument must be a non-null RefreshRate, because its label is read directly.
        CompatUtils.setTextFrom(this.binding.createPhotoRefreshText, ((RefreshRate)o).label);
        return Unit.INSTANCE;
    }
}
