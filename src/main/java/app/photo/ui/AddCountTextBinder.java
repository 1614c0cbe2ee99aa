/*
 * A Kotlin one-argument function that writes a count into the create-photo screen's add-count
 * label, formatted with the create_photo_add_count_template string resource from the fragment's
 * context.
 */
package app.photo.ui;

import app.databinding.CreateDalnoMexBinding;

import com.evronor.widget.R;
import com.evronor.widget.presentation.view.home.photo.CreateDalnoMexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddCountTextBinder extends Lambda implements Function1
{
    public final CreateDalnoMexBinding binding;
    public final CreateDalnoMexFragment fragment;
    
    public AddCountTextBinder(final CreateDalnoMexBinding binding, final CreateDalnoMexFragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The argument must be an Integer and becomes the template's only format argument, so a
        // count of 3 fills the placeholder with 3. requireContext throws if the fragment is
        // detached.
        final Object[] formatArgs = { (Integer)o };
        this.binding.createPhotoAddCountText.setText(this.fragment.requireContext().getResources().getString(R.string.create_photo_add_count_template, formatArgs));
        return Unit.INSTANCE;
    }
}
