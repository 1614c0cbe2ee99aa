/*
 * A closed set of one-shot home-screen events. Events without data are singletons held in
 * INSTANCE, so they can be matched by identity. ShowMessageUsingSnack has value equality over its
 * message. OpenMailDetail does not override equals, so two instances holding the same item are not
 * equal.
 */
package app.news;

import kotlin.jvm.internal.Intrinsics;

import text.FormattedText;
import text.ResourceMessage;

public interface HomeEvent {
    final class CloseMail implements HomeEvent {
        public static final HomeEvent.CloseMail INSTANCE = new HomeEvent.CloseMail();
    }

    final class CloseNews implements HomeEvent {
        public static final HomeEvent.CloseNews INSTANCE = new HomeEvent.CloseNews();
    }

    final class CloseMailDetail implements HomeEvent {
        public static final HomeEvent.CloseMailDetail INSTANCE = new HomeEvent.CloseMailDetail();
    }

    final class OpenMailDetail implements HomeEvent {
        public final MailItem item;

        public OpenMailDetail(MailItem item) {
            this.item = item;
        }
    }

    final class OpenMenu implements HomeEvent {
        public static final HomeEvent.OpenMenu INSTANCE = new HomeEvent.OpenMenu();
    }

    final class ShowMessageUsingSnack implements HomeEvent {
        public final FormattedText msg;

        /**
         * Accepts a ResourceMessage but stores it as the wider FormattedText. Equality, hashing
         * and toString all go through this one field.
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
            // Dereferences msg, so the event must be built with a non-null message.
            return msg.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowMessageUsingSnack(msg=" + msg + ")";
        }
    }

    final class OpenMail implements HomeEvent {
        public static final HomeEvent.OpenMail INSTANCE = new HomeEvent.OpenMail();
    }

    final class OpenNews implements HomeEvent {
        public static final HomeEvent.OpenNews INSTANCE = new HomeEvent.OpenNews();
    }
}
