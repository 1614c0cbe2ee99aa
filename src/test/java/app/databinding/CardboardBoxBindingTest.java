/*
 * Inflates the cardboard box layout, binds it through DataBindingUtil, and drives the binding with
 * two inner fakes whose LiveData are the test's own fields, so a value set on status or title is
 * what the layout observes. The first test checks the signed-out rows, the toolbar title and the
 * click route, then changes the status and checks that the views are rebound. The second test
 * checks that a root with another layout's tag, or with no tag at all, is refused with
 * IllegalArgumentException.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.battery.detail.CardboardBoxViewModel;
import app.signin.SettingsStatus;
import app.signin.SettingsUiState;

import com.evronor.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import text.PlainText;

/** The cardboard box screen's binding, found through the module's mapper from the layout's tags. */
@RunWith(RobolectricTestRunner.class)
public class CardboardBoxBindingTest {

    /**
     * Shared by the fake item and the test: the visibilities asserted below follow the value set
     * here.
     */
    private final MutableLiveData<SettingsStatus> status = new MutableLiveData<>();
    private final MutableLiveData<Object> title = new MutableLiveData<>();
    /**
     * Counts the calls that reach the fake view model's onSignInClick; one click on titleView must
     * raise it to 1.
     */
    private int signInClicks;

    @Test
    public void showsTheSignInPromptOrThePagerAsTheStateChanges() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = activity.getLayoutInflater().inflate(R.layout.cardboard_box_fragment, null);
        activity.setContentView(root);
        ViewPagerLayoutBinding binding = DataBindingUtil.bind(root);
        // A second bind of the same root returns the same object, so the binding is kept with its
        // root rather than built anew.
        assertSame(binding, DataBindingUtil.bind(root));
        // Without a lifecycle owner the binding does not observe LiveData, and the later status
        // change would not rebind the views.
        binding.setLifecycleOwner(activity);
        binding.setViewModel(new FakeCardboardBoxViewModel());
        binding.setItem(new FakeSignInState());
        status.setValue(SettingsStatus.SignedOut.INSTANCE);
        title.setValue(new PlainText("Box"));
        // The binding applies pending changes on the main looper, and idling it runs them before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, binding.titleView.getVisibility());
        assertEquals(View.VISIBLE, binding.subtitleView.getVisibility());
        assertEquals(View.GONE, binding.pager.getVisibility());
        assertEquals("Box", binding.toolbar.getTitle().toString());
        binding.titleView.performClick();
        assertEquals(1, signInClicks);

        // A new value of the observed LiveData rebinds the views
        status.setValue(SettingsStatus.SignedIn.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.titleView.getVisibility());
        assertEquals(View.VISIBLE, binding.pager.getVisibility());
    }

    @Test
    public void aRootWithoutItsLayoutTagIsRefused() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View root = activity.getLayoutInflater().inflate(R.layout.cardboard_box_fragment, null);
        // A tag naming another layout makes the mapper refuse this root, even though the layout id
        // it is given matches.
        root.setTag("layout/fan_widget_fragment_0");
        assertThrows(IllegalArgumentException.class,
                () -> new com.evronor.widget.DataBinderMapperImpl().getDataBinder(null, root, R.layout.cardboard_box_fragment));
        // A plain FrameLayout was never inflated from a binding layout, so it carries no tag to
        // bind by.
        ViewGroup plain = new android.widget.FrameLayout(activity);
        assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.bind(plain));
    }

    private final class FakeCardboardBoxViewModel implements CardboardBoxViewModel {
        @Override
        public void setup() {
        }

        @Override
        public MutableLiveData getTitle() {
            return title;
        }

        @Override
        public void onSignInClick() {
            signInClicks++;
        }

        @Override
        public MutableLiveData getUiState() {
            // A new LiveData on every call, never given a value, so nothing in these tests depends
            // on the ui state.
            return new MutableLiveData<>();
        }
    }

    private final class FakeSignInState implements SettingsUiState {
        @Override
        public LiveData<SettingsStatus> getStateLiveData() {
            return status;
        }

        @Override
        public void checkSignInState() {
        }

        @Override
        public void setSignInState(SettingsStatus newState) {
            // Writes into the same LiveData that the getter returns, so a status set through the
            // item reaches the layout like one set by the test.
            status.setValue(newState);
        }

        @Override
        public void start() {
        }
    }
}
