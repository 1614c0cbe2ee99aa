package app.photo.ui;

import app.databinding.CreateDalnoMexBinding;

import com.evronor.widget.R;
import com.evronor.widget.presentation.view.home.photo.CreateDalnoMexFragment;

/**
 * Writes the add-count text from an Integer value into a one-argument string template.
 */
public final class AddCountTextBinder extends qc.l_2 implements pc.l_2
{
    public final CreateDalnoMexBinding binding;
    public final CreateDalnoMexFragment fragment;
    
    public AddCountTextBinder(final CreateDalnoMexBinding binding, final CreateDalnoMexFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
        super(1);
    }
    
    @Override
    public final Object u(final Object o) {
        // The incoming value must be an Integer; it is the only format argument.
        final Object[] formatArgs = { (Integer)o };
        this.binding.createPhotoAddCountText.setText(this.fragment.O().getResources().getString(R.string.create_photo_add_count_template, formatArgs));
        return cc.p_2.a;
    }
}
