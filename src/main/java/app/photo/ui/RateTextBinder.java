package app.photo.ui;

import app.databinding.CreateDalnoMexBinding;
import app.photo.domain.RefreshRate;

public final class RateTextBinder extends qc.l_2 implements pc.l_2
{
    public final CreateDalnoMexBinding binding;
    
    public RateTextBinder(final CreateDalnoMexBinding binding) {
        this.binding = binding;
        super(1);
    }
    
    @Override
    public final Object u(final Object o) {
        // The value must be a non-null RefreshRate; null fails on .label.
        n4.a_2.L0(this.binding.createPhotoRefreshText, ((RefreshRate)o).label);
        return cc.p_2.a;
    }
}
