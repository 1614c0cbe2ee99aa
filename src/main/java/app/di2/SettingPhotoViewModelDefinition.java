package app.di2;

import photo.PhotoStore;
import datetime.DateTimeGetter;
import com.evronor.widget.presentation.view.home.photo.SettingPhotoViewModelImpl;
import app.collect.b0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds SettingPhotoViewModelImpl for UseCaseModule, a new instance per call. It passes
 * PhotoStore then DateTimeGetter in constructor order.
 */
public final class SettingPhotoViewModelDefinition extends Lambda<Object> implements pc.p_2 {
    public static final SettingPhotoViewModelDefinition INSTANCE = new SettingPhotoViewModelDefinition(2);

    public SettingPhotoViewModelDefinition(int i) {
        super(i);
    }

    @Override
    public final Object r(Object obj, Object obj2) {
        ah.b_2 scope = (ah.b_2) obj;
        xg.a_2 parametersHolder = (xg.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new SettingPhotoViewModelImpl(
                (PhotoStore) scope.a(null, b0_2.a.b(PhotoStore.class), null),
                (DateTimeGetter) scope.a(null, b0_2.a.b(DateTimeGetter.class), null));
    }

}
