package widget.alrovo;

public interface AlroVoStore {
	AlroVoCache loadCache();

	/**
	 * AlroVoCache has no timestamp field, so loadCache cannot return it.
	 */
	void saveCache(long timestamp, long endEpoch, boolean visible);
}
