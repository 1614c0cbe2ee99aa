package app.news;

import kotlin.jvm.internal.Intrinsics;

import text.FormattedText;
import text.ResourceMessage;

/**
 * One-shot home screen events. Events without data are single instances, so identity equality is
 * enough for them.
 */
public interface HomeEvent {
    final class OpenHelp implements HomeEvent {
        public static final HomeEvent.OpenHelp INSTANCE = new HomeEvent.OpenHelp();
    }

    final class OpenHome implements HomeEvent {
        public static final HomeEvent.OpenHome INSTANCE = new HomeEvent.OpenHome();
    }

    final class OpenAbout implements HomeEvent {
        public static final HomeEvent.OpenAbout INSTANCE = new HomeEvent.OpenAbout();
    }

    /**
     * Has no equals, so two events for the same item never compare equal.
     */
    final class OpenMailDetail implements HomeEvent {
        public final MailItem item;

        public OpenMailDetail(MailItem item) {
            this.item = item;
        }
    }

    final class OpenMenu implements HomeEvent {
        public static final HomeEvent.OpenMenu INSTANCE = new HomeEvent.OpenMenu();
    }

    /**
     * Compares by message, so two snackbars with equal text are equal events.
     */
    final class ShowMessageUsingSnack implements HomeEvent {
        public final FormattedText msg;

        /**
         * The field is declared as FormattedText, but only a ResourceMessage is accepted here.
         */
        public ShowMessageUsingSnack(ResourceMessage msg) {
            this.msg = msg;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HomeEvent.ShowMessageUsingSnack)) {
                return false;
            }
            HomeEvent.ShowMessageUsingSnack other = (HomeEvent.ShowMessageUsingSnack) o;
            if (!Intrinsics.areEqual(msg, other.msg)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return msg.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowMessageUsingSnack(msg=" + msg + ")";
        }
    }

    final class OpenContact implements HomeEvent {
        public static final HomeEvent.OpenContact INSTANCE = new HomeEvent.OpenContact();
    }

    final class OpenFeedback implements HomeEvent {
        public static final HomeEvent.OpenFeedback INSTANCE = new HomeEvent.OpenFeedback();
    }
}
