/*
 * Binds a Detail01ViewModelFields model to a layout through thirteen LiveData values from the
 * model. They feed six photos, the title's text, colour and background, and the subtitle, time,
 * date and caption texts. State lives in mDirtyFlags, a bitmask: bits 0–12 mark a changed
 * LiveData, bit 13 (8192) a new model and bit 14 (16384) the first full bind. onFieldChange and
 * setModel set bits and ask for a rebind. executeBindings later takes and clears the mask,
 * re-registers observers and pushes only the affected values to the views, using the same masks
 * for reading and writing so views whose bits are clear stay untouched.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.evronor.widget.R;

import adapters.SpannableBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.compat.CompatUtils;
import image.UriImageBinder;
import text.FormattedText;
import app.battery.detail.Detail01ViewModelFields;

public final class AnalogClockBinding extends AbstractDatePhotosBinding {

    /**
     * Views located by resource id rather than by binding tag, each mapped to its slot in the
     * mapBindings array. These occupy slots 12 to 16, after the tagged views at 0 to 11.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.center_guideline, 12);
        VIEW_IDS.put(R.id.one_four_guideline, 13);
        VIEW_IDS.put(R.id.date_with_photos_h_center, 14);
        VIEW_IDS.put(R.id.date_with_photos_base, 15);
        VIEW_IDS.put(R.id.analog_clock, 16);
    }

    // One bit per observed field, one for the model and one for the initial full rebind
    public long mDirtyFlags = -1L;

    public AnalogClockBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        // 17 is the size of the views array: slots 0–11 for tagged views and 12–16 for the ids in
        // VIEW_IDS.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 17, VIEW_IDS));
    }

    private AnalogClockBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] views) {
        // Arguments follow the base constructor's order, not the array's: slot 8 becomes photoLeft
        // and slot 1 photoTop. Changing the layout's tags means updating these indexes.
        super(_bindingComponent, _root, (ShapeableImageView) views[8], (ShapeableImageView) views[9],
                (TextView) views[10], (ShapeableImageView) views[1], (ShapeableImageView) views[11],
                (ShapeableImageView) views[4], (TextView) views[5], (TextView) views[6],
                (TextView) views[7], (ShapeableImageView) views[2],
                (TextView) views[3]);
        AnalogClock analogClock = (AnalogClock) views[16];
        Guideline centerGuideline = (Guideline) views[12];
        ImageView dateWithPhotosBase = (ImageView) views[15];
        Space dateWithPhotosHCenter = (Space) views[14];
        Guideline oneFourGuideline = (Guideline) views[13];
        // Clears the plain view tags on every bound view, including the root FrameLayout at slot
        // 0.
        this.photoLeft.setTag(null);
        this.photoRight.setTag(null);
        this.titleText.setTag(null);
        this.photoTop.setTag(null);
        this.photoBottom.setTag(null);
        this.photoExtra.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        this.photoCorner.setTag(null);
        this.captionText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        _root.setTag(R.id.dataBinding, this);
        // Only the initial-rebind bit is set. Every read and write mask includes 16384, so the
        // first executeBindings refreshes all thirteen values and every view.
        synchronized (this) {
            mDirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public final void setModel(@Nullable Detail01ViewModelFields model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        // The pending bits are taken and reset under the lock. A change arriving mid-pass sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Locals start as null or 0 and are applied to views only under the same mask that fills
        // them, so no view is overwritten by a value that wasn't fetched in this pass.
        Uri photoRightUri = null;
        FormattedText timeValue = null;
        Uri photoBottomUri = null;
        Uri photoLeftUri = null;
        int titleColor = 0;
        FormattedText subtitleValue = null;
        Uri photoExtraUri = null;
        Uri photoTopUri = null;
        Drawable titleBackground = null;
        FormattedText dateValue = null;
        FormattedText titleValue = null;
        SpannableStringBuilder captionBuilder = null;
        Uri photoCornerUri = null;
        // The model is read once, so every branch below works against the same reference.
        Detail01ViewModelFields modelRef = model;
        // 32767 covers bits 0–14, meaning any pending change at all.
        if ((_dirtyFlags & 32767L) != 0L) {
            // Each mask is 24576 (model bit 8192 plus initial bit 16384) plus one field bit; here
            // 24577 adds bit 0. Example: a new model sets 8192, and 8192 & 24577 is non-zero, so
            // this block runs.
            if ((_dirtyFlags & 24577L) != 0L) {
                // With no model the LiveData is null: updateLiveDataRegistration then drops the
                // observer in slot 0, and photoTopUri stays null, clearing that photo.
                LiveData<Uri> countDownValue = modelRef != null ? modelRef.getCountDown() : null;
                // Slot 0 must match case 0 in onFieldChange, which sets bit 1 for this LiveData.
                updateLiveDataRegistration(0, countDownValue);
                if (countDownValue != null) {
                    photoTopUri = countDownValue.getValue();
                }
            }
            if ((_dirtyFlags & 24578L) != 0L) {
                LiveData<Uri> titleTextValue = modelRef != null ? modelRef.getTitleText() : null;
                updateLiveDataRegistration(1, titleTextValue);
                if (titleTextValue != null) {
                    photoRightUri = titleTextValue.getValue();
                }
            }
            if ((_dirtyFlags & 24580L) != 0L) {
                LiveData<FormattedText> photoValue = modelRef != null ? modelRef.getPhoto() : null;
                updateLiveDataRegistration(2, photoValue);
                if (photoValue != null) {
                    timeValue = photoValue.getValue();
                }
            }
            if ((_dirtyFlags & 24584L) != 0L) {
                LiveData<Drawable> digitalClockValue = modelRef != null ? modelRef.getDigitalClock() : null;
                updateLiveDataRegistration(3, digitalClockValue);
                if (digitalClockValue != null) {
                    titleBackground = digitalClockValue.getValue();
                }
            }
            if ((_dirtyFlags & 24592L) != 0L) {
                LiveData<Uri> dateValueObservable = modelRef != null ? modelRef.getDate() : null;
                updateLiveDataRegistration(4, dateValueObservable);
                if (dateValueObservable != null) {
                    photoExtraUri = dateValueObservable.getValue();
                }
            }
            if ((_dirtyFlags & 24608L) != 0L) {
                LiveData<SpannableStringBuilder> caption = modelRef != null ? modelRef.getBattery02() : null;
                updateLiveDataRegistration(5, caption);
                if (caption != null) {
                    captionBuilder = caption.getValue();
                }
            }
            if ((_dirtyFlags & 24640L) != 0L) {
                LiveData<FormattedText> digitalTextValue = modelRef != null ? modelRef.getDigitalText() : null;
                updateLiveDataRegistration(6, digitalTextValue);
                if (digitalTextValue != null) {
                    dateValue = digitalTextValue.getValue();
                }
            }
            if ((_dirtyFlags & 24704L) != 0L) {
                LiveData<FormattedText> battery = modelRef != null ? modelRef.getBattery() : null;
                updateLiveDataRegistration(7, battery);
                if (battery != null) {
                    subtitleValue = battery.getValue();
                }
            }
            if ((_dirtyFlags & 24832L) != 0L) {
                LiveData<FormattedText> photoWithDate = modelRef != null ? modelRef.getPhotoWithDate() : null;
                updateLiveDataRegistration(8, photoWithDate);
                if (photoWithDate != null) {
                    titleValue = photoWithDate.getValue();
                }
            }
            // 25088 is 24576 + 512, bit 9, set by onFieldChange case 9. Example: if only
            // getDailyPhoto's LiveData changes, the mask is 512. The outer test passes, this block
            // runs, and no other fetch happens.
            if ((_dirtyFlags & 25088L) != 0L) {
                LiveData<Uri> dailyPhoto = modelRef != null ? modelRef.getDailyPhoto() : null;
                updateLiveDataRegistration(9, dailyPhoto);
                if (dailyPhoto != null) {
                    photoLeftUri = dailyPhoto.getValue();
                }
            }
            if ((_dirtyFlags & 25600L) != 0L) {
                LiveData<Uri> analogClock = modelRef != null ? modelRef.getAnalogClock() : null;
                updateLiveDataRegistration(10, analogClock);
                if (analogClock != null) {
                    photoBottomUri = analogClock.getValue();
                }
            }
            // 26624 = 24576 + 2048, bit 11.
            if ((_dirtyFlags & 26624L) != 0L) {
                LiveData<Integer> setupStateValue = modelRef != null ? modelRef.getSetupState() : null;
                updateLiveDataRegistration(11, setupStateValue);
                if (setupStateValue != null) {
                    Integer state = setupStateValue.getValue();
                    // Unboxing a null Integer would throw, so null maps to 0, which as a colour
                    // int is fully transparent.
                    titleColor = state == null ? 0 : state.intValue();
                }
            }
            // 28672 = 24576 + 4096, the highest field bit, 12.
            if ((_dirtyFlags & 28672L) != 0L) {
                LiveData<Uri> photosValue = modelRef != null ? modelRef.getDateWithPhotos() : null;
                updateLiveDataRegistration(12, photosValue);
                if (photosValue != null) {
                    photoCornerUri = photosValue.getValue();
                }
            }
        }
        // Writes reuse the read masks, so each view updates exactly when its value was refetched;
        // photoLeft follows bit 9.
        if ((_dirtyFlags & 25088L) != 0L) {
            UriImageBinder.bind(this.photoLeft, photoLeftUri);
        }
        if ((_dirtyFlags & 24578L) != 0L) {
            UriImageBinder.bind(this.photoRight, photoRightUri);
        }
        // titleText takes three values from three LiveData: background from bit 3, colour from bit
        // 11 and text from bit 8. Each is applied independently.
        if ((_dirtyFlags & 24584L) != 0L) {
            this.titleText.setBackground(titleBackground);
        }
        if ((_dirtyFlags & 26624L) != 0L) {
            this.titleText.setTextColor(titleColor);
        }
        if ((_dirtyFlags & 24832L) != 0L) {
            CompatUtils.setTextFrom(this.titleText, titleValue);
        }
        if ((_dirtyFlags & 24577L) != 0L) {
            UriImageBinder.bind(this.photoTop, photoTopUri);
        }
        if ((_dirtyFlags & 25600L) != 0L) {
            UriImageBinder.bind(this.photoBottom, photoBottomUri);
        }
        if ((_dirtyFlags & 24592L) != 0L) {
            UriImageBinder.bind(this.photoExtra, photoExtraUri);
        }
        if ((_dirtyFlags & 24704L) != 0L) {
            CompatUtils.setTextFrom(this.subtitleText, subtitleValue);
        }
        if ((_dirtyFlags & 24580L) != 0L) {
            CompatUtils.setTextFrom(this.timeText, timeValue);
        }
        if ((_dirtyFlags & 24640L) != 0L) {
            CompatUtils.setTextFrom(this.dateText, dateValue);
        }
        // photoCorner follows bit 12, the getDateWithPhotos value.
        if ((_dirtyFlags & 28672L) != 0L) {
            UriImageBinder.bind(this.photoCorner, photoCornerUri);
        }
        // The caption is a SpannableStringBuilder from getBattery02, so it is applied with
        // SpannableBindingAdapter under bit 5.
        if ((_dirtyFlags & 24608L) != 0L) {
            SpannableBindingAdapter.bindSpannable(this.captionText, captionBuilder);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int position, Object object, int bitSet) {
        switch (position) {
            case 0: {
                LiveData<Uri> value = (LiveData<Uri>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    // The bit is set under the same lock executeBindings uses to swap the mask, so
                    // it lands either in the current snapshot or in the next one.
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                }
                return consumed;
            }
            case 1: {
                LiveData<Uri> value = (LiveData<Uri>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                }
                return consumed;
            }
            case 2: {
                LiveData<FormattedText> value = (LiveData<FormattedText>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                }
                return consumed;
            }
            case 3: {
                LiveData<Drawable> value = (LiveData<Drawable>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                }
                return consumed;
            }
            case 4: {
                LiveData<Uri> value = (LiveData<Uri>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                }
                return consumed;
            }
            case 5: {
                LiveData<SpannableStringBuilder> value = (LiveData<SpannableStringBuilder>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                }
                return consumed;
            }
            case 6: {
                LiveData<FormattedText> value = (LiveData<FormattedText>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                }
                return consumed;
            }
            case 7: {
                LiveData<FormattedText> value = (LiveData<FormattedText>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 128L;
                    }
                }
                return consumed;
            }
            case 8: {
                LiveData<FormattedText> value = (LiveData<FormattedText>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 256L;
                    }
                }
                return consumed;
            }
            case 9: {
                LiveData<Uri> value = (LiveData<Uri>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 512L;
                    }
                }
                return consumed;
            }
            case 10: {
                LiveData<Uri> value = (LiveData<Uri>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 1024L;
                    }
                }
                return consumed;
            }
            // Slot 11 is the setup-state Integer that drives the title colour.
            case 11: {
                LiveData<Integer> value = (LiveData<Integer>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 2048L;
                    }
                }
                return consumed;
            }
            case 12: {
                LiveData<Uri> value = (LiveData<Uri>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 4096L;
                    }
                }
                return consumed;
            }
        }
        return false;
    }
}
