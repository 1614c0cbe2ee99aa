/*
 * Immutable value pairing a visibility flag with an end epoch; equality and hashing use both
 * fields, so two instances with the same flag and epoch compare equal.
 */
package widget.alrovo;

public final class AlroVoCache {

	public final boolean visible;
	public final long endEpoch;

	public AlroVoCache(boolean visible, long endEpoch) {

		this.visible = visible;
		this.endEpoch = endEpoch;
	}

	public final boolean equals(Object o) {

		if (this == o) {
			return true;
		}
		if (!(o instanceof AlroVoCache)) {
			return false;
		}
		AlroVoCache c = (AlroVoCache) o;
		if (this.visible != c.visible) {
			return false;
		}
		return this.endEpoch == c.endEpoch;
	}

	public final int hashCode() {

		// For visible true and endEpoch 0 this gives 0 + 1231 * 31 = 38161, since
		// Boolean.hashCode(true) is 1231.
		return Long.hashCode(this.endEpoch) + (Boolean.hashCode(this.visible) * 31);
	}

	public final String toString() {

		return "AlroVoCache(visible=" + this.visible + ", endEpoch=" + this.endEpoch + ")";
	}
}
