/*
 * Binds a Detail02ViewModelFields model to a layout of five photos, a title and a caption through
 * seven LiveData values, each in its own observer slot. mDirtyFlags uses bits 0–6 for those
 * LiveData, bit 7 (128) for a new model and bit 8 (256) for the first bind. setModel and
 * onFieldChange only set bits and request a rebind. executeBindings swaps the mask out, re-fetches
 * and re-registers the flagged LiveData, and writes just the views tied to them.
 */
package app.databinding;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextClock;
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
import app.battery.detail.Detail02ViewModelFields;

public final class DigitalClockBinding extends AbstractPhotoBinding {

    /**
     * Id-only views placed at array slots 8 and 9, after the tagged views at 0–7.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.center_guideline, 8);
        VIEW_IDS.put(R.id.digital_clock_text, 9);
    }

    // One bit per observed field, one for the model and one for the initial full rebind
    public long mDirtyFlags = -1L;

    public DigitalClockBinding(@NonNull final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        // 10 is the views array size: eight tagged slots plus the two VIEW_IDS entries.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, VIEW_IDS));
    }

    private DigitalClockBinding(final DataBindingComponent _bindingComponent, final View _root, final Object[] views) {
        // Arguments follow the base constructor's order, so slot 5 becomes photoLeft, 6 titleText
        // and 1 photoTop. The indexes must track the layout's tags.
        super(_bindingComponent, _root, (ShapeableImageView) views[5], (TextView) views[6],
                (ShapeableImageView) views[1], (ShapeableImageView) views[7],
                (ShapeableImageView) views[4], (ShapeableImageView) views[2],
                (TextView) views[3]);
        Guideline centerGuideline = (Guideline) views[8];
        TextClock digitalClockText = (TextClock) views[9];
        // Clears the plain tags on the bound views and on the root FrameLayout at slot 0.
        this.photoLeft.setTag(null);
        this.titleText.setTag(null);
        this.photoTop.setTag(null);
        this.photoMiddle.setTag(null);
        this.photoBottom.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        this.photoCorner.setTag(null);
        this.captionText.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Only bit 8 is set. Every mask below includes 256, so the first pass fetches all seven
        // values and updates every view.
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final void setModel(@Nullable Detail02ViewModelFields model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        // Snapshot and reset under the lock, so changes posted during this pass set new bits and
        // schedule another pass.
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Uri photoTopUri = null;
        Uri photoLeftUri = null;
        SpannableStringBuilder captionBuilder = null;
        FormattedText titleValue = null;
        Uri photoBottomUri = null;
        Uri photoMiddleUri = null;
        Uri photoCornerUri = null;
        // One read of the model serves every branch. A null model leaves all values null and
        // clears the views.
        Detail02ViewModelFields modelRef = model;
        // 511 is bits 0–8, meaning any pending work.
        if ((_dirtyFlags & 511L) != 0L) {
            // Masks are 384 (bits 7 and 8) plus one field bit; 385 adds bit 0. Example:
            // onFieldChange slot 4 sets 16, and 16 & 400 is non-zero while 16 & 385 is zero, so
            // only the getTitleText block and photoBottom run.
            if ((_dirtyFlags & 385L) != 0L) {
                LiveData<Uri> analogClock = modelRef != null ? modelRef.getAnalogClock() : null;
                // Slot 0 ties this LiveData to case 0 of onFieldChange; a null LiveData
                // unregisters the slot.
                updateLiveDataRegistration(0, analogClock);
                if (analogClock != null) {
                    photoTopUri = analogClock.getValue();
                }
            }
            if ((_dirtyFlags & 386L) != 0L) {
                LiveData<Uri> battery01 = modelRef != null ? modelRef.getBattery01() : null;
                updateLiveDataRegistration(1, battery01);
                if (battery01 != null) {
                    photoLeftUri = battery01.getValue();
                }
            }
            if ((_dirtyFlags & 388L) != 0L) {
                // getDateWithPhotos supplies the SpannableStringBuilder caption here, in slot 2.
                LiveData<SpannableStringBuilder> caption = modelRef != null ? modelRef.getDateWithPhotos() : null;
                updateLiveDataRegistration(2, caption);
                if (caption != null) {
                    captionBuilder = caption.getValue();
                }
            }
            if ((_dirtyFlags & 392L) != 0L) {
                LiveData<FormattedText> digitalClock = modelRef != null ? modelRef.getDigitalClock() : null;
                updateLiveDataRegistration(3, digitalClock);
                if (digitalClock != null) {
                    titleValue = digitalClock.getValue();
                }
            }
            if ((_dirtyFlags & 400L) != 0L) {
                LiveData<Uri> titleTextValue = modelRef != null ? modelRef.getTitleText() : null;
                updateLiveDataRegistration(4, titleTextValue);
                if (titleTextValue != null) {
                    photoBottomUri = titleTextValue.getValue();
                }
            }
            if ((_dirtyFlags & 416L) != 0L) {
                LiveData<Uri> countDown = modelRef != null ? modelRef.getCountDownText() : null;
                updateLiveDataRegistration(5, countDown);
                if (countDown != null) {
                    photoMiddleUri = countDown.getValue();
                }
            }
            // 448 = 384 + 64, the top field bit 6, feeding photoCorner.
            if ((_dirtyFlags & 448L) != 0L) {
                LiveData<Uri> dailyPhoto = modelRef != null ? modelRef.getDailyPhoto() : null;
                updateLiveDataRegistration(6, dailyPhoto);
                if (dailyPhoto != null) {
                    photoCornerUri = dailyPhoto.getValue();
                }
            }
        }
        // Each write reuses its read mask, so views whose value wasn't fetched keep what they
        // showed before.
        if ((_dirtyFlags & 386L) != 0L) {
            UriImageBinder.bind(this.photoLeft, photoLeftUri);
        }
        if ((_dirtyFlags & 392L) != 0L) {
            // Title text comes from getDigitalClock's FormattedText, under bit 3.
            CompatUtils.setTextFrom(this.titleText, titleValue);
        }
        if ((_dirtyFlags & 385L) != 0L) {
            UriImageBinder.bind(this.photoTop, photoTopUri);
        }
        if ((_dirtyFlags & 416L) != 0L) {
            UriImageBinder.bind(this.photoMiddle, photoMiddleUri);
        }
        if ((_dirtyFlags & 400L) != 0L) {
            UriImageBinder.bind(this.photoBottom, photoBottomUri);
        }
        if ((_dirtyFlags & 448L) != 0L) {
            UriImageBinder.bind(this.photoCorner, photoCornerUri);
        }
        // The caption is bound through SpannableBindingAdapter under bit 2.
        if ((_dirtyFlags & 388L) != 0L) {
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
                    // Same lock as the swap in executeBindings, so the bit is never dropped
                    // between snapshot and reset.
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
                LiveData<SpannableStringBuilder> value = (LiveData<SpannableStringBuilder>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                }
                return consumed;
            }
            case 3: {
                LiveData<FormattedText> value = (LiveData<FormattedText>) object;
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
                LiveData<Uri> value = (LiveData<Uri>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                }
                return consumed;
            }
            case 6: {
                LiveData<Uri> value = (LiveData<Uri>) object;
                boolean consumed = bitSet == 0;
                if (consumed) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                }
                return consumed;
            }
        }
        return false;
    }
}
