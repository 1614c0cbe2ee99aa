/*
 * Immutable result of parsing the content flag response, holding a visibility flag and an end
 * epoch; equals and hashCode both use exactly these two fields, so equal payloads always hash
 * alike.
 */
package widget.alrovo;

public final class ContentFlagPayload {

	public final boolean visible;
	public final long endEpoch;

	public ContentFlagPayload(boolean visible, long endEpoch) {

		this.visible = visible;
		this.endEpoch = endEpoch;
	}

	public final boolean equals(Object o) {

		if (this == o) {
			return true;
		}
		if (!(o instanceof ContentFlagPayload)) {
			return false;
		}
		ContentFlagPayload other = (ContentFlagPayload) o;
		// The flag is checked first; a mismatch in either field makes the payloads unequal.
		if (this.visible != other.visible) {
			return false;
		}
		return this.endEpoch == other.endEpoch;
	}

	public final int hashCode() {

		return Long.hashCode(this.endEpoch) + (Boolean.hashCode(this.visible) * 31);
	}

	public final String toString() {

		return "ContentFlagPayload(visible=" + this.visible + ", endEpoch=" + this.endEpoch + ")";
	}
}
